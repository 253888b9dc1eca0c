/*
 * Pixel effects for the effect gallery. Each one reads the source into an int array with pixelsOf,
 * changes the array pixel by pixel, and writes it into a fresh bitmap of the same size through
 * bitmapOf. Channel math is done in double and passed through argb, which rounds, clamps and keeps
 * the source alpha. The 3x3 filters share convolve. The two random effects share one Random, so
 * their output differs from call to call.
 */
package com.app.square.star.love.couple.collages;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * The picture effects of the effect gallery. Each method returns a new bitmap computed from the
 * pixels of its argument, which stays as it was; channels are clamped to 0..255 and alpha kept.
 */
public class StateHelper {

    /**
     * There is one generator per instance; applySnow and applyBlackFilter draw one threshold per
     * pixel from it.
     */
    private final Random random = new Random();

    public Bitmap applyGrayscale(Bitmap source) {
        int[] p = pixelsOf(source);
        for (int i = 0; i < p.length; i++) {
            // Example: pure red (255, 0, 0) gives 0.299 * 255 = 76.2, which is truncated to 76.
            int grey = grey(p[i]);
            p[i] = argb(p[i], grey, grey, grey);
        }
        return bitmapOf(source, p);
    }

    /**
     * Boosts one channel by percent: type 1 red, 2 green, 3 blue.
     */
    public Bitmap applyTypedEffect(Bitmap source, int type, float percent) {
        // A percent of 50 gives a factor of 1.5, so red 200 becomes 300 and is clamped to 255. A
        // type other than 1, 2 or 3 leaves every channel as it was, and a negative percent weakens
        // the channel.
        double factor = 1 + percent / 100.0;
        int[] p = pixelsOf(source);
        for (int i = 0; i < p.length; i++) {
            int c = p[i];
            p[i] = argb(c, Color.red(c) * (type == 1 ? factor : 1), Color.green(c) * (type == 2 ? factor : 1),
                    Color.blue(c) * (type == 3 ? factor : 1));
        }
        return bitmapOf(source, p);
    }

    /**
     * Scales the saturation to level percent.
     */
    public Bitmap applyLevel(Bitmap source, int level) {
        int[] p = pixelsOf(source);
        float[] hsv = new float[3];
        for (int i = 0; i < p.length; i++) {
            Color.colorToHSV(p[i], hsv);
            // A level of 100 keeps the pixel as it is, 0 turns it grey and 50 halves its
            // saturation; anything above full saturation is capped at 1.
            hsv[1] = Math.min(1f, hsv[1] * level / 100f);
            p[i] = Color.HSVToColor(Color.alpha(p[i]), hsv);
        }
        return bitmapOf(source, p);
    }

    /**
     * Scales each channel by its argument / 255, so (255, 0, 0) keeps red only.
     */
    public Bitmap applyColorFilter(Bitmap source, double red, double green, double blue) {
        int[] p = pixelsOf(source);
        for (int i = 0; i < p.length; i++) {
            int c = p[i];
            // Example: the arguments (128, 255, 255) turn red 200 into 200 * 128 / 255 = 100.4,
            // which rounds to 100.
            p[i] = argb(c, Color.red(c) * red / 255, Color.green(c) * green / 255, Color.blue(c) * blue / 255);
        }
        return bitmapOf(source, p);
    }

    /**
     * Rounds each channel down to a multiple of step.
     */
    public Bitmap reduceColorDepth(Bitmap source, int step) {
        int[] p = pixelsOf(source);
        for (int i = 0; i < p.length; i++) {
            int c = p[i];
            // Integer division truncates, so with step 64 the channel 200 becomes 192 and 63
            // becomes 0. step must be positive, since dividing by zero throws.
            p[i] = argb(c, Color.red(c) / step * step, Color.green(c) / step * step, Color.blue(c) / step * step);
        }
        return bitmapOf(source, p);
    }

    /**
     * Spreads the channels around mid-grey by ((100 + value) / 100)^2.
     */
    public Bitmap applyContrast(Bitmap source, double value) {
        // A value of 0 gives factor 1 and no change. A value of 100 gives 4, so channel 160
        // becomes 32 * 4 + 128 = 256, clamped to 255. A value of -100 gives 0, and every channel
        // becomes 128.
        double factor = Math.pow((100 + value) / 100, 2);
        int[] p = pixelsOf(source);
        for (int i = 0; i < p.length; i++) {
            int c = p[i];
            p[i] = argb(c, (Color.red(c) - 128) * factor + 128, (Color.green(c) - 128) * factor + 128,
                    (Color.blue(c) - 128) * factor + 128);
        }
        return bitmapOf(source, p);
    }

    public Bitmap applyEmboss(Bitmap source) {
        // The kernel sums to zero, so a flat area comes out as the offset, mid-grey 128, and only
        // edges stand out.
        return convolve(source, new int[]{-1, -1, 0, -1, 0, 1, 0, 1, 1}, 128);
    }

    public Bitmap applyEngrave(Bitmap source) {
        return convolve(source, new int[]{-2, 0, 0, 0, 2, 0, 0, 0, 0}, 128);
    }

    public Bitmap applySharpen(Bitmap source) {
        // The kernel sums to one and the offset is 0, so a flat area keeps its colour while edges
        // are strengthened.
        return convolve(source, new int[]{0, -1, 0, -1, 5, -1, 0, -1, 0}, 0);
    }

    public Bitmap applySepia(Bitmap source) {
        int[] p = pixelsOf(source);
        for (int i = 0; i < p.length; i++) {
            int r = Color.red(p[i]), g = Color.green(p[i]), b = Color.blue(p[i]);
            p[i] = argb(p[i], 0.393 * r + 0.769 * g + 0.189 * b, 0.349 * r + 0.686 * g + 0.168 * b,
                    0.272 * r + 0.534 * g + 0.131 * b);
        }
        return bitmapOf(source, p);
    }

    public Bitmap applyGamma(Bitmap source, double red, double green, double blue) {
        int[] p = pixelsOf(source);
        for (int i = 0; i < p.length; i++) {
            int c = p[i];
            p[i] = argb(c, gamma(Color.red(c), red), gamma(Color.green(c), green), gamma(Color.blue(c), blue));
        }
        return bitmapOf(source, p);
    }

    public Bitmap invertColors(Bitmap source) {
        int[] p = pixelsOf(source);
        for (int i = 0; i < p.length; i++) {
            int c = p[i];
            p[i] = argb(c, 255 - Color.red(c), 255 - Color.green(c), 255 - Color.blue(c));
        }
        return bitmapOf(source, p);
    }

    /**
     * Gives each size x size block the colour of its top left pixel.
     */
    public Bitmap applyPixelEffect(Bitmap source, int size) {
        int w = source.getWidth();
        int[] p = pixelsOf(source);
        for (int i = 0; i < p.length; i++) {
            int x = i % w, y = i / w;
            // Each index maps to the first pixel of its block by rounding x and y down to a
            // multiple of size; with size 4, pixel (6, 9) takes the colour of (4, 8). That pixel
            // sits at or before the current index and maps to itself, so it is unchanged when
            // read. size must be positive.
            p[i] = p[(y - y % size) * w + x - x % size];
        }
        return bitmapOf(source, p);
    }

    /**
     * Turns white each pixel whose channels are all above a random threshold.
     */
    public Bitmap applySnow(Bitmap source) {
        int[] p = pixelsOf(source);
        for (int i = 0; i < p.length; i++) {
            // A pixel turns white when its smallest channel is above the threshold, so a pixel
            // whose smallest channel is m changes with chance m / 256; black never changes.
            int threshold = random.nextInt(256);
            if (Color.red(p[i]) > threshold && Color.green(p[i]) > threshold && Color.blue(p[i]) > threshold) {
                p[i] = argb(p[i], 255, 255, 255);
            }
        }
        return bitmapOf(source, p);
    }

    /**
     * Turns black each pixel whose channels are all below a random threshold.
     */
    public Bitmap applyBlackFilter(Bitmap source) {
        int[] p = pixelsOf(source);
        for (int i = 0; i < p.length; i++) {
            // A pixel turns black when its largest channel is below the threshold, which happens
            // with chance (255 - max) / 256; pure white never changes.
            int threshold = random.nextInt(256);
            if (Color.red(p[i]) < threshold && Color.green(p[i]) < threshold && Color.blue(p[i]) < threshold) {
                p[i] = argb(p[i], 0, 0, 0);
            }
        }
        return bitmapOf(source, p);
    }

    public Bitmap rotateHue(Bitmap source, float degrees) {
        int[] p = pixelsOf(source);
        float[] hsv = new float[3];
        for (int i = 0; i < p.length; i++) {
            Color.colorToHSV(p[i], hsv);
            hsv[0] = (hsv[0] + degrees) % 360;
            p[i] = Color.HSVToColor(Color.alpha(p[i]), hsv);
        }
        return bitmapOf(source, p);
    }

    /**
     * Type 1 flips top to bottom, type 2 left to right.
     */
    public Bitmap applyFlip(Bitmap source, int type) {
        int w = source.getWidth(), h = source.getHeight();
        int[] in = pixelsOf(source);
        int[] p = new int[in.length];
        for (int i = 0; i < p.length; i++) {
            int x = i % w, y = i / w;
            // Type 1 reads from the mirrored row, and any other value, 2 included, reads from the
            // mirrored column.
            p[i] = type == 1 ? in[(h - 1 - y) * w + x] : in[y * w + w - 1 - x];
        }
        return bitmapOf(source, p);
    }

    /**
     * Grey, then each channel raised by depth times its factor.
     */
    public Bitmap applyColorTone(Bitmap source, int depth, double red, double green, double blue) {
        int[] p = pixelsOf(source);
        for (int i = 0; i < p.length; i++) {
            int grey = grey(p[i]);
            p[i] = argb(p[i], grey + depth * red, grey + depth * green, grey + depth * blue);
        }
        return bitmapOf(source, p);
    }

    public Bitmap adjustBrightness(Bitmap source, double value) {
        int[] p = pixelsOf(source);
        for (int i = 0; i < p.length; i++) {
            int c = p[i];
            p[i] = argb(c, Color.red(c) + value, Color.green(c) + value, Color.blue(c) + value);
        }
        return bitmapOf(source, p);
    }

    /**
     * Moves each pixel halfway toward color.
     */
    public Bitmap applyTint(Bitmap source, int color) {
        int[] p = pixelsOf(source);
        for (int i = 0; i < p.length; i++) {
            int c = p[i];
            // The halves use integer division: blue 0 with a tint blue of 255 gives 127.
            p[i] = argb(c, (Color.red(c) + Color.red(color)) / 2, (Color.green(c) + Color.green(color)) / 2,
                    (Color.blue(c) + Color.blue(color)) / 2);
        }
        return bitmapOf(source, p);
    }

    /**
     * Darkens toward the corners: nothing at the centre, amount at the corners.
     */
    public Bitmap applyShadow(Bitmap source, int amount) {
        int w = source.getWidth(), h = source.getHeight();
        double cx = (w - 1) / 2.0, cy = (h - 1) / 2.0;
        // corner is the distance from the centre to a corner pixel. It is at least 1, so a 1x1
        // bitmap does not divide by zero.
        double corner = Math.max(1, Math.hypot(cx, cy));
        int[] p = pixelsOf(source);
        for (int i = 0; i < p.length; i++) {
            int c = p[i];
            // On a 3x3 bitmap the centre (1, 1) loses nothing, and each corner loses the full
            // amount, since its distance equals corner, the square root of 2.
            double dark = amount * Math.hypot(i % w - cx, i / w - cy) / corner;
            p[i] = argb(c, Color.red(c) - dark, Color.green(c) - dark, Color.blue(c) - dark);
        }
        return bitmapOf(source, p);
    }

    /**
     * A copy with text drawn at (x, y) in the given colour, alpha, size and underline.
     */
    public Bitmap drawWatermark(Bitmap source, String text, int x, int y, int color, int alpha, int size,
                                boolean underline) {
        // Drawing needs a mutable bitmap, so the text goes onto the fresh copy from bitmapOf
        // rather than onto source. y is the text baseline, as with Canvas.drawText.
        Bitmap result = bitmapOf(source, pixelsOf(source));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setAlpha(alpha);
        paint.setTextSize(size);
        paint.setUnderlineText(underline);
        new Canvas(result).drawText(text, x, y, paint);
        return result;
    }

    /**
     * 3x3 convolution of each channel plus offset; edge pixels use the nearest inside pixel.
     */
    private Bitmap convolve(Bitmap source, int[] kernel, int offset) {
        int w = source.getWidth(), h = source.getHeight();
        int[] in = pixelsOf(source);
        int[] p = new int[in.length];
        for (int i = 0; i < p.length; i++) {
            int x = i % w, y = i / w;
            double r = offset, g = offset, b = offset;
            for (int k = 0; k < 9; k++) {
                // Neighbour k sits at column offset k % 3 - 1 and row offset k / 3 - 1, so k 0 is
                // up-left and k 8 is down-right. Coordinates outside the bitmap are clamped to the
                // edge.
                int nx = Math.min(w - 1, Math.max(0, x + k % 3 - 1));
                int ny = Math.min(h - 1, Math.max(0, y + k / 3 - 1));
                int c = in[ny * w + nx];
                r += kernel[k] * Color.red(c);
                g += kernel[k] * Color.green(c);
                b += kernel[k] * Color.blue(c);
            }
            // Alpha comes from the centre pixel. The channel sums, which can be negative or above
            // 255, are clamped by argb.
            p[i] = argb(in[i], r, g, b);
        }
        return bitmapOf(source, p);
    }

    private static int[] pixelsOf(Bitmap source) {
        int w = source.getWidth(), h = source.getHeight();
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        return pixels;
    }

    private static Bitmap bitmapOf(Bitmap source, int[] pixels) {
        int w = source.getWidth(), h = source.getHeight();
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }

    private static int grey(int c) {
        return (int) (0.299 * Color.red(c) + 0.587 * Color.green(c) + 0.114 * Color.blue(c));
    }

    private static double gamma(int channel, double gamma) {
        // Example: a gamma of 2 turns channel 64 into 255 * (64 / 255)^0.5 = 127.75, which argb
        // later rounds to 128.
        return 255 * Math.pow(channel / 255.0, 1 / gamma);
    }

    /**
     * The alpha of alphaFrom with the three channels rounded and clamped to 0..255.
     */
    private static int argb(int alphaFrom, double r, double g, double b) {
        return Color.argb(Color.alpha(alphaFrom), clamp(r), clamp(g), clamp(b));
    }

    private static int clamp(double channel) {
        return (int) Math.max(0, Math.min(255, Math.round(channel)));
    }
}
