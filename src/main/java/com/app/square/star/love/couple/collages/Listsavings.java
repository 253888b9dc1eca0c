/*
 * Lists the images saved in the app's DCIM folder in a grid and asks for confirmation on back.
 * onCreate and onRestart both rescan the folder into filePaths, build a FolderImageAdapter from
 * it, and give the grid a new SavedGridAdapter built with this activity, so files added or removed
 * while the screen was stopped show up on return. A Facebook native ad fills the ad area once
 * loaded. A Facebook interstitial is reloaded on each resume, with a delayed runnable posted in
 * onResume and removed in onPause. AppConfig.showExitConfirm, set to true here, controls the
 * back-key dialog.
 */
package com.app.square.star.love.couple.collages;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Listsavings extends Activity {

    /**
     * Rebuilt from filePaths on every create and restart.
     */
    FolderImageAdapter adapter;
    File savedDir;
    /**
     * Refers to the same array as filePaths, not a copy; both are null until a scan succeeds.
     */
    String[] lastPaths;
    String[] filePaths;
    private File[] fileList;

    private String[] fileNames;
    private GridView gridView;

    private LinearLayout adContainer;
    private LinearLayout adLayout;

    NativeAd nativeAd;

    InterstitialAd interstitialAd;
    /**
     * Checked in onResume: while it is false, each resume schedules showAdRunnable again.
     */
    boolean interstitialShown = false;

    /**
     * Created on the main thread, so runnables posted to it run on the UI thread.
     */
    Handler handler = new Handler();
    Runnable showAdRunnable = new NoopRunnable(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features must be requested before
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.gridsaves);

        try
        {
            RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.scrollads);
            if (!AppConfig.isOnline(getApplicationContext()))
                relativeLayout.getLayoutParams().height = 0;
            loadNativeAd();
        } catch (Exception e)
        {
        }


        // Turns on the confirmation dialog that onBackPressed shows.
        AppConfig.showExitConfirm = true;
        // getting saved and preview files in each local variables

        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(this, "Error! No SDCARD Found!", Toast.LENGTH_LONG).show();
        } else {
            savedDir = new File(Environment.getExternalStorageDirectory() + File.separator + "/DCIM/" + getApplicationContext().getResources().getString(R.string.app_name) + "/");
            savedDir.mkdirs();
        }
        // When storage is not mounted, savedDir stays null, this block is skipped, and filePaths
        // is still null when it is passed to FolderImageAdapter.
        if (savedDir != null && savedDir.isDirectory()) {
            fileList = savedDir.listFiles();
            // An unreadable folder makes listFiles return null; an empty array is used instead so
            // the grid is simply empty.
            if (fileList == null)
                fileList = new File[0];
            filePaths = new String[fileList.length];
            fileNames = new String[fileList.length];
            for (int i = 0; i < fileList.length; i++) {
                filePaths[i] = fileList[i].getAbsolutePath();
                fileNames[i] = fileList[i].getName();
            }
        }

        lastPaths = filePaths;

        // set up the grid
        gridView = (GridView) findViewById(R.id.greidviews);
        adapter = new FolderImageAdapter(this, this, filePaths);
        // The grid gets a SavedGridAdapter built with the activity, while adapter is kept as a
        // field next to it.
        gridView.setAdapter(new SavedGridAdapter(this));
        // The click listener is set only here; onRestart reuses the same GridView, so the listener
        // stays attached.
        gridView.setOnItemClickListener(new SavedItemClickListener(this));
    }


    @Override
    protected void onRestart() {
        // getting saved and preview files in each local variables

        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(this, "Error! No SDCARD Found!", Toast.LENGTH_LONG).show();
        } else {
            // Same scan as onCreate, repeated so files saved or deleted elsewhere appear when the
            // user returns.
            savedDir = new File(Environment.getExternalStorageDirectory() + File.separator + "/DCIM/" + getApplicationContext().getResources().getString(R.string.app_name) + "/");
            savedDir.mkdirs();
        }
        if (savedDir != null && savedDir.isDirectory()) {
            fileList = savedDir.listFiles();
            if (fileList == null)
                fileList = new File[0];
            filePaths = new String[fileList.length];
            fileNames = new String[fileList.length];
            for (int i = 0; i < fileList.length; i++) {
                filePaths[i] = fileList[i].getAbsolutePath();
                fileNames[i] = fileList[i].getName();
            }
        }
        lastPaths = filePaths;


        // set up the grid
        gridView = (GridView) findViewById(R.id.greidviews);

        adapter = new FolderImageAdapter(this, this, filePaths);
        // A new grid adapter makes the grid rebuild from the new list.
        gridView.setAdapter(new SavedGridAdapter(Listsavings.this));

        // super.onRestart runs last here, after the rescan is done.
        super.onRestart();
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onBackPressed() {
        // When showExitConfirm is false the back key does nothing, since super is not called.
        if (AppConfig.showExitConfirm) {
            confirmExit();
        }
    }

    private void confirmExit() {
        AlertDialog.Builder helpBuilder = new AlertDialog.Builder(this);
        helpBuilder.setMessage("Are you sure want to go home ?");
        // The dialog is cancelable, so pressing back or tapping outside closes it without running
        // either button.
        helpBuilder.setCancelable(true);
        helpBuilder.setPositiveButton("Yes", new HomeConfirmListener(this));
        helpBuilder.setNegativeButton("No", new CancelDialogListener(this));
        // Remember, create doesn't show the dialog
        final AlertDialog helpDialog = helpBuilder.create();
        helpDialog.show();
    }


    private void loadNativeAd() {
        nativeAd = new NativeAd(this, getString(R.string.FB_nativeAd));
        // SavingsFbAdListener, built with this activity, receives the load callbacks.
        nativeAd.setAdListener(new SavingsFbAdListener(this));
        nativeAd.loadAd();

    }

    //        is called when native ad is loaded sucessfully
    final void populateNativeAd(NativeAd nativeAd) {
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        adContainer = (LinearLayout) findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflate the Ad view.
        adLayout = (LinearLayout) inflater.inflate(R.layout.native_ad_layout_150, adContainer, false);
        adContainer.addView(adLayout);

        // Add the AdChoices icon
        LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(this, nativeAd, true);
        adChoicesContainer.addView(adChoicesView, 0);
        AdIconView nativeAdIcon = (AdIconView) adLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = (TextView) adLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = (MediaView) adLayout.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = (TextView) adLayout.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = (TextView) adLayout.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = (TextView) adLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = (Button) adLayout.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(adLayout, nativeAdMedia, nativeAdIcon, clickableViews);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Creates a new InterstitialAd on every resume, replacing the one in the field, and starts
        // loading it.
        loadInterstitial();
        if (!interstitialShown) {
            // Each resume posts another delayed run while interstitialShown is false; onPause
            // removes it. 8000L means 8 seconds.
            handler.postDelayed(showAdRunnable, 8000L);
        }
    }

    @Override
    public void onPause() {
        // Cancels any pending delayed run so it can't fire while paused; removeCallbacks removes
        // every queued copy of the runnable.
        handler.removeCallbacks(showAdRunnable);
        super.onPause();
    }

    //        loads the interstitial ad
    private void loadInterstitial() {
        // The placement id comes from the FB_interstitialAd string; FbAdLoadListener, built with
        // this activity, receives the callbacks.
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.FB_interstitialAd));
        interstitialAd.setAdListener(new FbAdLoadListener(this));
        interstitialAd.loadAd();
    }

    //        shows the interstitial if its loaded
    final void showInterstitial() {
        // Does nothing when interstitialAd is null or isAdLoaded() returns false.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

}
