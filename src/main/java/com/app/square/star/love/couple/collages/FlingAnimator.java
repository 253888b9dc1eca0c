/*
 * Animates a fling of the zoomed image. The constructor switches the view to the fling state and
 * reads the current translation from the view's matrix. It then starts a scroller bounded so the
 * image keeps covering the view. Each call to run applies one step per animation frame and reposts
 * itself until the scroller finishes.
 */
package com.app.square.star.love.couple.collages;

import android.graphics.Matrix;

class FlingAnimator implements Runnable {

    final ImgTouchvi target;
    FlingScroller scroller;
    /**
     * Last scroller position applied; run translates by the change from it, because postTranslate
     * moves relative to the current matrix.
     */
    int lastX;
    int lastY;

    FlingAnimator(ImgTouchvi widget, int velocityX, int velocityY) {
        target = widget;

        widget.setState(TouchState.FLING);

        scroller = new FlingScroller(widget, widget.context);

        widget.matrix.getValues(widget.matrixValues);
        int startX = (int) widget.matrixValues[Matrix.MTRANS_X];
        int startY = (int) widget.matrixValues[Matrix.MTRANS_Y];

        int minX, maxX, minY, maxY;

        // The image may only be flung along an axis where it is larger than the view.
        if (widget.getImageWidth() > widget.viewWidth) {
            // Example: an image 1500 wide in a view 1000 wide gives minX -500 and maxX 0, so the
            // image can slide from flush left up to 500 pixels left.
            minX = widget.viewWidth - (int) widget.getImageWidth();
            maxX = 0;
        } else {
            // Pinning both bounds to the start value keeps that axis still during the fling.
            maxX = minX = startX;
        }

        if (widget.getImageHeight() > widget.viewHeight) {
            minY = widget.viewHeight - (int) widget.getImageHeight();
            maxY = 0;
        } else {
            maxY = minY = startY;
        }

        scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);

        lastX = startX;
        lastY = startY;
    }

    public void cancel() {
        if (scroller != null) {
            target.setState(TouchState.NONE);
            scroller.forceFinished(true);
        }
    }

    @Override
    public void run() {
        if (target.matrixChangeListener != null) {
            target.matrixChangeListener.onMatrixChanged();
        }

        if (scroller.isFinished()) {
            // Clearing the scroller makes a later cancel do nothing, so it no longer resets the
            // touch state.
            scroller = null;
            return;
        }

        if (scroller.computeScrollOffset()) {
            int newX = scroller.getCurrX();
            int newY = scroller.getCurrY();
            int transX = newX - lastX;
            int transY = newY - lastY;
            lastX = newX;
            lastY = newY;
            target.matrix.postTranslate(transX, transY);
            target.fixTranslation();
            target.setImageMatrix(target.matrix);

            target.compatPostOnAnimation(this);
        }
    }
}
