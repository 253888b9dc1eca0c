/*
 * Handles taps on the text colour grid in Edframes. Position 8 opens an AmbilWarna picker, and
 * ColorPickCallback receives its result. Every other position applies the matching entry of
 * outer.colors.
 */
package com.app.square.star.love.couple.collages;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorItemClickListener implements AdapterView.OnItemClickListener {
	final Edframes outer;

	ColorItemClickListener(Edframes outerinstance) {
		this.outer = outerinstance;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
		if (i == 8) {
			AmbilWarnaDialog yourDialog = new AmbilWarnaDialog(outer, Color.GREEN, true, new ColorPickCallback(this));
			yourDialog.show();
		} else {
			// A texture shader on the paint would override the plain colour, so it is removed
			// before the colour is set.
			outer.scrollerText.getPaint().setShader(null);
			outer.scrollerText.setTextColor(outer.colors[i]);
		}
	}
}
