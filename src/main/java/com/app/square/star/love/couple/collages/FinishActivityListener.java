/*
 * Dialog button handler that closes MainActivity. Any exception thrown by finish is caught and
 * dropped, so the click cannot crash the app.
 */
package com.app.square.star.love.couple.collages;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class FinishActivityListener implements DialogInterface.OnClickListener {
    final MainActivity owner;
    FinishActivityListener(MainActivity o){
        owner=o;
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onClick(DialogInterface dialog, int which) {

        try {
            owner.finish();
        } catch (Exception ignored) {
        }
    }
}
