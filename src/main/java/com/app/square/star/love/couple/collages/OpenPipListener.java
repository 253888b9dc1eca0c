/*
 * Click handler that opens apppip only when checkStoragePermission returns true; otherwise the
 * click does nothing.
 */
package com.app.square.star.love.couple.collages;

import android.content.Intent;
import android.view.View;

class OpenPipListener implements View.OnClickListener {
    final MainActivity owner;
    OpenPipListener (MainActivity o){
        owner=o;
    }

    @Override
    public void onClick(View v) {
        if (owner.checkStoragePermission()) {
            Intent apppip = new Intent(owner, com.app.square.star.love.couple.collages.apppip.class);
            owner.startActivity(apppip);
            owner.showInterstitial();
            // Finishing after startActivity removes MainActivity from the back stack, so pressing
            // back from apppip does not return here.
            owner.finish();
        }
    }
}
