/*
 * Captures the editor's picture area, writes it as a JPEG under DCIM in a folder named after the
 * app, and then opens the saved list.
 */
package com.app.square.star.love.couple.collages;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Saves the picture with its stickers as a new JPEG in the folder that Listsavings lists, then
 * opens that list.
 */
class SaveFramesClickListener implements View.OnClickListener {

    final Edframes outer;

    SaveFramesClickListener(Edframes outerinstance) {
        this.outer = outerinstance;
    }

    @Override
    public void onClick(View view) {
        try {
            Bitmap picture = allinpipedit.captureView(outer.pictureArea);
            File savedDir = new File(Environment.getExternalStorageDirectory() + File.separator + "/DCIM/"
                    + outer.getResources().getString(R.string.app_name) + "/");
            // The return value is ignored: a folder that already exists is fine, and a real
            // failure throws when the file is created below.
            savedDir.mkdirs();
            // createTempFile picks a unique name made of collage, some digits and .jpg, so a save
            // never overwrites an earlier one.
            FileOutputStream out = new FileOutputStream(File.createTempFile("collage", ".jpg", savedDir));
            picture.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            AppConfig.savedBitmap = picture;
            Toast.makeText(outer.getApplicationContext(), "Saved to My Creations", Toast.LENGTH_SHORT).show();
            outer.startActivity(new Intent(outer, Listsavings.class));
            // Finishing the editor means that Back from the list does not return to it.
            outer.finish();
        } catch (Exception e) {
            Toast.makeText(outer.getApplicationContext(), "Could not save the picture", Toast.LENGTH_SHORT).show();
        }
    }
}
