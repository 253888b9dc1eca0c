/*
 * Drives pinch zoom. The view enters the zoom state when the pinch begins, and each scale step is
 * applied around the pinch focus and reported to the matrix listener. When the pinch ends, a scale
 * outside the min-to-max range is animated back to the nearest limit around the view's center.
 */
package com.app.square.star.love.couple.collages;

import android.view.ScaleGestureDetector;

class ImgScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    final ImgTouchvi owner;

    ImgScaleListener(ImgTouchvi owner) {
        this.owner = owner;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        owner.setState(TouchState.ZOOM);
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        owner.scaleImage(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY(), true);

        if (owner.matrixChangeListener != null) {
            owner.matrixChangeListener.onMatrixChanged();
        }

        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        super.onScaleEnd(detector);
        owner.setState(TouchState.NONE);
        boolean animateToZoomBoundary = false;
        float targetZoom = owner.normalizedScale;
        // Example: with max 3, a pinch ending at 3.4 animates to 3. A scale already inside the
        // range starts no animation.
        if (owner.normalizedScale > owner.maxScale) {
            targetZoom = owner.maxScale;
            animateToZoomBoundary = true;

        } else if (owner.normalizedScale < owner.minScale) {
            targetZoom = owner.minScale;
            animateToZoomBoundary = true;

        }

        if (animateToZoomBoundary) {
            ZoomAnimator doubleTap = new ZoomAnimator(owner,
                    targetZoom, owner.viewWidth / 2,
                    owner.viewHeight / 2, true);
            owner.compatPostOnAnimation(doubleTap);
        }
    }
}
