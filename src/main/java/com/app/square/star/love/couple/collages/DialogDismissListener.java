/*
 * Click handler for a view shown with a Dialog. It dismisses the dialog passed at construction,
 * whatever view was clicked.
 */
package com.app.square.star.love.couple.collages;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final MainActivity owner;
    private final Dialog dialog;
    DialogDismissListener(MainActivity owner1, Dialog dialog1){
        owner=owner1;
        dialog=dialog1;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
