/*
 * Click listener that opens the text dialog of the Edframes instance it was given.
 */
package com.app.square.star.love.couple.collages;

import android.view.View;

class TextDialogClickListener implements View.OnClickListener {

    final Edframes outer;

    TextDialogClickListener(Edframes outerinstance) {
        this.outer = outerinstance;
    }

    @Override
    public void onClick(View view) {
        outer.showTextDialog();
    }
}
