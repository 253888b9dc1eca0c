/*
 * Caches one grid cell's image and progress views, stored in the cell's tag.
 */
package com.app.square.star.love.couple.collages;

import android.widget.ImageView;
import android.widget.ProgressBar;

class GridViewHolder {
    ImageView image;
    ProgressBar progress;
}
