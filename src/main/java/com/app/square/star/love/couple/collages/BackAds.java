/*
 * Shows a banner ad when the device is online, collapses it otherwise, and wires the Close button.
 */
package com.app.square.star.love.couple.collages;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Banner screen shown over the home screen's exit question; Close returns to that question.
 */
public class BackAds extends Activity {

    Button closeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.backads);
        try {
            AdView adView = (AdView) findViewById(R.id.mainLayout1);
            if (AppConfig.shouldShowAds(getApplicationContext())) {
                adView.loadAd(new AdRequest.Builder().build());
            } else {
                // When offline, no ad request is made and the banner's height is set to zero, so
                // it takes no space in the layout.
                adView.getLayoutParams().height = 0;
            }
        } catch (Exception e) {
        }
        // This is set up outside the try, so the Close button is still wired when the ad setup
        // throws.
        closeButton = (Button) findViewById(R.id.close);
        closeButton.setOnClickListener(new BackFinishListener(this));
    }
}
