/*
 * Robolectric checks of the picture-in-picture path: the apppip frame cards, picking and counting
 * in the editor, pan and double-tap zoom of a slot, handing over to Edframes, and the drag and
 * zoom limits of ImgTouchvi. Tasks run at once. A pick is faked by answering the editor's
 * GET_CONTENT request with a file URI and then idling the main looper.
 */
package com.app.square.star.love.couple.collages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PipEditorTest {

    @Before
    public void runTasksAtOnce() {
        // AsyncTask work runs on the calling thread, so background images exist before assertions.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private static int corner(ImageView view) {
        // The top-left pixel tells pictures apart; the cast assumes a BitmapDrawable.
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0);
    }

    @Test
    public void cardsShowTheFramesAndOneOpensTheEditorWithItsFrame() {
        apppip pip = Robolectric.buildActivity(apppip.class).setup().get();
        ImageView[] cards = {pip.pipView1, pip.pipView2, pip.pipView3, pip.pipView4, pip.pipView5, pip.pipView6,
                pip.pipView7, pip.pipView8, pip.pipView9, pip.pipView10, pip.pipView11, pip.pipView12};
        for (int i = 1; i < cards.length; i++) {
            // Neighbouring cards must show different frames.
            assertNotEquals(corner(cards[i - 1]), corner(cards[i]));
        }
        // The fifth card stores 5 under allpips, asks for 2 photos and finishes the chooser, and
        // the editor then shows frameIds[4].
        cards[4].performClick();
        Intent editor = shadowOf(pip).getNextStartedActivity();
        assertEquals(allinpipedit.class.getName(), editor.getComponent().getClassName());
        assertEquals(2, editor.getIntExtra("number", 0));
        assertEquals(5, PreferenceManager.getDefaultSharedPreferences(pip).getInt("allpips", 0));
        assertTrue(pip.isFinishing());

        allinpipedit edit = Robolectric.buildActivity(allinpipedit.class, editor).setup().get();
        assertEquals(corner(cards[4]), corner(edit.frameView));
    }

    @Test
    public void backFromPipScreenGoesHome() {
        apppip pip = Robolectric.buildActivity(apppip.class).setup().get();
        pip.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(pip).getNextStartedActivity().getComponent().getClassName());
        assertTrue(pip.isFinishing());
    }

    private static void pick(allinpipedit edit, View button, File picture) {
        button.performClick();
        Intent request = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        shadowOf(edit).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Idling runs the work posted after the result, such as building the background.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void touch(ImgTouchvi view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void twoPickedPhotosPanZoomAndGoOnToEdframes() throws Exception {
        File dir = TestPictures.savedDir();
        File wide = TestPictures.write(dir, "wide.png", TestPictures.gradient(200, 100));
        File tall = TestPictures.write(dir, "tall.png", TestPictures.gradient(60, 120));
        Intent start = new Intent().putExtra("number", 2);
        allinpipedit edit = Robolectric.buildActivity(allinpipedit.class, start).setup().get();
        shadowOf(edit.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);

        // Next with no pick shows a toast and keeps the editor open.
        edit.findViewById(R.id.next).performClick();
        assertEquals("please Select Image Frist", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());

        pick(edit, edit.findViewById(R.id.photo1), wide);
        edit.findViewById(R.id.photo2).performClick();
        // A cancelled result changes nothing: the count stays 1 and the second slot stays empty.
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(1, AppConfig.pickedCount);
        assertEquals(null, edit.settingsImageView2.getDrawable());
        pick(edit, edit.findViewById(R.id.photo2), tall);
        // The same slot picked twice counts once, so the total is 2, not 3.
        pick(edit, edit.findViewById(R.id.photo2), tall);
        assertEquals(2, AppConfig.pickedCount);
        assertEquals(200, ((BitmapDrawable) edit.settingsImageView.getDrawable()).getBitmap().getWidth());
        assertEquals(60, ((BitmapDrawable) edit.settingsImageView2.getDrawable()).getBitmap().getWidth());
        Bitmap background = ((BitmapDrawable) edit.mainImageView.getDrawable()).getBitmap();
        // The background comes from the last pick, the 60-pixel-wide tall picture, and differs
        // from it in its pixels.
        assertEquals(60, background.getWidth());
        assertFalse(TestPictures.samePixels(AppConfig.sourceImage, background));

        ImgTouchvi slot = edit.settingsImageView;
        float[] values = new float[9];
        slot.matrix.getValues(values);
        float before = values[Matrix.MTRANS_X];
        // A 30-pixel drag to the right moves the translation by exactly 30.
        touch(slot, MotionEvent.ACTION_DOWN, 60, 80);
        touch(slot, MotionEvent.ACTION_MOVE, 90, 80);
        touch(slot, MotionEvent.ACTION_UP, 90, 80);
        slot.matrix.getValues(values);
        assertEquals(before + 30, values[Matrix.MTRANS_X], 0.01);

        // Waiting a second clears any earlier tap; two taps 50 ms apart form a double tap, and
        // another second lets the zoom animation reach maxScale.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        touch(slot, MotionEvent.ACTION_DOWN, 60, 80);
        touch(slot, MotionEvent.ACTION_UP, 60, 80);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        touch(slot, MotionEvent.ACTION_DOWN, 60, 80);
        touch(slot, MotionEvent.ACTION_UP, 60, 80);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(slot.maxScale, slot.normalizedScale, 0.01);

        // With both slots filled, Next captures layoutRoot at its width into capturedImage, opens
        // Edframes and finishes.
        edit.findViewById(R.id.next).performClick();
        assertEquals(Edframes.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        assertEquals(edit.layoutRoot.getWidth(), AppConfig.capturedImage.getWidth());
        assertTrue(edit.isFinishing());
    }

    @Test
    public void dragStaysInsideThePictureAndZoomStaysWithinItsLimits() throws Exception {
        allinpipedit edit = Robolectric.buildActivity(allinpipedit.class).setup().get();
        ImgTouchvi slot = edit.settingsImageView;
        slot.setImageBitmap(TestPictures.gradient(200, 100));
        float[] values = new float[9];
        // A far drag right and down stops the translation at 0, and a far drag left stops it at
        // viewWidth minus the image width.
        touch(slot, MotionEvent.ACTION_DOWN, 10, 10);
        touch(slot, MotionEvent.ACTION_MOVE, 500, 300);
        slot.matrix.getValues(values);
        assertEquals(0, values[Matrix.MTRANS_X], 0.01);
        assertEquals(0, values[Matrix.MTRANS_Y], 0.01);
        touch(slot, MotionEvent.ACTION_MOVE, -900, 10);
        slot.matrix.getValues(values);
        assertEquals(slot.viewWidth - slot.getImageWidth(), values[Matrix.MTRANS_X], 0.01);

        // scaleImage clamps normalizedScale to minScale..maxScale, and with stretching allowed it
        // can reach 1.25 × maxScale.
        slot.scaleImage(10, 0, 0, false);
        assertEquals(slot.maxScale, slot.normalizedScale, 0.001);
        slot.scaleImage(0.01f, 0, 0, false);
        assertEquals(slot.minScale, slot.normalizedScale, 0.001);
        slot.scaleImage(10, 0, 0, true);
        assertEquals(slot.maxScale * 1.25f, slot.normalizedScale, 0.001);
    }
}
