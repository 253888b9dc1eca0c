/*
 * Makes the option grid the only visible one of the three Edframes panels, hiding the font list
 * and the texture panel. It then dismisses the soft keyboard for the tapped view's window.
 */
package com.app.square.star.love.couple.collages;

import android.view.View;

class PanelThreeClickListener implements View.OnClickListener {
  final Edframes outer;

  PanelThreeClickListener(Edframes outerinstance) {
	  this.outer = outerinstance;
  }

	@Override
	public void onClick(View view) {
		outer.fontList.setVisibility(View.GONE);
			outer.shaderLayout.setVisibility(View.GONE);
			outer.optionGrid.setVisibility(View.VISIBLE);
			outer.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}
}
