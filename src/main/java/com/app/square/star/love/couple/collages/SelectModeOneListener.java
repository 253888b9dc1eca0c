/*
 * Click handler that, only with storage permission, points previewView at settingsImageView and
 * asks the editor to pick an image.
 */
package com.app.square.star.love.couple.collages;

import android.view.View;

class SelectModeOneListener implements View.OnClickListener {
    final allinpipedit owner;
    SelectModeOneListener(allinpipedit owner1){
        owner=owner1;
    }

    @Override
    public void onClick(View v) {
        if (owner.checkStoragePermission()) {
            owner.previewView = owner.settingsImageView;
            owner.pickImage();
            // This records slot 1 in shared AppConfig state.
            AppConfig.selectedSlot = 1;
        }
    }
}
