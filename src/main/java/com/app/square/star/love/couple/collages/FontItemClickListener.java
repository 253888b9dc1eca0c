/*
 * Maps a tapped position in the font list to a typeface asset and applies it to the Edframes
 * preview text. Positions 0 to 4 load font16 to font20, and positions 5 to 19 load font1 to
 * font15. The list order therefore does not follow the numbers in the file names.
 */
package com.app.square.star.love.couple.collages;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

class FontItemClickListener implements AdapterView.OnItemClickListener {
  final Edframes outer;

	FontItemClickListener(Edframes outerinstance) {
		this.outer = outerinstance;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
		// Each branch sets the typeface itself. A position outside 0 to 19 matches no branch, tf
		// stays null, and the current typeface is kept.
		Typeface tf = null;
		// Example: tapping the sixth row (i = 5) loads font1.ttf. The extensions differ in case
		// (.ttf, .TTF, .OTF), so each string must match its asset file name as written. The font
		// is read from assets again on every tap, because no Typeface is kept between taps.
		if (i == 0) {
			tf = Typeface.createFromAsset(outer.getAssets(), "font16.ttf");
			outer.scrollerText.setTypeface(tf);
		} else if (i == 1) {
			tf = Typeface.createFromAsset(outer.getAssets(), "font17.TTF");
			outer.scrollerText.setTypeface(tf);
		} else if (i == 2) {
			tf = Typeface.createFromAsset(outer.getAssets(), "font18.TTF");
			outer.scrollerText.setTypeface(tf);
		} else if (i == 3) {
			tf = Typeface.createFromAsset(outer.getAssets(), "font19.ttf");
			outer.scrollerText.setTypeface(tf);
		} else if (i == 4) {
			tf = Typeface.createFromAsset(outer.getAssets(), "font20.ttf");
			outer.scrollerText.setTypeface(tf);
		} else if (i == 5) {
			tf = Typeface.createFromAsset(outer.getAssets(), "font1.ttf");
			outer.scrollerText.setTypeface(tf);
		} else if (i == 6) {
			tf = Typeface.createFromAsset(outer.getAssets(), "font2.ttf");
			outer.scrollerText.setTypeface(tf);
		} else if (i == 7) {
			tf = Typeface.createFromAsset(outer.getAssets(), "font3.ttf");
			outer.scrollerText.setTypeface(tf);
		} else if (i == 8) {
			tf = Typeface.createFromAsset(outer.getAssets(), "font4.TTF");
			outer.scrollerText.setTypeface(tf);
		} else if (i == 9) {
			tf = Typeface.createFromAsset(outer.getAssets(), "font5.TTF");
			outer.scrollerText.setTypeface(tf);
		} else if (i == 10) {
			tf = Typeface.createFromAsset(outer.getAssets(), "font6.TTF");
			outer.scrollerText.setTypeface(tf);
		} else if (i == 11) {
			tf = Typeface.createFromAsset(outer.getAssets(), "font7.TTF");
			outer.scrollerText.setTypeface(tf);
		} else if (i == 12) {
			tf = Typeface.createFromAsset(outer.getAssets(), "font8.TTF");
			outer.scrollerText.setTypeface(tf);
		} else if (i == 13) {
			tf = Typeface.createFromAsset(outer.getAssets(), "font9.TTF");
			outer.scrollerText.setTypeface(tf);
		} else if (i == 14) {
			tf = Typeface.createFromAsset(outer.getAssets(), "font10.TTF");
			outer.scrollerText.setTypeface(tf);
		} else if (i == 15) {
			tf = Typeface.createFromAsset(outer.getAssets(), "font11.TTF");
			outer.scrollerText.setTypeface(tf);
		} else if (i == 16) {
			tf = Typeface.createFromAsset(outer.getAssets(), "font12.TTF");
			outer.scrollerText.setTypeface(tf);
		} else if (i == 17) {
			tf = Typeface.createFromAsset(outer.getAssets(), "font13.TTF");
			outer.scrollerText.setTypeface(tf);
		} else if (i == 18) {
			// This is the only OpenType file in the list. createFromAsset loads it the same way as
			// the TrueType files.
			tf = Typeface.createFromAsset(outer.getAssets(), "font14.OTF");
			outer.scrollerText.setTypeface(tf);
		} else if (i == 19) {
			tf = Typeface.createFromAsset(outer.getAssets(), "font15.TTF");
			outer.scrollerText.setTypeface(tf);
		}
	}
}
