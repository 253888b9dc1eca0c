/*
 * Switches the texture grid to the textStyleIds set and stores selection 2.
 * TextureItemClickListener uses that value to decode taps from this same array.
 */
package com.app.square.star.love.couple.collages;

import android.view.View;

class FrameSetThreeClickListener implements View.OnClickListener {
  final Edframes outer;

  FrameSetThreeClickListener(Edframes outerinstance) {
	  this.outer = outerinstance;
  }

	@Override
	public void onClick(View view) {
		outer.selectedShader = 2;
		outer.shaderAdapter = new ImageIdAdapter(outer.getApplicationContext(), Edframes.textStyleIds);
		outer.shaderGrid.setAdapter(outer.shaderAdapter);
	}
}
