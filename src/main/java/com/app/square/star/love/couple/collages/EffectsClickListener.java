package com.app.square.star.love.couple.collages;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

class EffectsClickListener implements View.OnClickListener {

    final Edframes outer;

    EffectsClickListener(Edframes outerinstance) {
        this.outer = outerinstance;
    }

    @Override
    public void onClick(View view) {
        // Hands on the picture without the stickers. effectBitmap is cleared so that the way back
        // can tell an effect from a frame overlay.
        AppConfig.defaultBitmap = ((BitmapDrawable) outer.pictureView.getDrawable()).getBitmap();
        AppConfig.effectBitmap = null;
        outer.startActivity(new Intent(outer, Imgeafterselections.class));
    }
}
