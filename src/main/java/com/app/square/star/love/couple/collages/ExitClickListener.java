/*
 * Increments the shared config's exit counter, then closes the editing screen.
 */
package com.app.square.star.love.couple.collages;

import android.view.View;

class ExitClickListener implements View.OnClickListener {

    final Imgeafterselections owner;

    ExitClickListener(Imgeafterselections owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        AppConfig.exitClickCount++;
        owner.finish();
    }
}
