/*
 * Asks before sending the user to the app store. A click shows a cancelable dialog whose Yes
 * button goes to the link-opening listener and whose No button goes to the cancel listener.
 */
package com.app.square.star.love.couple.collages;

import android.app.AlertDialog;
import android.view.View;

class MoreAppsClickListener implements View.OnClickListener {
    final MainActivity owner;

    MoreAppsClickListener(MainActivity owner) { this.owner = owner; }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(owner);

        alertDialog.setTitle("More Apps");

        alertDialog.setMessage("Are you sure want to go on play store.?");

        alertDialog.setCancelable(true);

        alertDialog.setPositiveButton("Yes", new LinkOpenListener(this));
        alertDialog.setNegativeButton("No", new DialogCancelListener(this));
        alertDialog.create().show();
    }
}
