/*
 * Activity that shows twelve image tiles, each wired to its own PipLevel listener, with a banner
 * and a Facebook interstitial. onCreate loads the banner or collapses it. On each resume, onResume
 * loads a new interstitial and, while interstitialShown is false, schedules delayedAdRunnable
 * eight seconds later; onPause cancels that callback. showInterstitialAd shows the interstitial
 * only once it has loaded. Back navigation returns to MainActivity.
 */
package com.app.square.star.love.couple.collages;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.widget.ImageView;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class apppip extends Activity{

ImageView  pipView1 , pipView2, pipView3, pipView4,
pipView5, pipView6, pipView7, pipView8, pipView9, pipView10, 
pipView11, pipView12;


	private AdView adView;
	InterstitialAd interstitialAd;
	/**
	 * Read in onResume: while this is false, every resume schedules delayedAdRunnable again.
	 */
	boolean interstitialShown = false;

	/**
	 * Posting and removing use the same Handler and the same Runnable instance, so removeCallbacks
	 * in onPause cancels a pending post.
	 */
	Handler handler = new Handler();
	Runnable delayedAdRunnable = new EmptyRunnable(this);



	SharedPreferences preferences;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.allinallpips);
		
try {

			// With ads enabled, the banner loads a request that registers one test device.
			// Otherwise its height is set to 0, so it takes no space but can still receive the
			// lifecycle calls.
			if(AppConfig.shouldShowAds(getApplicationContext())){

			     adView = (AdView) findViewById(R.id.mainLayout1);
			     
			     AdRequest adRequest = new AdRequest.Builder()
			    	      .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
			     adView.loadAd(adRequest);
				}else {
					
					adView = (AdView) findViewById(R.id.mainLayout1);
					adView.getLayoutParams().height = 0;
				}
			 }catch (Exception e) {
			 }
		
	



		 preferences = PreferenceManager.getDefaultSharedPreferences(this);

	
		pipView1 = (ImageView) findViewById(R.id.allpip1);
		pipView2 = (ImageView) findViewById(R.id.allpip12);
		pipView3 = (ImageView) findViewById(R.id.allpip13);
		pipView4 = (ImageView) findViewById(R.id.allpip14);
		pipView5 = (ImageView) findViewById(R.id.allpip15);
		pipView6 = (ImageView) findViewById(R.id.allpip16);
		pipView7 = (ImageView) findViewById(R.id.allpip17);
		pipView8 = (ImageView) findViewById(R.id.allpip18);
		pipView9 = (ImageView) findViewById(R.id.allpip19);
		pipView10 = (ImageView) findViewById(R.id.allpip120);
		pipView11 = (ImageView) findViewById(R.id.allpip121);
		pipView12 = (ImageView) findViewById(R.id.allpip122);


		// The view ids do not follow the field numbers, for example pipView10 is allpip120. Take
		// any new tile's id from the layout.
		pipView1.setOnClickListener(new PipLevel1Listener(this));
		pipView2.setOnClickListener(new PipLevel2Listener(this));
		pipView3.setOnClickListener(new PipLevel3Listener(this));
		pipView4.setOnClickListener(new PipLevel4Listener(this));
		pipView5.setOnClickListener(new PipLevel5Listener(this));
		pipView6.setOnClickListener(new PipLevel6Listener(this));
		pipView7.setOnClickListener(new PipLevel7Listener(this));
		pipView8.setOnClickListener(new PipLevel8Listener(this));
		pipView9.setOnClickListener(new PipLevel9Listener(this));
		pipView10.setOnClickListener(new PipLevel10Listener(this));
		pipView11.setOnClickListener(new PipLevel11Listener(this));
		pipView12.setOnClickListener(new PipLevel12Listener(this));

	}
	
	@SuppressLint("InlinedApi")

	@Override
	public void onBackPressed()
	{
		// The flags are set with setFlags and then addFlags, so both CLEAR_TASK and CLEAR_TOP are
		// present. CLEAR_TOP removes any activities above an existing MainActivity.
		super.onBackPressed();
		Intent gobacktohome = new Intent(apppip.this, MainActivity.class);
		gobacktohome.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        gobacktohome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(gobacktohome);
		finish();
	}
	
	@Override
	public void onPause()
	{
		if(adView != null)
				adView.pause();
		// This stops the delayed runnable from firing while the activity is in the background.
		// onResume posts it again.
		handler.removeCallbacks(delayedAdRunnable);
		super.onPause();
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		// A new interstitial is created and loaded on every resume, replacing (and destroying) the
		// previous instance.
		loadInterstitialAd();
		
		if(!interstitialShown)
			handler.postDelayed(delayedAdRunnable, 8000);
		
		if(adView != null)
			adView.resume();
	}
	
	@Override
	public void onDestroy()
	{
		// Both ad objects are null-checked before they are destroyed. adView stays null if the
		// lookup in onCreate threw, and no interstitial exists if onResume never ran.
		if(adView != null)
			adView.destroy();
		if(interstitialAd != null)
			interstitialAd.destroy();
		super.onDestroy();
	}
	
	private void loadInterstitialAd()
	{
		if(interstitialAd != null)
			interstitialAd.destroy();
		// The placement id comes from the FB_interstitialAd string resource, and
		// FacebookAdListener is given this activity.
		interstitialAd = new InterstitialAd(this, getResources().getString(R.string.FB_interstitialAd));
		interstitialAd.setAdListener(new FacebookAdListener(this));
		interstitialAd.loadAd();
	}

	
	final void showInterstitialAd()
	{
		// The isAdLoaded check means that calling this while the current interstitial is still
		// loading does nothing.
		if(interstitialAd != null && interstitialAd.isAdLoaded())
			interstitialAd.show();
	}

	
}
