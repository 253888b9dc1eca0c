/*
 * Applies a tapped grid image as a texture fill for the Edframes preview text. selectedShader
 * decides which id array the position indexes, and the resource is decoded into outer.bitmap. A
 * mirrored BitmapShader set on the text paint then takes the place of its plain colour.
 */
package com.app.square.star.love.couple.collages;

import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.view.View;
import android.widget.AdapterView;

class TextureItemClickListener implements AdapterView.OnItemClickListener {
  final Edframes outer;

	TextureItemClickListener(Edframes outerinstance) {
	  this.outer = outerinstance;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
		if (outer.selectedShader == 0) {
			outer.bitmap = BitmapFactory.decodeResource(outer.getResources(), Edframes.shaderIds[i]);
		} else if (outer.selectedShader == 1) {
			outer.bitmap = BitmapFactory.decodeResource(outer.getResources(), Edframes.metalIds[i]);
		} else if (outer.selectedShader == 2) {
			outer.bitmap = BitmapFactory.decodeResource(outer.getResources(), Edframes.textStyleIds[i]);
		}
		// If selectedShader is outside 0 to 2, the bitmap left from before is used. MIRROR tiling
		// flips the image at each edge, so text larger than the image stays filled.
		Shader s = new BitmapShader(outer.bitmap, Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
		outer.editText.clearFocus();
		outer.scrollerText.getPaint().setShader(s);
		// Setting a shader on the paint does not redraw the view by itself, so the view is
		// invalidated here.
		outer.scrollerText.invalidate();
	}
}
