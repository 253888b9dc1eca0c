/*
 * Applies one numbered image effect off the UI thread. A progress dialog goes up first. The
 * background step writes a filtered version of the owner's original bitmap into the owner's temp
 * bitmap. The finishing step then publishes that result to the shared config and the main image
 * view before closing the dialog. Each run starts again from the original bitmap, so effects
 * replace each other instead of stacking, and every filter call goes through the owner's state
 * helper.
 */
package com.app.square.star.love.couple.collages;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.AsyncTask;

public class ApplyEffectTask extends AsyncTask<Void, Integer, Void> {

	final Imgeafterselections owner;
	/**
	 * Effect selector: each value from 1 to 32 has its own branch below, and any other value
	 * leaves the temp bitmap as it was, so the previous result is shown again.
	 */
	int mode;

	public ApplyEffectTask(Imgeafterselections owner, int mode) {
		this.owner = owner;
		this.mode = mode;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		
		// The dialog cannot be cancelled, so the screen stays blocked until the result step
		// dismisses it.
		owner.progressDialog = new ProgressDialog(owner);
		owner.progressDialog.setMessage("\tLoading Effect...");
		owner.progressDialog.setIndeterminate(true);
		owner.progressDialog.setCancelable(false);
		owner.progressDialog.show();
	}

	/**
	 * Runs on the worker thread, so the filter calls must not touch views. Mode 1 assigns the
	 * original bitmap object itself instead of producing a new one.
	 */
	protected Void applyEffect(Void... params) {
		if (mode == 1) {
			owner.tempBitmap = owner.originalBitmap;
		} else if (mode == 2) {
			owner.tempBitmap = owner.stateHelper.applyGrayscale(owner.originalBitmap);
		} else if (mode == 3) {
			owner.tempBitmap = owner.stateHelper.applyTypedEffect(owner.originalBitmap, 1, 40f);
		} else if (mode == 4) {
			owner.tempBitmap = owner.stateHelper.applyTypedEffect(owner.originalBitmap, 2, 30f);
		} else if (mode == 5) {
			owner.tempBitmap = owner.stateHelper.applyTypedEffect(owner.originalBitmap, 3, 67f);
		} else if (mode == 6) {
			owner.tempBitmap = owner.stateHelper.applyLevel(owner.originalBitmap, 80);
		} else if (mode == 7) {
			// Modes 7 to 9 set one of the three channel arguments to 255 and the other two to 0,
			// differing only in which channel is set.
			owner.tempBitmap = owner.stateHelper.applyColorFilter(owner.originalBitmap, 255.0, 0.0, 0.0);
		} else if (mode == 8) {
			owner.tempBitmap = owner.stateHelper.applyColorFilter(owner.originalBitmap, 0.0, 255.0, 0.0);
		} else if (mode == 9) {
			owner.tempBitmap = owner.stateHelper.applyColorFilter(owner.originalBitmap, 0.0, 0.0, 255.0);
		} else if (mode == 10) {
			// Modes 10 and 11 differ only in the depth argument, 64 versus 32.
			owner.tempBitmap = owner.stateHelper.reduceColorDepth(owner.originalBitmap, 64);
		} else if (mode == 11) {
			owner.tempBitmap = owner.stateHelper.reduceColorDepth(owner.originalBitmap, 32);
		} else if (mode == 12) {
			owner.tempBitmap = owner.stateHelper.applyContrast(owner.originalBitmap, 70.0);
		} else if (mode == 13) {
			owner.tempBitmap = owner.stateHelper.applyEmboss(owner.originalBitmap);
		} else if (mode == 14) {
			owner.tempBitmap = owner.stateHelper.applyEngrave(owner.originalBitmap);
		} else if (mode == 15) {
			owner.tempBitmap = owner.stateHelper.applySharpen(owner.originalBitmap);
		} else if (mode == 16) {
			owner.tempBitmap = owner.stateHelper.applySepia(owner.originalBitmap);
		} else if (mode == 17) {
			owner.tempBitmap = owner.stateHelper.applyGamma(owner.originalBitmap, 1.8, 1.8, 1.8);
		} else if (mode == 18) {
			owner.tempBitmap = owner.stateHelper.invertColors(owner.originalBitmap);
		} else if (mode == 19) {
			owner.tempBitmap = owner.stateHelper.applyPixelEffect(owner.originalBitmap, 2);
		} else if (mode == 20) {
			owner.tempBitmap = owner.stateHelper.applySnow(owner.originalBitmap);
		} else if (mode == 21) {
			owner.tempBitmap = owner.stateHelper.applyBlackFilter(owner.originalBitmap);
		} else if (mode == 22) {
			owner.tempBitmap = owner.stateHelper.rotateHue(owner.originalBitmap, 45f);
		} else if (mode == 23) {
			owner.tempBitmap = owner.stateHelper.applyFlip(owner.originalBitmap, 1);
		} else if (mode == 24) {
			// Modes 24 to 26 share the first argument 10 and vary only the three factors after it.
			owner.tempBitmap = owner.stateHelper.applyColorTone(owner.originalBitmap, 10, 1.5, 0.6,
					0.12);
		} else if (mode == 25) {
			owner.tempBitmap = owner.stateHelper.applyColorTone(owner.originalBitmap, 10, 0.88, 2.45,
					1.43);
		} else if (mode == 26) {
			owner.tempBitmap = owner.stateHelper.applyColorTone(owner.originalBitmap, 10, 1.2, 0.87,
					2.1);
		} else if (mode == 27) {
			owner.tempBitmap = owner.stateHelper.adjustBrightness(owner.originalBitmap, 100.0);
		} else if (mode == 28) {
			// Modes 28 to 30 differ only in the platform color constant passed as the tint.
			owner.tempBitmap = owner.stateHelper.applyTint(owner.originalBitmap,
					Color.CYAN);
		} else if (mode == 29) {
			owner.tempBitmap = owner.stateHelper.applyTint(owner.originalBitmap,
					Color.YELLOW);
		} else if (mode == 30) {
			owner.tempBitmap = owner.stateHelper.applyTint(owner.originalBitmap,
					Color.GREEN);
		} else if (mode == 31) {
			owner.tempBitmap = owner.stateHelper.applyShadow(owner.originalBitmap, 100);
		} else if (mode == 32) {
			owner.tempBitmap = owner.stateHelper.drawWatermark(owner.originalBitmap, "", 200, 200,
					Color.GREEN, 80, 24, false);
		}
		// The result travels through owner.tempBitmap, not through the task's return value, which
		// is always null.
		return null;
	}

	@Override
	protected Void doInBackground(Void... params) {
		return applyEffect(params);
	}

	protected void showEffectResult(Void params) {
		super.onPostExecute(params);
		// Also stores the result in the shared config, so it stays reachable after this task ends.
		AppConfig.effectBitmap = owner.tempBitmap;
		owner.mainImage.setImageBitmap(AppConfig.effectBitmap);

		if ((owner.progressDialog != null) || (owner.progressDialog.isShowing()))
			owner.progressDialog.dismiss();
	}

	@Override
	protected void onPostExecute(Void result) {
		// Runs on the UI thread after the background step, which is why the view update happens
		// here.
		showEffectResult(result);
	}
}
