/*
 * Helpers make test bitmaps, create the folder the app saves into and write bitmaps there as PNG.
 * savedDir marks external storage as mounted and creates the folder, so it must run before write.
 */
package com.app.square.star.love.couple.collages;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;

import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Pictures that the tests make, and the folder that the app saves to.
 */
final class TestPictures {

    /**
     * Red grows to the right, green downward: every pixel differs from its neighbours.
     */
    static Bitmap gradient(int w, int h) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) {
                // Width and height must be at least 2, or the division by w-1 or h-1 divides by
                // zero. For w=40, x=0 gives red 0 and x=39 gives 39*255/39 = 255.
                bitmap.setPixel(x, y, Color.rgb(x * 255 / (w - 1), y * 255 / (h - 1), 100));
            }
        }
        return bitmap;
    }

    static File savedDir() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/Love Collage");
        // mkdirs only returns false when the folder already exists, and that result is ignored.
        dir.mkdirs();
        return dir;
    }

    static File write(File dir, String name, Bitmap bitmap) throws Exception {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so decoding the file gives back the same pixels; the quality value
            // has no effect for PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static boolean samePixels(Bitmap a, Bitmap b) {
        return a.getWidth() == b.getWidth() && a.getHeight() == b.getHeight() && a.sameAs(b);
    }
}
