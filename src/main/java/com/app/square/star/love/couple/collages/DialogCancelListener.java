/*
 * Dialog button handler that cancels the dialog that delivered the click, whichever button was
 * pressed, so that dialog's cancel listener also runs.
 */
package com.app.square.star.love.couple.collages;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
    final MoreAppsClickListener owner;
    DialogCancelListener(MoreAppsClickListener owner1){
        owner=owner1;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
