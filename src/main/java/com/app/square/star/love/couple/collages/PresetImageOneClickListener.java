/*
 * Places the first preset, frameDrawables[0], on stickerView as a sticker. The resource is decoded
 * into a new bitmap each time and wrapped in a BitmapDrawable.
 */
package com.app.square.star.love.couple.collages;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

class PresetImageOneClickListener implements View.OnClickListener {
  final Edframes outer;

PresetImageOneClickListener(Edframes outerinstance) {
	this.outer = outerinstance;
}

	@Override
	public void onClick(View view) {
		BitmapDrawable bd = new BitmapDrawable(outer.getResources(), BitmapFactory.decodeResource(outer.getResources(), outer.frameDrawables[0]));
		outer.stickerView.addSticker(outer.getApplicationContext(), bd);
	}
}
