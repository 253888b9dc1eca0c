/*
 * Closes a dialog by cancelling it when the button this listener is attached to is pressed.
 */
package com.app.square.star.love.couple.collages;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final Listsavings owner;

    CancelDialogListener(Listsavings owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
