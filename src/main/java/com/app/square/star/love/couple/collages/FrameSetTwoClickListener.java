/*
 * Switches the texture grid to the metalIds set and stores selection 1. Later taps on the grid are
 * then decoded from metalIds by TextureItemClickListener.
 */
package com.app.square.star.love.couple.collages;

import android.view.View;

class FrameSetTwoClickListener implements View.OnClickListener {
  final Edframes outer;

  FrameSetTwoClickListener(Edframes outerinstance) {
	  this.outer = outerinstance;
  }

	@Override
	public void onClick(View view) {
		outer.selectedShader = 1;
		outer.shaderAdapter = new ImageIdAdapter(outer.getApplicationContext(), Edframes.metalIds);
		outer.shaderGrid.setAdapter(outer.shaderAdapter);
	}
}
