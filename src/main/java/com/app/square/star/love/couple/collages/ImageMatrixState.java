/*
 * Holds a zoom level, two pan values and a scale type for one image view, as plain public fields
 * with no range checks.
 */
package com.app.square.star.love.couple.collages;

import android.widget.ImageView;

class ImageMatrixState {
    final ImgTouchvi owner;

    public float zoom, panX, panY;
    public ImageView.ScaleType scaleType;

    public ImageMatrixState(ImgTouchvi owner, float zoom, float panX, float panY, ImageView.ScaleType scaleType) {
        this.owner = owner;
        this.zoom = zoom;
        this.panX = panX;
        this.panY = panY;
        this.scaleType = scaleType;
    }
}
