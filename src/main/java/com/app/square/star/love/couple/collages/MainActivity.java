/*
 * Home screen that sets up a banner and an interstitial ad, routes its three buttons, and guards
 * storage access. The banner loads only when AppConfig reports a connection and is collapsed
 * otherwise. The interstitial is requested in onCreate and shown only once it has loaded.
 * checkStoragePermission either confirms access or starts a request, whose answer arrives later in
 * onRequestPermissionsResult.
 */
package com.app.square.star.love.couple.collages;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Home screen: Start, My Creations and More Apps, a banner and an interstitial. Start and My
 * Creations need the permission to read and save pictures.
 */
public class MainActivity extends Activity {

    static final int STORAGE_REQUEST = 1;

    private AdView adView;
    private InterstitialAd interstitialAd;

    Button startButton, savingsButton, moreAppsButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mainscreen);
        // The store link is built from this app's package name and kept in AppConfig for other
        // screens.
        AppConfig.linkUrl = "market://details?id=" + getPackageName();

        try {
            // If this lookup or cast throws, adView stays null, which is why the lifecycle methods
            // below check it.
            adView = (AdView) findViewById(R.id.mainLayout1);
            if (AppConfig.shouldShowAds(getApplicationContext())) {
                adView.loadAd(new AdRequest.Builder().build());
            } else {
                adView.getLayoutParams().height = 0;
            }
        } catch (Exception e) {
        }

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new MainAdClosedListener(this));
        loadInterstitial();

        startButton = (Button) findViewById(R.id.start);
        savingsButton = (Button) findViewById(R.id.mycreations);
        moreAppsButton = (Button) findViewById(R.id.moreapps);
        startButton.setOnClickListener(new OpenPipListener(this));
        savingsButton.setOnClickListener(new OpenSavingsListener(this));
        moreAppsButton.setOnClickListener(new MoreAppsClickListener(this));
    }

    final void loadInterstitial() {
        // A new ad is requested only when none is loaded, so repeated calls do not replace a ready
        // ad.
        if (!interstitialAd.isLoaded()) {
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    final void showInterstitial() {
        // Does nothing when no ad has finished loading.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * True when the pictures may be read and saved; otherwise asks for that and returns false.
     */
    boolean checkStoragePermission() {
        return checkStoragePermission(this);
    }

    static boolean checkStoragePermission(Activity activity) {
        // From API 33 only the media-images permission is needed; below that, both the read and
        // the write storage permissions are.
        String[] permissions = Build.VERSION.SDK_INT >= 33
                ? new String[]{Manifest.permission.READ_MEDIA_IMAGES}
                : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                // The whole list is requested as soon as one entry is missing, and false is
                // returned at once, because the answer only comes later in
                // onRequestPermissionsResult.
                activity.requestPermissions(permissions, STORAGE_REQUEST);
                return false;
            }
        }
        return true;
    }

    /**
     * A refusal is answered with a small dialog that tells why the photos need it.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // requestCode is not checked here. The first refusal shows the dialog and stops the loop,
        // and an empty grantResults, as when the request is interrupted, shows nothing.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.permissiondialog);
                dialog.findViewById(R.id.ok).setOnClickListener(new DialogDismissListener(this, dialog));
                dialog.show();
                return;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // BackAds is started before the dialog is built. The dialog belongs to this activity, so
        // it is still open when BackAds closes. super.onBackPressed is not called, so Back alone
        // never leaves the home screen.
        startActivity(new Intent(this, BackAds.class));
        AlertDialog.Builder exitDialog = new AlertDialog.Builder(this);
        exitDialog.setMessage("Do you want to exit?");
        exitDialog.setPositiveButton("Yes", new FinishActivityListener(this));
        exitDialog.setNegativeButton("No", new MainDialogCancelListener(this));
        exitDialog.create().show();
    }

    @Override
    public void onPause() {
        if (adView != null)
            adView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null)
            adView.resume();
    }

    @Override
    public void onDestroy() {
        if (adView != null)
            adView.destroy();
        super.onDestroy();
    }
}
