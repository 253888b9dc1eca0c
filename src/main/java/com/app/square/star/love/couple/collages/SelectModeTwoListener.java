/*
 * Click handler that, only with storage permission, points previewView at settingsImageView2 and
 * asks the editor to pick an image.
 */
package com.app.square.star.love.couple.collages;

import android.view.View;

class SelectModeTwoListener implements View.OnClickListener {
    final allinpipedit owner;
    SelectModeTwoListener(allinpipedit owner1){
        owner=owner1;
    }

    @Override
    public void onClick(View v) {
        if (owner.checkStoragePermission()) {
            owner.previewView = owner.settingsImageView2;
            owner.pickImage();
            // This records slot 2 in shared AppConfig state.
            AppConfig.selectedSlot = 2;
        }
    }
}
