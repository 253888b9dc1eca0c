/*
 * Toggles the frame gallery. The effect gallery is hidden first, then the frame gallery is shown
 * if it was gone and hidden otherwise, so this click never leaves both galleries open.
 */
package com.app.square.star.love.couple.collages;

import android.view.View;

class ToggleFirstClickListener implements View.OnClickListener {
	final Imgeafterselections owner;

	ToggleFirstClickListener(Imgeafterselections owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.effectGallery.setVisibility(View.GONE);
		if (owner.frameGallery.getVisibility() == View.GONE) {
			owner.frameGallery.setVisibility(View.VISIBLE);
		} else {
			owner.effectGallery.setVisibility(View.GONE);
			owner.frameGallery.setVisibility(View.GONE);
		}
	}
}
