/*
 * Handles the "No" answer of the photo delete prompt by cancelling the dialog, so the photo file
 * is kept.
 */
package com.app.square.star.love.couple.collages;

import android.content.DialogInterface;

class DeleteCancelListener implements DialogInterface.OnClickListener {
    final DeleteClickListener owner;

    DeleteCancelListener(DeleteClickListener deleteClickListener) {
        owner = deleteClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
