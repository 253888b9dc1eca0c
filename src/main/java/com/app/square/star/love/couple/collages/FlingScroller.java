package com.app.square.star.love.couple.collages;

import android.content.Context;
import android.widget.OverScroller;

/**
 * The scroller that FlingAnimator drives for its view.
 */
class FlingScroller extends OverScroller {

    final ImgTouchvi owner;

    FlingScroller(ImgTouchvi owner, Context context) {
        super(context);
        this.owner = owner;
    }
}
