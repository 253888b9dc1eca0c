/*
 * Reloads the owning editor screen's interstitial ad as soon as the shown one is closed, so the
 * next one is ready.
 */
package com.app.square.star.love.couple.collages;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
	final Imgeafterselections owner;

	AdClosedListener(Imgeafterselections owner) {
		this.owner = owner;
	}

	@Override
	public void onAdClosed() {
		owner.loadInterstitial();
	}

}
