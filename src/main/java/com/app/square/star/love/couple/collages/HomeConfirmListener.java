/*
 * Returns to the main screen when the user confirms. The new-task and clear-task flags start it in
 * a fresh task with earlier screens removed, then the saved-list screen finishes. Any exception is
 * swallowed.
 */
package com.app.square.star.love.couple.collages;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;

class HomeConfirmListener implements DialogInterface.OnClickListener {
    final Listsavings owner;

    HomeConfirmListener(Listsavings owner) {
        this.owner = owner;
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onClick(DialogInterface dialog, int which) {

        try {

            Intent intent = new Intent(owner, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            owner.startActivity(intent);
            owner.finish();

        } catch (Exception ex) {
        }
    }
}
