/*
 * Turns detected gestures into actions on the zoomable image view. Single taps and double-tap
 * events go to an external listener when one is set, and long presses trigger the view's long
 * click. Flings start a fresh fling animation, and double taps start an animated zoom.
 */
package com.app.square.star.love.couple.collages;

import android.view.GestureDetector;
import android.view.MotionEvent;

class ImgGestureListener extends GestureDetector.SimpleOnGestureListener {

    final ImgTouchvi owner;

    ImgGestureListener(ImgTouchvi owner) {
        this.owner = owner;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        // Without an external listener, the tap becomes an ordinary click of the view.
        if (owner.doubleTapListener != null) {
            return owner.doubleTapListener.onSingleTapConfirmed(event);
        }
        return owner.performClick();
    }

    @Override
    public void onLongPress(MotionEvent e) {
        owner.performLongClick();
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {

        // The running fling is cancelled first, so the old animator stops moving the matrix before
        // the new one starts.
        if (owner.fling != null) {
            owner.fling.cancel();
        }

        owner.fling = new FlingAnimator(owner, (int) velocityX, (int) velocityY);
        owner.compatPostOnAnimation(owner.fling);

        return super.onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        boolean consumed = false;
        if (owner.doubleTapListener != null) {
            consumed = owner.doubleTapListener.onDoubleTap(event);
        }

        // Zooms only when no drag, pinch or fling is in progress. The zoom runs even if the
        // external listener already consumed the double tap.
        if (owner.state == TouchState.NONE) {

            // Toggle between the minimum and the maximum zoom.
            float targetZoom = (owner.normalizedScale == owner.minScale) ? owner.maxScale
                    : owner.minScale;
            ZoomAnimator zoomAnimator = new ZoomAnimator(owner,
                    targetZoom, event.getX(), event.getY(), false);
            owner.compatPostOnAnimation(zoomAnimator);
            consumed = true;
        }

        return consumed;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent event) {
        if (owner.doubleTapListener != null) {
            return owner.doubleTapListener.onDoubleTapEvent(event);
        }
        return false;
    }
}
