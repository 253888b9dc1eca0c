package com.app.square.star.love.couple.collages;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * State handed from screen to screen, plus the network check and the blur that the pip editor
 * uses for its background.
 */
public class AppConfig {

    static Bitmap savedBitmap;
    static Bitmap currentBitmap;
    static Bitmap defaultBitmap;
    static Bitmap effectBitmap;
    static Bitmap capturedImage;
    static Bitmap sourceImage;
    static Bitmap cachedImage;

    static int savedPosition;
    static int viewMode;
    static int backTarget;
    static int selectionMode;
    static int exitClickCount;
    static int editorValue;
    static int selectedSlot;
    static int pickedCount;
    static int requiredCount;
    static boolean showExitConfirm;

    static String marketUrl;
    static String linkUrl;

    static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    static boolean shouldShowAds(Context context) {
        return isOnline(context);
    }

    /**
     * Box blur of the given radius: one pass along the rows, one along the columns. The source is
     * left untouched; the result is a new bitmap of the same size.
     */
    static Bitmap processImage(Bitmap source, int radius) {
        int w = source.getWidth();
        int h = source.getHeight();
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] rows = new int[w * h];
        for (int y = 0; y < h; y++) {
            blurLine(pixels, rows, y * w, 1, w, radius);
        }
        for (int x = 0; x < w; x++) {
            blurLine(rows, pixels, x, w, h, radius);
        }
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }

    /**
     * Averages each of the count pixels from start (step apart) with its neighbours within radius,
     * keeping the window inside the line.
     */
    private static void blurLine(int[] in, int[] out, int start, int step, int count, int radius) {
        for (int i = 0; i < count; i++) {
            int from = Math.max(0, i - radius);
            int to = Math.min(count - 1, i + radius);
            int a = 0, r = 0, g = 0, b = 0;
            for (int j = from; j <= to; j++) {
                int c = in[start + j * step];
                a += c >>> 24;
                r += (c >> 16) & 0xff;
                g += (c >> 8) & 0xff;
                b += c & 0xff;
            }
            int n = to - from + 1;
            out[start + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
        }
    }
}
