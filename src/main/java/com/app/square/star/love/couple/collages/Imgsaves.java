/*
 * Shows AppConfig.savedBitmap as the result screen, with two image buttons whose listeners are
 * built with this activity. onCreate sets AppConfig.marketUrl from the package name, sets up a
 * Facebook native ad and a Google banner, collapses their areas to zero height when offline, and
 * lists the files in the app's folder under DCIM. saveBitmap inserts a bitmap into the system
 * MediaStore and returns its Uri. populateNativeAd binds a loaded native ad to an inflated layout.
 * The back key always leads to Listsavings with AppConfig.backTarget set to 3.
 */
package com.app.square.star.love.couple.collages;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Imgsaves extends Activity {

    ImageView previewView;
    ImageView zoomOutView;
    ImageView zoomInView;


    /**
     * App folder, built from the external storage root, DCIM and the app_name string; it stays
     * null when storage is not mounted.
     */
    File savedDir;
    String[] savedPaths;

    /**
     * savedFiles, savedPaths and savedNames are parallel arrays: index i of each refers to the
     * same file.
     */
    private File[] savedFiles;
    private String[] savedNames;

    private AdView bannerAd;

    private LinearLayout adContainer;
    private LinearLayout adLayout;

    NativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.imagessavingseconds);
        AppConfig.marketUrl = "market://details?id=" + getPackageName();

        try
        {
            RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.scrollads);
            // Offline, the native ad area is collapsed to zero height, but loadNativeAd still
            // runs; exceptions in this block are swallowed.
            if (!AppConfig.isOnline(getApplicationContext()))
                relativeLayout.getLayoutParams().height = 0;
            loadNativeAd();
        } catch (Exception e)
        {
        }

        try
        {
            if (AppConfig.isOnline(getApplicationContext())) {
                bannerAd = (AdView) findViewById(R.id.mainLayout1);
                AdRequest request = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
                bannerAd.loadAd(request);
            } else {
                bannerAd = (AdView) findViewById(R.id.mainLayout1);
                bannerAd.getLayoutParams().height = 0;
            }
        } catch (Exception ex)
        {
        }


        // locate the saved images folder under DCIM
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(this, "Error! No SDCARD Found!", Toast.LENGTH_LONG).show();
        } else {
            // With an app_name of X the path ends in DCIM/X/; mkdirs creates any missing parent
            // folders and does nothing if the folder already exists.
            savedDir = new File(Environment.getExternalStorageDirectory() + File.separator + "/DCIM/" + getApplicationContext().getResources().getString(R.string.app_name) + "/");
            savedDir.mkdirs();
        }
        if (savedDir != null && savedDir.isDirectory()) {
            savedFiles = savedDir.listFiles();
            // listFiles returns null on an I/O error or when the path is not a directory, so an
            // empty array is used instead to keep the array sizes and loop valid.
            if (savedFiles == null)
                savedFiles = new File[0];
            savedPaths = new String[savedFiles.length];
            savedNames = new String[savedFiles.length];
            for (int i = 0; i < savedFiles.length; i++) {
                savedPaths[i] = savedFiles[i].getAbsolutePath();
                savedNames[i] = savedFiles[i].getName();
            }
        }

        // widget creations

        zoomInView = (ImageView) findViewById(R.id.zoomtwo);
        zoomOutView = (ImageView) findViewById(R.id.zoomthree);
        previewView = (ImageView) findViewById(R.id.imags);
        // Shows the bitmap that the saving step left in AppConfig.savedBitmap; onRestart repeats
        // this.
        previewView.setImageBitmap(AppConfig.savedBitmap);
        zoomInView.setOnClickListener(new DeleteClickListener(this));
        zoomOutView.setOnClickListener(new ShareClickListener(this));

    }


    /**
     * Compresses the bitmap to JPEG at quality 100 into an in-memory stream, then has MediaStore
     * store the bitmap under the title "Title" with no description; the content path string it
     * returns is parsed into the Uri.
     */
    public Uri saveBitmap(Context context, Bitmap bitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "Title", null);
        return Uri.parse(path);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reads savedBitmap again so the preview matches it when the user comes back to this
        // screen.
        previewView.setImageBitmap(AppConfig.savedBitmap);
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onBackPressed() {
        // super finishes this activity first; the Intent below then opens the saved-images list.
        super.onBackPressed();
        // Records target 3 in a static AppConfig field for whichever screen reads it.
        AppConfig.backTarget = 3;
        Intent intent = new Intent(Imgsaves.this, Listsavings.class);
        // setFlags replaces all flags, so CLEAR_TOP is added afterwards with addFlags to keep both
        // flags.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        try
        {
            // Destroying and pausing the banner are each wrapped in try blocks so an exception
            // there can't skip the super call.
            if (bannerAd != null)
                bannerAd.destroy();
        } catch (Exception e)
        {
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        try
        {
            if (bannerAd != null)
                bannerAd.pause();
        } catch (Exception e)
        {
        }
        super.onPause();
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (bannerAd != null)
            bannerAd.resume();
    }

    private void loadNativeAd() {
        // The placement id comes from the FB_nativeAd string; SavesFbAdListener, built with this
        // activity, receives the load callbacks.
        nativeAd = new NativeAd(this, getString(R.string.FB_nativeAd));
        nativeAd.setAdListener(new SavesFbAdListener(this));
        nativeAd.loadAd();

    }

    //        populate the layout with loaded content
    final void populateNativeAd(NativeAd nativeAd) {
        // Detaches any earlier view registration before this ad is bound to the new layout.
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        adContainer = (LinearLayout) findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflate the Ad view.
        adLayout = (LinearLayout) inflater.inflate(R.layout.native_ad_layout_300, adContainer, false);
        adContainer.addView(adLayout);

        // Add the AdChoices icon
        LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(this, nativeAd, true);
        // Index 0 puts the AdChoices icon first in its container.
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
        // When hidden, the button is INVISIBLE rather than GONE, so it keeps its space and the
        // layout doesn't shift.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the button take clicks; the body, social text and sponsored label
        // don't.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(adLayout, nativeAdMedia, nativeAdIcon, clickableViews);

    }
}
