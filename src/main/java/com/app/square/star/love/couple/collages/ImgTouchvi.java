package com.app.square.star.love.couple.collages;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * Photo slot of the pip editor: a newly set picture fills the view, one finger drags it, two
 * pinch it between minScale and maxScale, a fling glides and a double tap zooms in and back.
 */
public class ImgTouchvi extends ImageView {

    Context context;
    Matrix matrix = new Matrix();
    float[] matrixValues = new float[9];
    int viewWidth, viewHeight;
    TouchState state = TouchState.NONE;
    /**
     * Zoom relative to the fitted picture, which is 1.
     */
    float normalizedScale = 1f;
    float minScale = 1f;
    float maxScale = 3f;
    /**
     * Size of the picture at normalizedScale 1.
     */
    float fitWidth, fitHeight;
    ScaleGestureDetector scaleDetector;
    GestureDetector gestureDetector;
    FlingAnimator fling;
    View.OnTouchListener userTouchListener;
    GestureDetector.OnDoubleTapListener doubleTapListener;
    OnMatrixChangedListener matrixChangeListener;

    public ImgTouchvi(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        scaleDetector = new ScaleGestureDetector(context, new ImgScaleListener(this));
        gestureDetector = new GestureDetector(context, new ImgGestureListener(this));
        setScaleType(ScaleType.MATRIX);
        setOnTouchListener(new ImgTouchListener(this));
    }

    void setState(TouchState state) {
        this.state = state;
    }

    float getImageWidth() {
        return fitWidth * normalizedScale;
    }

    float getImageHeight() {
        return fitHeight * normalizedScale;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        fitImageToView();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        fitImageToView();
    }

    /**
     * Scales the picture to cover the view, centred, at normalizedScale 1.
     */
    void fitImageToView() {
        Drawable drawable = getDrawable();
        if (drawable == null || viewWidth == 0 || viewHeight == 0) {
            return;
        }
        float scale = Math.max((float) viewWidth / drawable.getIntrinsicWidth(),
                (float) viewHeight / drawable.getIntrinsicHeight());
        fitWidth = scale * drawable.getIntrinsicWidth();
        fitHeight = scale * drawable.getIntrinsicHeight();
        normalizedScale = 1f;
        matrix.setScale(scale, scale);
        matrix.postTranslate((viewWidth - fitWidth) / 2, (viewHeight - fitHeight) / 2);
        setImageMatrix(matrix);
    }

    /**
     * Moves the picture back so that it covers the view where it is larger than the view, and
     * stays inside it where it is smaller.
     */
    void fixTranslation() {
        matrix.getValues(matrixValues);
        float fixX = getFixTrans(matrixValues[Matrix.MTRANS_X], viewWidth, getImageWidth());
        float fixY = getFixTrans(matrixValues[Matrix.MTRANS_Y], viewHeight, getImageHeight());
        matrix.postTranslate(fixX, fixY);
    }

    private float getFixTrans(float trans, float viewSize, float contentSize) {
        float minTrans = Math.min(0, viewSize - contentSize);
        float maxTrans = Math.max(0, viewSize - contentSize);
        if (trans < minTrans) {
            return minTrans - trans;
        }
        if (trans > maxTrans) {
            return maxTrans - trans;
        }
        return 0;
    }

    /**
     * A drag moves the picture only along an axis where it is larger than the view.
     */
    float getFixDragTrans(float delta, float viewSize, float contentSize) {
        return contentSize <= viewSize ? 0 : delta;
    }

    /**
     * Zooms by deltaScale around the focus, kept within minScale and maxScale, or within a quarter
     * beyond them while stretchImageToSuper (a pinch that then animates back).
     */
    void scaleImage(float deltaScale, float focusX, float focusY, boolean stretchImageToSuper) {
        float lowerScale = stretchImageToSuper ? minScale * 0.75f : minScale;
        float upperScale = stretchImageToSuper ? maxScale * 1.25f : maxScale;
        float origScale = normalizedScale;
        normalizedScale = Math.max(lowerScale, Math.min(upperScale, normalizedScale * deltaScale));
        deltaScale = normalizedScale / origScale;
        matrix.postScale(deltaScale, deltaScale, focusX, focusY);
        fixTranslation();
    }

    void compatPostOnAnimation(Runnable runnable) {
        postOnAnimation(runnable);
    }
}
