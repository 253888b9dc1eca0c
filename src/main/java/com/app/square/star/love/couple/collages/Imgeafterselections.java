/*
 * Shows the shared bitmap from AppConfig full screen and lets the user restyle it with a frame
 * gallery and an effect gallery, each filled with drawable ids through ImageIdAdapter. The gallery
 * click listeners and the two toggle buttons are built with this activity as their argument.
 * blendOverlay and runEffect are the public entry points that change the picture. onCreate must
 * run first: it copies AppConfig.defaultBitmap into AppConfig.currentBitmap and keeps that same
 * bitmap as originalBitmap, the base every blend starts from. blendOverlay writes each result back
 * into the static AppConfig.currentBitmap, while runEffect hands a 1-based effect number to
 * ApplyEffectTask; a Google banner and interstitial are set up around this.
 */
package com.app.square.star.love.couple.collages;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Imgeafterselections extends Activity {

    /**
     * Banner view; it stays null if onCreate's try block fails before assigning it, which is why
     * the lifecycle methods check for null.
     */
    private AdView adView;

    Gallery frameGallery;
    Gallery effectGallery;
    ImageView upperButton;
    ImageView mainImage;
    ImageView saveView;
    ImageView effectButton;
    ProgressDialog progressDialog;
    int currentIndex = 1;
    /**
     * Base image for blending, captured once in onCreate; blendOverlay always blends against this
     * and not against the last result, so a new overlay replaces the previous one instead of
     * stacking on it.
     */
    Bitmap originalBitmap;
    Bitmap tempBitmap = null;
    int[] galaxyResIds = {R.drawable.gllaxy1, R.drawable.gllaxy2, R.drawable.gllaxy3, R.drawable.gllaxy4, R.drawable.gllaxy5,
            R.drawable.gllaxy6, R.drawable.gllaxy7, R.drawable.gllaxy8, R.drawable.gllaxy9, R.drawable.gllaxy10,
            R.drawable.gllaxy11, R.drawable.gllaxy12, R.drawable.gllaxy13, R.drawable.gllaxy14, R.drawable.gllaxy15,
            R.drawable.gllaxy16, R.drawable.gllaxy17, R.drawable.gllaxy18, R.drawable.gllaxy19, R.drawable.gllaxy20};
    /**
     * Drawable ids shown by frameGallery, one gallery cell per entry, 20 entries in all.
     */
    int[] frameResIds = {R.drawable.gal1, R.drawable.gal2, R.drawable.gal3, R.drawable.gal4, R.drawable.gal5, R.drawable.gal6, R.drawable.gal7,
            R.drawable.gal8, R.drawable.gal9, R.drawable.gal10, R.drawable.gal11, R.drawable.gal12, R.drawable.gal13, R.drawable.gal14,
            R.drawable.gal15, R.drawable.gal16, R.drawable.gal17, R.drawable.gal18, R.drawable.gal19, R.drawable.gllaxy20};
    /**
     * Drawable ids shown by effectGallery; its 32 entries line up with positions 0 to 31 handled
     * in runEffect.
     */
    int[] effectResIds = {R.drawable.effect1, R.drawable.effect2, R.drawable.effect2, R.drawable.effect3, R.drawable.effect4,
            R.drawable.effect5, R.drawable.effect6, R.drawable.effect7, R.drawable.effect8, R.drawable.effect9,
            R.drawable.effect10, R.drawable.effect11, R.drawable.effect12, R.drawable.effect13, R.drawable.effect14,
            R.drawable.effect15, R.drawable.effect16, R.drawable.effect17, R.drawable.effect18, R.drawable.effect19,
            R.drawable.effect1, R.drawable.effect20, R.drawable.effect21, R.drawable.effect22, R.drawable.effect23,
            R.drawable.effect24, R.drawable.effect25, R.drawable.effect26, R.drawable.effect27, R.drawable.effect28,
            R.drawable.effect29, R.drawable.effect30};

    StateHelper stateHelper = new StateHelper();
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features can't be requested once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.imagesphotoselectons);

        interstitialAd = new InterstitialAd(Imgeafterselections.this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        // The listener is attached before the first load request so it receives that load's
        // callbacks.
        interstitialAd.setAdListener(new AdClosedListener(Imgeafterselections.this));


        // loading interstitial ad
        loadInterstitial();
        try

        {
            // When offline, no banner request is made and the banner's height is forced to 0 so it
            // takes no space; any exception here is swallowed and the rest of the screen is still
            // built.
            if (AppConfig.isOnline(getApplicationContext())) {
                adView = (AdView) findViewById(R.id.mainLayout1);
                AdRequest request = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
                adView.loadAd(request);
            } else {
                adView = (AdView) findViewById(R.id.mainLayout1);
                adView.getLayoutParams().height = 0;
            }
        } catch (Exception e) {
        }

        // Static flag in AppConfig, set to 1 every time this screen is created.
        AppConfig.selectionMode = 1;
        // Resets the working image to the default, dropping edits from an earlier visit, and keeps
        // that same bitmap as the blending base.
        AppConfig.currentBitmap = AppConfig.defaultBitmap;
        originalBitmap = AppConfig.currentBitmap;
        saveView = (ImageView) findViewById(R.id.save);
        mainImage = (ImageView) findViewById(R.id.imagesons);
        upperButton = (ImageView) findViewById(R.id.photouppers);
        effectButton = (ImageView) findViewById(R.id.photoeffects);
        mainImage.setImageBitmap(AppConfig.currentBitmap);

        // setting button click listeners
        upperButton.setOnClickListener(new

                                               ToggleFirstClickListener(this));
        effectButton.setOnClickListener(new

                                                ToggleSecondClickListener(this));

        // frame gallery creation
        frameGallery =

                (Gallery)

                        findViewById(R.id.galleryopens);

        frameGallery.setAdapter(new ImageIdAdapter(this, frameResIds));

// frameGallery item click callback
        frameGallery.setOnItemClickListener(new

                                                    EffectItemClickListener(this));

// effect gallery instantiate
        effectGallery = (Gallery)
                findViewById(R.id.gallryseconds);

        effectGallery.setAdapter(new ImageIdAdapter(this, effectResIds));

// set effect gallery item click callback
        effectGallery.setOnItemClickListener(new

                                                     ItemPositionClickListener(this));
        saveView.setOnClickListener(new

                                            ExitClickListener(this));

    }

    // blends overlay images and set resulting image to main imageview
    public void blendOverlay(int drawableInt) {
        // Decodes the overlay at its full resource size; blendBitmaps then stretches it to
        // originalBitmap's size. Alpha 50 is on Paint's 0 to 255 scale, so the overlay is drawn at
        // about 20 percent opacity (50/255).
        Bitmap overlay = BitmapFactory.decodeResource(getResources(), drawableInt);
        try {
            // A null base or overlay, for example a resource that fails to decode, surfaces as
            // NullPointerException, and a failed allocation surfaces as OutOfMemoryError. Both
            // cases show a toast and close the screen instead of crashing.
            AppConfig.currentBitmap = Imgeafterselections.blendBitmaps(originalBitmap, overlay, 50);
            mainImage.setImageBitmap(AppConfig.currentBitmap);
        } catch (NullPointerException e) {
            Toast.makeText(this, "Something wrong! Try again!", Toast.LENGTH_SHORT).show();
            finish();
        } catch (OutOfMemoryError memoryError) {
            Toast.makeText(this, "Something wrong! Try again!", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Maps a 0-based position to effect number position + 1 and starts a new ApplyEffectTask for
     * it: position 0 gives 1 and position 31 gives 32. Each call creates and executes its own
     * task, so repeated calls start separate runs.
     */
    public void runEffect(int position) {
        switch (position) {
            case 0:
                new

                        ApplyEffectTask(this, 1).

                        execute();

                break;
            case 1:
                new

                        ApplyEffectTask(this, 2).

                        execute();

                break;
            case 2:
                new

                        ApplyEffectTask(this, 3).

                        execute();

                break;
            case 3:
                new

                        ApplyEffectTask(this, 4).

                        execute();


                break;
            case 4:
                new

                        ApplyEffectTask(this, 5).

                        execute();

                break;
            case 5:
                new

                        ApplyEffectTask(this, 6).

                        execute();

                break;


            case 6:
                new

                        ApplyEffectTask(this, 7).

                        execute();

                break;


            case 7:
                new

                        ApplyEffectTask(this, 8).

                        execute();

                break;


            case 8:
                new

                        ApplyEffectTask(this, 9).

                        execute();

                break;


            case 9:
                new

                        ApplyEffectTask(this, 10).

                        execute();

                break;

            case 10:
                new

                        ApplyEffectTask(this, 11).

                        execute();

                break;


            case 11:
                new

                        ApplyEffectTask(this, 12).

                        execute();

                break;


            case 12:
                new

                        ApplyEffectTask(this, 13).

                        execute();

                break;

            case 13:
                new

                        ApplyEffectTask(this, 14).

                        execute();

                break;

            case 14:
                new

                        ApplyEffectTask(this, 15).

                        execute();

                break;


            case 15:
                new

                        ApplyEffectTask(this, 16).

                        execute();

                break;

            case 16:
                new

                        ApplyEffectTask(this, 17).

                        execute();

                break;

            case 17:
                new

                        ApplyEffectTask(this, 18).

                        execute();

                break;

            case 18:
                new

                        ApplyEffectTask(this, 19).

                        execute();

                break;
            case 19:
                new

                        ApplyEffectTask(this, 20).

                        execute();

                break;

            case 20:
                new

                        ApplyEffectTask(this, 21).

                        execute();

                break;

            case 21:
                new

                        ApplyEffectTask(this, 22).

                        execute();

                break;

            case 22:
                new

                        ApplyEffectTask(this, 23).

                        execute();

                break;

            case 23:
                new

                        ApplyEffectTask(this, 24).

                        execute();

                break;

            case 24:
                new

                        ApplyEffectTask(this, 25).

                        execute();

                break;

            case 25:
                new

                        ApplyEffectTask(this, 26).

                        execute();

                break;

            case 26:
                new

                        ApplyEffectTask(this, 27).

                        execute();

                break;

            case 27:
                new

                        ApplyEffectTask(this, 28).

                        execute();

                break;

            case 28:
                new

                        ApplyEffectTask(this, 29).

                        execute();

                break;

            case 29:
                new

                        ApplyEffectTask(this, 30).

                        execute();

                break;

            case 30:
                new

                        ApplyEffectTask(this, 31).

                        execute();

                break;

            case 31:
                new

                        ApplyEffectTask(this, 32).

                        execute();

                break;

            // Positions outside 0 to 31 are ignored without any message.
            default:
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    /**
     * blends two images into one
     *
     * @param b1    first image
     * @param b2    second image
     * @param alpha alpha value of the second image
     * @return blended image
     */
    public static Bitmap blendBitmaps(Bitmap b1, Bitmap b2, int alpha) {
        // The output takes b1's size and is always ARGB_8888 at 4 bytes per pixel, so a 1000 x
        // 1000 base gives a 4,000,000-byte result.
        int w = b1.getWidth();
        int h = b1.getHeight();
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

        // If memory runs out partway, the error is passed on to the caller, which shows a message.
        b2 = Bitmap.createScaledBitmap(b2, w, h, false);
        Canvas canvas = new Canvas(result);
        // b1 is drawn first and fully opaque, so it forms the background; the null paint draws it
        // unchanged.
        canvas.drawBitmap(b1, 0, 0, null);
        Paint paint = new Paint();
        paint.setAlpha(alpha);
        // b2 is drawn on top at the given alpha: with 0 the result equals b1, and with 255 an
        // opaque b2 covers it completely.
        canvas.drawBitmap(b2, 0, 0, paint);

        return result;
    }
    /**
     * Empty, and super is not called, so the back key leaves this screen open.
     */
    @Override
    public void onBackPressed () {

    }

    //                    load teh interstitial ad
    final void loadInterstitial () {
        // Skips the request when an ad is already loaded, so an existing ad isn't replaced.
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }
    }

    // life cycle callbacks of activity
    @Override
    public void onPause() {
        // Pauses and resumes the banner together with the activity so it stays idle while the
        // screen is hidden.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the banner before the activity is torn down.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
