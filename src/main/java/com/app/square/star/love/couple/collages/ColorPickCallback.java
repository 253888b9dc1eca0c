/*
 * Applies the colour chosen in the AmbilWarna dialog that ColorItemClickListener opens to the
 * Edframes preview text, removing any texture shader first. Cancelling leaves the text unchanged.
 */
package com.app.square.star.love.couple.collages;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickCallback implements AmbilWarnaDialog.OnAmbilWarnaListener {
final ColorItemClickListener owner;

	ColorPickCallback(ColorItemClickListener outerinstance) {
	this.owner = outerinstance;
}

@Override
public void onOk(AmbilWarnaDialog dialog, int color) {
	owner.outer.scrollerText.getPaint().setShader(null);
	owner.outer.scrollerText.setTextColor(color);
}

	@Override
public void onCancel(AmbilWarnaDialog dialog) {
}
}
