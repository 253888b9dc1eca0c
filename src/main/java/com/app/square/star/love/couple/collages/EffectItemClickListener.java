/*
 * Blends the overlay resource at the tapped position of the owner's galaxy resource array onto the
 * image. The position indexes the array directly, so the gallery's order must match the array's.
 */
package com.app.square.star.love.couple.collages;

import android.view.View;
import android.widget.AdapterView;

class EffectItemClickListener implements AdapterView.OnItemClickListener {

    final Imgeafterselections owner;

    EffectItemClickListener(Imgeafterselections owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        owner.blendOverlay(owner.galaxyResIds[position]);
    }
}
