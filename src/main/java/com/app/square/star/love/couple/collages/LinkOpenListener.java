/*
 * Dialog button handler that opens AppConfig.linkUrl with an ACTION_VIEW intent. Any exception
 * from building or starting the intent is swallowed, so the click never crashes the app.
 */
package com.app.square.star.love.couple.collages;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class LinkOpenListener implements DialogInterface.OnClickListener {
    final MoreAppsClickListener owner;
    LinkOpenListener(MoreAppsClickListener owner1) {
        owner=owner1;
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(AppConfig.linkUrl));
            try {
                // Starts the intent through owner.owner, the object held by the
                // MoreAppsClickListener. When no installed app can handle the link, nothing opens.
                owner.owner.startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
            }
        } catch (Exception e) {
        }
    }
}
