/*
 * Asks for confirmation before a saved photo is deleted. A click builds a light-themed alert. Its
 * Yes button hands off to the delete-confirm listener, and its No button only cancels the dialog.
 */
package com.app.square.star.love.couple.collages;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.view.View;

class DeleteClickListener implements View.OnClickListener {
    final Imgsaves owner;

    DeleteClickListener(Imgsaves owner) {
        this.owner = owner;
    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(View v) {
        // Any exception while building or showing the dialog is swallowed, so the click then does
        // nothing visible.
        try {

            AlertDialog myQuittingDialogBox;
            myQuittingDialogBox = new AlertDialog.Builder(owner,
                    AlertDialog.THEME_HOLO_LIGHT)
                    .create();
            // Set the title
            myQuittingDialogBox.setTitle("Delete Alert");
            // set the message to display
            myQuittingDialogBox
                    .setMessage("Do you really want to delete this Photo?");

            // Making the dialog non-cancelable stops Back or an outside tap from dismissing it, so
            // the user must pick Yes or No.
            myQuittingDialogBox.setCancelable(false);
            myQuittingDialogBox.setButton("Yes",
                    new DeleteConfirmListener(this));
            myQuittingDialogBox.setButton2("No",
                    new DeleteCancelListener(this));
            // show it
            myQuittingDialogBox.show();

        } catch (Exception ex) {
        }

    }

}
