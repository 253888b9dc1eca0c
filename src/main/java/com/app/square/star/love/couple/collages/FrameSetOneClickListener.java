/*
 * Switches the texture grid to the shaderIds set and stores selection 0. TextureItemClickListener
 * reads that value to index taps into the same array.
 */
package com.app.square.star.love.couple.collages;

import android.view.View;

class FrameSetOneClickListener implements View.OnClickListener {
  final Edframes outer;

FrameSetOneClickListener(Edframes outerinstance) {
  this.outer = outerinstance;
}

	@Override
	public void onClick(View view) {
		outer.selectedShader = 0;
		outer.shaderAdapter = new ImageIdAdapter(outer.getApplicationContext(), Edframes.shaderIds);
		outer.shaderGrid.setAdapter(outer.shaderAdapter);
	}
}
