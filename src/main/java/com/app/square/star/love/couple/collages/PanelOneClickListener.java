/*
 * Shows the font list and hides the texture panel and the option grid. It then closes the soft
 * keyboard using the tapped view's window token.
 */
package com.app.square.star.love.couple.collages;

import android.view.View;

class PanelOneClickListener implements View.OnClickListener {
  final Edframes outer;

PanelOneClickListener(Edframes outerinstance){
	this.outer = outerinstance;
}
	@Override
	public void onClick(View view) {
		outer.fontList.setVisibility(View.VISIBLE);
		outer.shaderLayout.setVisibility(View.GONE);
		outer.optionGrid.setVisibility(View.GONE);
		outer.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
	} 
}
