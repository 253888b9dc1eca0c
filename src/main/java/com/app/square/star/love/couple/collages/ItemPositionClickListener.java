/*
 * Runs the image effect for the tapped list position on the editing screen, passing the position
 * through unchanged as the effect index.
 */
package com.app.square.star.love.couple.collages;

import android.view.View;
import android.widget.AdapterView;

class ItemPositionClickListener implements AdapterView.OnItemClickListener {

    final Imgeafterselections owner;

    ItemPositionClickListener(Imgeafterselections owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        owner.runEffect(position);
    }
}
