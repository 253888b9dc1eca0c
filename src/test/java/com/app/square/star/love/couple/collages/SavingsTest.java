/*
 * Robolectric tests drive the saved-pictures grid (Listsavings) and the single-picture screen
 * (Imgsaves) against real PNG files that the setup writes into the app's save folder before each
 * test. Each test builds a fresh activity. The open helper taps a grid cell and then builds
 * Imgsaves from the intent that Listsavings started. After clicking a dialog button, the tests
 * idle the main looper so that any work the click posted runs before the assertions.
 */
package com.app.square.star.love.couple.collages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SavingsTest {

    /**
     * These are the two files written before each test; the empty-folder test deletes both.
     */
    private File first, second;

    @Before
    public void twoSavedPictures() throws Exception {
        File dir = TestPictures.savedDir();
        // The sizes differ (40x30 and 50x20), so each decoded picture can be told apart from the
        // other.
        first = TestPictures.write(dir, "first.png", TestPictures.gradient(40, 30));
        second = TestPictures.write(dir, "second.png", TestPictures.gradient(50, 20));
    }

    @Test
    public void gridShowsEachSavedPictureAndATapOpensIt() throws Exception {
        Listsavings list = Robolectric.buildActivity(Listsavings.class).setup().get();
        GridView grid = (GridView) list.findViewById(R.id.greidviews);
        assertEquals(2, grid.getAdapter().getCount());
        ImageView thumb = (ImageView) grid.getChildAt(1).findViewById(R.id.image);
        // The loop runs at most 100 rounds, each advancing the looper's clock by 250 ms and
        // sleeping 20 ms of real time, until the thumbnail holds a BitmapDrawable. The real sleep
        // gives any background decoding time to finish, and idling runs whatever results it
        // posted.
        for (int i = 0; i < 100 && !(thumb.getDrawable() instanceof BitmapDrawable); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(20);
        }
        assertTrue(thumb.getDrawable() instanceof BitmapDrawable);

        // Position 1 and id 1 select the second grid entry.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        assertEquals(Imgsaves.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, AppConfig.savedPosition);
        // sameAs compares pixels, so the bitmap kept in AppConfig must match a fresh decode of the
        // tapped file.
        assertTrue(BitmapFactory.decodeFile(list.filePaths[1]).sameAs(AppConfig.savedBitmap));
    }

    @Test
    public void backAsksBeforeGoingHome() {
        Listsavings list = Robolectric.buildActivity(Listsavings.class).setup().get();
        list.onBackPressed();
        AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure want to go home ?", shadowOf(question).getMessage().toString());
        question.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling lets any work the button posted run before the test checks that the screen stays
        // open.
        idleMainLooper();
        assertFalse(list.isFinishing());

        list.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleMainLooper();
        Intent home = shadowOf(list).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Masking with these two flags lets the intent carry other flags too; only these two bits
        // must be set.
        int clearsTheTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(clearsTheTask, home.getFlags() & clearsTheTask);
        assertTrue(list.isFinishing());
    }

    @Test
    public void emptyFolderShowsAnEmptyGrid() {
        // Both files are removed before the activity is built, so its grid is created from an
        // empty folder.
        first.delete();
        second.delete();
        Listsavings list = Robolectric.buildActivity(Listsavings.class).setup().get();
        assertEquals(0, ((GridView) list.findViewById(R.id.greidviews)).getAdapter().getCount());
    }

    private Imgsaves open(int position) {
        Listsavings list = Robolectric.buildActivity(Listsavings.class).setup().get();
        GridView grid = (GridView) list.findViewById(R.id.greidviews);
        grid.performItemClick(grid.getChildAt(position), position, position);
        // Imgsaves is started with the exact intent Listsavings produced, as the system would do.
        return Robolectric.buildActivity(Imgsaves.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    @Test
    public void deleteAsksThenDeletesOnlyOnYes() {
        Imgsaves saves = open(0);
        File shown = new File(saves.savedPaths[0]);
        assertNotNull(saves.previewView.getDrawable());
        // The first click's dialog is answered No, so the file must survive; the second is
        // answered Yes.
        saves.zoomInView.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idleMainLooper();
        assertTrue(shown.exists());
        assertFalse(saves.isFinishing());

        saves.zoomInView.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleMainLooper();
        assertFalse(shown.exists());
        // Of the two files written in setup, only one may remain.
        assertEquals(1, TestPictures.savedDir().listFiles().length);
        assertTrue(saves.isFinishing());
    }

    @Test
    public void shareSendsThePictureWithTheStorePage() {
        Imgsaves saves = open(1);
        saves.zoomOutView.performClick();
        Intent chooser = shadowOf(saves).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared stream must be a media-store images URI rather than a raw file path.
        assertTrue(stream.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.app.square.star.love.couple.collages"));
    }

    @Test
    public void backOpensMyCreations() {
        Imgsaves saves = open(0);
        saves.onBackPressed();
        // Back must start Listsavings and finish this screen.
        assertEquals(Listsavings.class.getName(), shadowOf(saves).getNextStartedActivity().getComponent().getClassName());
        assertTrue(saves.isFinishing());
    }
}
