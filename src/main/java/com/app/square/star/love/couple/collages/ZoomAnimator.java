/*
 * Reposts itself on the next animation frame until the eased fraction reaches 1. Each frame passes
 * scaleImage the ratio of the wanted zoom to the current normalizedScale, so the steps compound to
 * the eased curve.
 */
package com.app.square.star.love.couple.collages;

import android.os.SystemClock;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * Moves the view's zoom to targetZoom over ZOOM_TIME, keeping the focus point in place, one
 * animation frame at a time; the state returns to NONE at the end.
 */
class ZoomAnimator implements Runnable {

    static final float ZOOM_TIME = 300;

    final ImgTouchvi owner;
    final long startTime;
    final float startZoom, targetZoom, focusX, focusY;
    final boolean stretchImageToSuper;
    final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();

    ZoomAnimator(ImgTouchvi owner, float targetZoom, float focusX, float focusY, boolean stretchImageToSuper) {
        this.owner = owner;
        // The state is set on construction, so the view counts as animating before the first frame
        // runs.
        owner.setState(TouchState.ANIMATE_ZOOM);
        startTime = SystemClock.uptimeMillis();
        startZoom = owner.normalizedScale;
        this.targetZoom = targetZoom;
        this.focusX = focusX;
        this.focusY = focusY;
        this.stretchImageToSuper = stretchImageToSuper;
    }

    @Override
    public void run() {
        // Elapsed time over ZOOM_TIME, capped at 1, then eased; for example, 150 ms in gives 0.5,
        // which this interpolator maps to 0.5.
        float t = interpolator.getInterpolation(Math.min(1f, (SystemClock.uptimeMillis() - startTime) / ZOOM_TIME));
        float zoom = startZoom + t * (targetZoom - startZoom);
        // Factor relative to the current scale: from 1 to 3 at t = 0.5 the wanted zoom is 2, so
        // the factor is 2; if scaleImage clamps, the next frame divides by the clamped scale.
        owner.scaleImage(zoom / owner.normalizedScale, focusX, focusY, stretchImageToSuper);
        owner.setImageMatrix(owner.matrix);
        if (owner.matrixChangeListener != null) {
            owner.matrixChangeListener.onMatrixChanged();
        }
        if (t < 1f) {
            owner.compatPostOnAnimation(this);
        } else {
            owner.setState(TouchState.NONE);
        }
    }
}
