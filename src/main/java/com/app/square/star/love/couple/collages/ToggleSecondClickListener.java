/*
 * Toggles the effect gallery. The frame gallery is hidden first, then the effect gallery is shown
 * if it was gone. If it was visible or invisible, it is hidden, so this click never leaves both
 * galleries open.
 */
package com.app.square.star.love.couple.collages;

import android.view.View;

class ToggleSecondClickListener implements View.OnClickListener {
    final Imgeafterselections owner;

    ToggleSecondClickListener(Imgeafterselections owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.frameGallery.setVisibility(View.GONE);
        if (owner.effectGallery.getVisibility() == View.GONE) {
            owner.effectGallery.setVisibility(View.VISIBLE);
        } else {
            owner.frameGallery.setVisibility(View.GONE);
            owner.effectGallery.setVisibility(View.GONE);
        }
    }
}
