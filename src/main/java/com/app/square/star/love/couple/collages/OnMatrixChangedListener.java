/*
 * Notified after touch, scale or fling code changes the image matrix.
 */
package com.app.square.star.love.couple.collages;

public interface OnMatrixChangedListener {

    void onMatrixChanged();
}
