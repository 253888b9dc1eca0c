/*
 * Turns the preview text into an image sticker and closes the text dialog. The text view's drawing
 * cache is encoded as PNG and decoded back into its own bitmap, which is added to stickerView.
 * Text that is blank or only whitespace adds nothing, but the dialog is cancelled in every case.
 */
package com.app.square.star.love.couple.collages;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

class SaveTextClickListener implements View.OnClickListener {
  final Edframes outer;
	private final android.app.Dialog dialog;

	SaveTextClickListener(Edframes outerinstance, android.app.Dialog dialog) {
		this.outer = outerinstance;
	this.dialog = dialog;
}

@Override
public void onClick(View view) {
	try {
		// Renders the entered text into a bitmap and adds it as a sticker
		if (outer.scrollerText.getText() != null
				&& outer.scrollerText.getText().toString().trim().length() > 0) {
			outer.scrollerText.buildDrawingCache();
			Bitmap bm = outer.scrollerText.getDrawingCache();
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			// The round trip through PNG bytes gives a bitmap that does not depend on the drawing
			// cache, which is disabled right after. PNG is lossless, so the quality value 70 has
			// no effect.
			bm.compress(Bitmap.CompressFormat.PNG, 70, bytes);
			ByteArrayInputStream bais = new ByteArrayInputStream(bytes.toByteArray());
			outer.bitmap = BitmapFactory.decodeStream(bais);
			BitmapDrawable bd = new BitmapDrawable(outer.getResources(), outer.bitmap);
			outer.stickerView.addSticker(outer.getApplicationContext(), bd);
			outer.scrollerText.setDrawingCacheEnabled(false);
			outer.bitmap = null;
			AppConfig.cachedImage = null;
		}
	} catch (Exception e) {
		// Any exception during capture is reported with this toast instead of propagating, and the
		// dialog still closes below.
		Toast.makeText(outer.getApplicationContext(), "Do not enter more text !!!", Toast.LENGTH_SHORT).show();
	}
	if (outer.colorsVisible) {
		outer.colorsVisible = false;
	} 
	// This runs after both the success path and the failure path.
	dialog.cancel();
} 
}
