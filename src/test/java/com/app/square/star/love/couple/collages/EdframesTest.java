/*
 * Robolectric checks of the Edframes editor, opened with a 120x90 gradient in
 * AppConfig.capturedImage. They cover text stickers built through the dialog's font, colour and
 * texture panels, the colour-picker swatch, preset stickers, the round trip through the effects
 * screen, and saving. AsyncTask work runs at once on the calling thread, and the main looper is
 * idled around dialog clicks so queued work settles before each assertion.
 */
package com.app.square.star.love.couple.collages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class EdframesTest {

    private ActivityController<Edframes> controller;
    private Edframes editor;

    @Before
    public void openWithCapturedPicture() {
        // Replaces the AsyncTask executor with a direct call, so task results exist before the
        // assertions run.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        TestPictures.savedDir();
        AppConfig.capturedImage = TestPictures.gradient(120, 90);
        // setup drives the activity through create, start and resume, so its views are laid out
        // before each check.
        controller = Robolectric.buildActivity(Edframes.class).setup();
        editor = controller.get();
    }

    private Bitmap picture() {
        // The cast assumes the picture view holds a BitmapDrawable.
        return ((BitmapDrawable) editor.pictureView.getDrawable()).getBitmap();
    }

    private Dialog typeText(String text) {
        // Opens the dialog with the text button and lets it settle before typing; the assertion
        // proves the preview watcher copied the text.
        editor.findViewById(R.id.text).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        idleMainLooper();
        editor.editText.setText(text);
        assertEquals(text, editor.scrollerText.getText().toString());
        return dialog;
    }

    /**
     * Idles before and after the click on done so that dialog work finishes, then requires that
     * the dialog has closed.
     */
    private void done(Dialog dialog) {
        idleMainLooper();
        dialog.findViewById(R.id.done).performClick();
        idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void textStickersTakeFontColourAndTextureAndEmptyTextAddsNone() {
        // Before any edit, the editor shows the captured bitmap object itself.
        assertSame(AppConfig.capturedImage, picture());
        Dialog dialog = typeText("Love");
        dialog.findViewById(R.id.panelFont).performClick();
        assertEquals(View.VISIBLE, editor.fontList.getVisibility());
        // The typeface of font 3 is kept and later compared with the typeface of font 18.
        editor.fontList.performItemClick(null, 3, 3);
        Typeface first = editor.scrollerText.getTypeface();
        // Switching to the colour panel hides the font list and shows the option grid.
        dialog.findViewById(R.id.panelColour).performClick();
        assertEquals(View.GONE, editor.fontList.getVisibility());
        assertEquals(View.VISIBLE, editor.optionGrid.getVisibility());
        // Position 2 of the colour grid gives red.
        editor.optionGrid.performItemClick(null, 2, 2);
        assertEquals(Color.RED, editor.scrollerText.getCurrentTextColor());
        done(dialog);
        assertEquals(1, editor.stickerView.getChildCount());

        dialog = typeText("Us");
        editor.fontList.performItemClick(null, 18, 18);
        // A different font position must give a different Typeface object.
        assertNotSame(first, editor.scrollerText.getTypeface());
        dialog.findViewById(R.id.panelTexture).performClick();
        assertEquals(View.VISIBLE, editor.shaderLayout.getVisibility());
        assertEquals(View.GONE, editor.optionGrid.getVisibility());
        // The second shader set selects index 1, and a grid item then puts a shader on the preview
        // paint.
        dialog.findViewById(R.id.shaderSet2).performClick();
        assertEquals(1, editor.selectedShader);
        editor.shaderGrid.performItemClick(null, 1, 1);
        assertNotNull(editor.scrollerText.getPaint().getShader());
        done(dialog);
        assertEquals(2, editor.stickerView.getChildCount());

        // Text made only of a space adds no sticker, so blank text counts as empty.
        done(typeText(" "));
        assertEquals(2, editor.stickerView.getChildCount());
    }

    @Test
    public void pickerSwatchOpensTheColourPickerWhoseOkColoursTheText() {
        Dialog dialog = typeText("Love");
        dialog.findViewById(R.id.panelColour).performClick();
        // Position 8 opens the colour picker instead of setting a colour, and its OK with the
        // starting selection makes the text pure green.
        editor.optionGrid.performItemClick(null, 8, 8);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleMainLooper();
        assertEquals(0xff00ff00, editor.scrollerText.getCurrentTextColor());
    }

    @Test
    public void presetStickersLand() {
        // Each preset button adds one sticker.
        editor.findViewById(R.id.preset1).performClick();
        editor.findViewById(R.id.preset4).performClick();
        assertEquals(2, editor.stickerView.getChildCount());
    }

    @Test
    public void effectsBringTheirResultBack() {
        editor.findViewById(R.id.effects).performClick();
        Intent intent = shadowOf(editor).getNextStartedActivity();
        // The effects screen receives the captured picture as its default and no earlier effect
        // result.
        assertSame(AppConfig.capturedImage, AppConfig.defaultBitmap);
        assertNull(AppConfig.effectBitmap);

        Imgeafterselections effects = Robolectric.buildActivity(Imgeafterselections.class, intent).setup().get();
        // Runs effect 17 directly, then saving on the effects screen hands the result back.
        effects.runEffect(17);
        idleMainLooper();
        effects.saveView.performClick();
        // Cycling the editor from pause back to resume makes it show AppConfig.effectBitmap.
        controller.pause().stop().restart().start().resume();
        assertSame(AppConfig.effectBitmap, picture());
        // The effect must change pixels, not just pass the picture through.
        assertFalse(TestPictures.samePixels(AppConfig.capturedImage, picture()));
    }

    @Test
    public void saveWritesANewPictureThatMyCreationsShows() {
        editor.findViewById(R.id.preset2).performClick();
        // Saving writes exactly one JPEG as wide as the picture area and opens the saved-pictures
        // list.
        editor.findViewById(R.id.saveFrames).performClick();
        File[] saved = TestPictures.savedDir().listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg"));
        assertEquals(editor.pictureArea.getWidth(), AppConfig.savedBitmap.getWidth());
        Intent list = shadowOf(editor).getNextStartedActivity();
        assertEquals(Listsavings.class.getName(), list.getComponent().getClassName());

        Listsavings savings = Robolectric.buildActivity(Listsavings.class, list).setup().get();
        // The list shows the new file first.
        assertEquals(saved[0].getAbsolutePath(), savings.filePaths[0]);
    }
}
