/*
 * Makes the texture panel the visible one of the three Edframes panels, hiding the font list and
 * the option grid. It then closes the soft keyboard.
 */
package com.app.square.star.love.couple.collages;

import android.view.View;

class PanelTwoClickListener implements View.OnClickListener {
	final Edframes outer;

	PanelTwoClickListener(Edframes outerinstance) {
		this.outer = outerinstance;
	}

	@Override
	public void onClick(View view) {
		outer.fontList.setVisibility(View.GONE);
			outer.shaderLayout.setVisibility(View.VISIBLE);
			outer.optionGrid.setVisibility(View.GONE);
			outer.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}
}
