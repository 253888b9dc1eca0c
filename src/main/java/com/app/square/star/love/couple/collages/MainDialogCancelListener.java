/*
 * Dialog button handler on MainActivity that cancels the dialog that delivered the click,
 * whichever button was pressed.
 */
package com.app.square.star.love.couple.collages;

import android.content.DialogInterface;

class MainDialogCancelListener implements DialogInterface.OnClickListener {
    final MainActivity owner;
    MainDialogCancelListener(MainActivity ow){
        owner=ow;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
