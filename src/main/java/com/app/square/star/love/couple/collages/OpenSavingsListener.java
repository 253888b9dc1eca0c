/*
 * Click handler that opens Listsavings only when checkStoragePermission returns true; otherwise
 * the click does nothing.
 */
package com.app.square.star.love.couple.collages;

import android.content.Intent;
import android.view.View;

class OpenSavingsListener implements View.OnClickListener {
    final MainActivity owner;
    OpenSavingsListener(MainActivity o){
        owner=o;
    }

    @Override
    public void onClick(View v) {
        if (owner.checkStoragePermission()) {
            Intent openSavingsIntent = new Intent(owner, Listsavings.class);
            owner.startActivity(openSavingsIntent);
            owner.showInterstitial();
            // Finishing removes MainActivity from the back stack, so pressing back from
            // Listsavings does not come back here.
            owner.finish();
        }
    }
}
