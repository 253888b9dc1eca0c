/*
 * Robolectric checks of the Imgeafterselections screen, opened with a 64x48 gradient as
 * AppConfig.defaultBitmap. They cover the frame and effect galleries, back and save, the per-pixel
 * rules of StateHelper, and the blur in AppConfig.processImage. StateHelper results are read at
 * single pixels with known inputs, so each expected value can be worked out by hand.
 */
package com.app.square.star.love.couple.collages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class EffectsTest {

    private Bitmap photo;
    private Imgeafterselections screen;

    @Before
    public void openWithPhoto() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        photo = TestPictures.gradient(64, 48);
        AppConfig.defaultBitmap = photo;
        screen = Robolectric.buildActivity(Imgeafterselections.class).setup().get();
    }

    private Bitmap shown() {
        return ((BitmapDrawable) screen.mainImage.getDrawable()).getBitmap();
    }

    @Test
    public void framesButtonTogglesTheFrameGalleryAndAFrameBlendsOverThePicture() {
        // The effects button opens the panel first; the upper button then shows the frame gallery
        // and hides the effect gallery.
        screen.effectButton.performClick();
        screen.upperButton.performClick();
        assertEquals(View.VISIBLE, screen.frameGallery.getVisibility());
        assertEquals(View.GONE, screen.effectGallery.getVisibility());

        screen.frameGallery.performItemClick(null, 3, 3);
        // The expected pixel moves from the photo toward the overlay by 50/255: red 100 toward 255
        // gives 100 + 155 × 50 / 255 ≈ 130.4, allowed to differ by 2.
        int overlay = BitmapFactory.decodeResource(screen.getResources(), R.drawable.gllaxy4).getPixel(0, 0);
        int before = photo.getPixel(10, 10), after = shown().getPixel(10, 10);
        assertSame(AppConfig.currentBitmap, shown());
        assertEquals(Color.red(before) + (Color.red(overlay) - Color.red(before)) * 50 / 255f, Color.red(after), 2);
        assertEquals(Color.blue(before) + (Color.blue(overlay) - Color.blue(before)) * 50 / 255f, Color.blue(after), 2);

        screen.upperButton.performClick();
        assertEquals(View.GONE, screen.frameGallery.getVisibility());
    }

    @Test
    public void everyEffectShowsAPictureComputedFromThePhoto() {
        screen.effectButton.performClick();
        assertEquals(View.VISIBLE, screen.effectGallery.getVisibility());
        // There are 32 effect positions; only the first and the last must leave the pixels
        // unchanged, and every other must alter them.
        for (int position = 0; position < 32; position++) {
            screen.effectGallery.performItemClick(null, position, position);
            // Idling lets each effect finish and its progress dialog close.
            idleMainLooper();
            assertFalse(screen.progressDialog.isShowing());
            assertSame(AppConfig.effectBitmap, shown());
            boolean same = TestPictures.samePixels(photo, shown());
            assertEquals("position " + position, position == 0 || position == 31, same);
        }
        screen.effectButton.performClick();
        assertEquals(View.GONE, screen.effectGallery.getVisibility());
    }

    @Test
    public void backStaysAndSaveCloses() {
        // Back alone keeps the screen open; save closes it and adds one to the exit click count.
        int clicks = AppConfig.exitClickCount;
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        screen.saveView.performClick();
        assertTrue(screen.isFinishing());
        assertEquals(clicks + 1, AppConfig.exitClickCount);
    }

    @Test
    public void effectRulesClampTouchTheRightChannelAndFlipTheRightWay() {
        StateHelper helper = new StateHelper();
        Bitmap one = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888);
        one.setPixel(0, 0, Color.rgb(200, 100, 10));
        one.setPixel(1, 0, Color.argb(128, 0, 0, 0));
        // Brightness 100 adds to each channel and clamps: 200 → 255, 100 → 200, 10 → 110.
        assertEquals(Color.rgb(255, 200, 110), helper.adjustBrightness(one, 100).getPixel(0, 0));
        // Types 1, 2 and 3 scale red, green or blue by 1 + value/100 and clamp: 200 × 1.4 = 280 →
        // 255, 100 × 1.3 = 130, 10 × 1.67 ≈ 17.
        assertEquals(Color.rgb(255, 100, 10), helper.applyTypedEffect(one, 1, 40f).getPixel(0, 0));
        assertEquals(Color.rgb(200, 130, 10), helper.applyTypedEffect(one, 2, 30f).getPixel(0, 0));
        assertEquals(Color.rgb(200, 100, 17), helper.applyTypedEffect(one, 3, 67f).getPixel(0, 0));
        // Filter 255, 0, 0 keeps red and zeroes green and blue.
        assertEquals(Color.rgb(200, 0, 0), helper.applyColorFilter(one, 255, 0, 0).getPixel(0, 0));
        // Depth 64 rounds each channel down to a multiple of 64: 200 → 192, 100 → 64, 10 → 0.
        assertEquals(Color.rgb(192, 64, 0), helper.reduceColorDepth(one, 64).getPixel(0, 0));
        // Inversion gives 255 minus each colour channel, and the next line shows alpha 128 is
        // kept.
        assertEquals(Color.rgb(55, 155, 245), helper.invertColors(one).getPixel(0, 0));
        assertEquals(128, Color.alpha(helper.invertColors(one).getPixel(1, 0)));
        // None of these calls alters the source bitmap.
        assertEquals(Color.rgb(200, 100, 10), one.getPixel(0, 0));

        // Flip 1 is vertical, so row 0 lands on row 47 of 48; flip 2 is horizontal, so column 0
        // lands on column 63.
        Bitmap flipped = helper.applyFlip(photo, 1);
        assertEquals(photo.getPixel(5, 0), flipped.getPixel(5, 47));
        flipped = helper.applyFlip(photo, 2);
        assertEquals(photo.getPixel(0, 5), flipped.getPixel(63, 5));

        Bitmap flat = Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888);
        flat.eraseColor(Color.rgb(90, 90, 90));
        // On a flat grey, emboss gives mid-grey 128 and sharpen leaves the colour as it was, even
        // at a corner.
        assertEquals(Color.rgb(128, 128, 128), helper.applyEmboss(flat).getPixel(0, 0));
        assertEquals(Color.rgb(90, 90, 90), helper.applySharpen(flat).getPixel(2, 2));
    }

    @Test
    public void blurKeepsTheSizeAndTheSource() {
        // The copy taken first shows that processImage leaves its input untouched.
        Bitmap copy = photo.copy(Bitmap.Config.ARGB_8888, false);
        Bitmap blurred = AppConfig.processImage(photo, 20);
        assertEquals(64, blurred.getWidth());
        assertEquals(48, blurred.getHeight());
        assertTrue(copy.sameAs(photo));
        assertNotEquals(photo.getPixel(0, 0), blurred.getPixel(0, 0));
        // Radius 20 keeps the 64x48 size and moves the middle-row edge pixels toward inner values:
        // red rises at the left and falls at the right.
        int left = Color.red(blurred.getPixel(0, 24)), right = Color.red(blurred.getPixel(63, 24));
        assertTrue(left > Color.red(photo.getPixel(0, 24)) && right < Color.red(photo.getPixel(63, 24)));
    }
}
