/*
 * Robolectric checks of the home screen. Start needs the READ_MEDIA_IMAGES grant and otherwise
 * only asks for it, while My Creations opens the saved-pictures list. More apps asks before
 * opening a store page, and back starts BackAds together with an exit question.
 */
package com.app.square.star.love.couple.collages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The permission is granted after setup, so it affects only checks made on later clicks.
     */
    private MainActivity start(boolean granted) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        if (granted) {
            shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        }
        return activity;
    }

    @Test
    public void refusedPermissionStopsStartAndTheDialogTellsWhy() {
        MainActivity activity = start(false);
        assertEquals("Start", activity.startButton.getText().toString());
        activity.startButton.performClick();
        // Without the grant, Start only requests the permission, which Robolectric records as a
        // request-permissions intent, and starts nothing else.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, asked[0]);

        // A denial reported for STORAGE_REQUEST shows a dialog whose ok button closes it.
        activity.onRequestPermissionsResult(MainActivity.STORAGE_REQUEST, asked,
                new int[]{PackageManager.PERMISSION_DENIED});
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.ok).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void startOpensPipScreenAndMyCreationsOpensSavings() {
        MainActivity activity = start(true);
        activity.startButton.performClick();
        assertEquals(apppip.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Start opens apppip and finishes the home screen.
        assertTrue(activity.isFinishing());

        activity = start(true);
        activity.savingsButton.performClick();
        assertEquals(Listsavings.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void moreAppsAsksThenOpensStorePage() {
        MainActivity activity = start(false);
        activity.moreAppsButton.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Negative closes the question without starting anything; positive opens the market
        // details page of the app's own package.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idleMainLooper();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.moreAppsButton.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleMainLooper();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.app.square.star.love.couple.collages", store.getDataString());
    }

    @Test
    public void backShowsBackAdsAndTheExitQuestion() {
        MainActivity activity = start(false);
        // Back starts BackAds and shows the question at once; BackAds' close button finishes it,
        // and positive on the question finishes the home screen.
        activity.onBackPressed();
        Intent backAds = shadowOf(activity).getNextStartedActivity();
        assertEquals(BackAds.class.getName(), backAds.getComponent().getClassName());
        AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(question.isShowing());

        BackAds ads = Robolectric.buildActivity(BackAds.class, backAds).setup().get();
        ads.closeButton.performClick();
        assertTrue(ads.isFinishing());

        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleMainLooper();
        assertTrue(activity.isFinishing());
    }
}
