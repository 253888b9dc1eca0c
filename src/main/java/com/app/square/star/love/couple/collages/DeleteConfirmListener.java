/*
 * Deletes the file at the shared config's saved position in the viewing screen's path array, then
 * closes that screen. The stored position must index that array.
 */
package com.app.square.star.love.couple.collages;

import android.content.DialogInterface;

import java.io.File;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final DeleteClickListener owner;

    DeleteConfirmListener(DeleteClickListener deleteClickListener) {
        owner = deleteClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new File(owner.owner.savedPaths[AppConfig.savedPosition]).delete();
        owner.owner.finish();
    }
}
