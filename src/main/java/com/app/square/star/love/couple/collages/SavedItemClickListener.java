/*
 * Opens a tapped saved photo. It decodes the file into the shared config and records the position
 * and view mode. It then starts the saved-image screen with clear-top and shows an interstitial.
 * Any exception is swallowed.
 */
package com.app.square.star.love.couple.collages;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

class SavedItemClickListener implements AdapterView.OnItemClickListener {
    final Listsavings owner;

    SavedItemClickListener(Listsavings owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View itemClicked,
                            int position, long id) {

        try {
            AppConfig.savedBitmap = BitmapFactory
                    .decodeFile(owner.filePaths[position]);

            // The delete prompt on the saved-image screen uses this same index.
            AppConfig.savedPosition = position;
            AppConfig.viewMode = 1;
            Intent intent = new Intent(owner, Imgsaves.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            owner.startActivity(intent);

            owner.showInterstitial();
        } catch (Exception ex) {
        }
    }
}
