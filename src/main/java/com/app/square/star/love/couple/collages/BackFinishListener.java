/*
 * Click handler that finishes the BackAds activity it was built with, whichever view was clicked.
 */
package com.app.square.star.love.couple.collages;

import android.view.View;

class BackFinishListener implements View.OnClickListener {
    final BackAds owner;
    BackFinishListener(BackAds owner1) {
        owner=owner1;
    }

    @Override
    public void onClick(View v) {
        owner.finish();
    }
}
