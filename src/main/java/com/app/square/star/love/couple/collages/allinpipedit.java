/*
 * Activity that reads the required photo count from the "number" extra, resets the picked count,
 * loads an interstitial ad and shows the frame whose 1-based index is stored under "allpips". A
 * picked photo is decoded at a reduced size with its longer side at most 1024 pixels. It is put in
 * previewView, stored in AppConfig.sourceImage and handed to a BitmapLoadTask for
 * AppConfig.selectedSlot. pickedCount grows only when an empty slot is filled, so re-picking a
 * slot does not count twice.
 */
package com.app.square.star.love.couple.collages;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.InputStream;

/**
 * Picture-in-picture editor: two photo slots that pan and zoom, a blurred copy of the last picked
 * photo as background and the frame chosen in apppip over them.
 */
public class allinpipedit extends Activity {

    /**
     * Request code that onActivityResult matches; results for other codes are ignored.
     */
    static final int PICK_IMAGE = 2;
    /**
     * Indexed by the stored frame number minus one, so stored values must lie in 1..12; the
     * default 1 selects pipframe1.
     */
    static final int[] frameIds = {R.drawable.pipframe1, R.drawable.pipframe2, R.drawable.pipframe3,
            R.drawable.pipframe4, R.drawable.pipframe5, R.drawable.pipframe6, R.drawable.pipframe7,
            R.drawable.pipframe8, R.drawable.pipframe9, R.drawable.pipframe10, R.drawable.pipframe11,
            R.drawable.pipframe12};

    FrameLayout layoutRoot;
    ImageView mainImageView;
    ImageView frameView;
    ImgTouchvi settingsImageView, settingsImageView2;
    /**
     * The slot that the next picked photo goes to.
     */
    ImageView previewView;
    ProgressDialog progressDialog;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pipeditor);
        // An absent extra gives 0; pickedCount is reset because it is static and would otherwise
        // carry over from an earlier editor.
        AppConfig.requiredCount = getIntent().getIntExtra("number", 0);
        AppConfig.pickedCount = 0;

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new AdClosedListener2(this));
        loadAd();

        layoutRoot = (FrameLayout) findViewById(R.id.layoutRoot);
        mainImageView = (ImageView) findViewById(R.id.mainImageView);
        settingsImageView = (ImgTouchvi) findViewById(R.id.settingsImageView);
        settingsImageView2 = (ImgTouchvi) findViewById(R.id.settingsImageView2);
        frameView = (ImageView) findViewById(R.id.pipFrame);
        int frame = PreferenceManager.getDefaultSharedPreferences(this).getInt("allpips", 1);
        frameView.setImageResource(frameIds[frame - 1]);

        findViewById(R.id.photo1).setOnClickListener(new SelectModeOneListener(this));
        findViewById(R.id.photo2).setOnClickListener(new SelectModeTwoListener(this));
        findViewById(R.id.next).setOnClickListener(new StartFramesListener(this));
    }

    final void loadAd() {
        // Requests an ad only when none is loaded, so repeated calls keep one that is ready.
        if (!interstitialAd.isLoaded()) {
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    boolean checkStoragePermission() {
        return MainActivity.checkStoragePermission(this);
    }

    void pickImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // Accepts any image type; the answer arrives in onActivityResult under PICK_IMAGE.
        intent.setType("image/*");
        startActivityForResult(intent, PICK_IMAGE);
    }

    /**
     * Shows the picked photo in the chosen slot and makes the background from it; a cancelled
     * pick changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // First pass reads only the dimensions, allocating no pixels.
            options.inJustDecodeBounds = true;
            InputStream in = getContentResolver().openInputStream(data.getData());
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            options.inSampleSize = 1;
            // Doubles the sample size until the longer side divided by it is at most 1024: a
            // 3000-pixel side tries 1 (3000) and 2 (1500), then stops at 4 (750).
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > 1024) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            in = getContentResolver().openInputStream(data.getData());
            Bitmap picture = BitmapFactory.decodeStream(in, null, options);
            in.close();
            // An image that cannot be decoded leaves the slot and the count unchanged.
            if (picture == null) {
                return;
            }
            // Counts only when the slot was empty, so replacing a photo keeps pickedCount the
            // same.
            if (previewView.getDrawable() == null) {
                AppConfig.pickedCount++;
            }
            previewView.setImageBitmap(picture);
            AppConfig.sourceImage = picture;
            // Started only after sourceImage holds the new picture.
            new BitmapLoadTask(this, AppConfig.selectedSlot).execute();
        } catch (Exception e) {
        }
    }

    /**
     * The view drawn into a new bitmap of its size.
     */
    static Bitmap captureView(View view) {
        // ARGB_8888 keeps alpha; the view must already be laid out, because createBitmap throws on
        // a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
