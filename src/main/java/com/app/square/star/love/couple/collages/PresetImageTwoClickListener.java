/*
 * Puts the second preset, frameDrawables[1], on stickerView. A click decodes the resource, wraps
 * the bitmap with the activity's resources and adds it as a sticker.
 */
package com.app.square.star.love.couple.collages;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

class PresetImageTwoClickListener implements View.OnClickListener {
  final Edframes outer;

PresetImageTwoClickListener(Edframes outerinstance) {
	this.outer = outerinstance;
}

	@Override
	public void onClick(View view) {
		BitmapDrawable bd = new BitmapDrawable(outer.getResources(), BitmapFactory.decodeResource(outer.getResources(), outer.frameDrawables[1]));
		outer.stickerView.addSticker(outer.getApplicationContext(), bd);
	}
}
