/*
 * Shares the shared config's saved bitmap through a chooser. It saves the bitmap through the owner
 * to get the stream value and attaches it as a JPEG. The caption holds the app name and a store
 * link built from the package name. Any failure is swallowed.
 */
package com.app.square.star.love.couple.collages;

import android.content.Intent;
import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final Imgsaves owner;

    ShareClickListener(Imgsaves owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        try {
            String shareText = "Love Collage"
                    + "\nhttps://play.google.com/store/apps/details?id="
                    + owner.getPackageName();
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/jpeg");
            shareIntent.putExtra(Intent.EXTRA_STREAM, owner.saveBitmap(
                    owner.getApplicationContext(), AppConfig.savedBitmap));
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            owner.startActivity(Intent.createChooser(shareIntent,
                    "Share image using"));

        } catch (Exception e) {
        }

    }
}
