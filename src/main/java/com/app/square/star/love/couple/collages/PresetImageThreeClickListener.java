/*
 * Adds the third preset, frameDrawables[2], to stickerView. Each click decodes the resource into a
 * fresh bitmap, wraps it in a BitmapDrawable and adds a separate sticker.
 */
package com.app.square.star.love.couple.collages;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

class PresetImageThreeClickListener implements View.OnClickListener {
  final Edframes outer;

  PresetImageThreeClickListener(Edframes outerinstance) {
	  this.outer = outerinstance;
  }

	@Override
	public void onClick(View view) {
		BitmapDrawable bd = new BitmapDrawable(outer.getResources(), BitmapFactory.decodeResource(outer.getResources(), outer.frameDrawables[2]));
		outer.stickerView.addSticker(outer.getApplicationContext(), bd);
	}
}
