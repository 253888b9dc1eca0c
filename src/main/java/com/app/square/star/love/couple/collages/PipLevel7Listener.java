/*
 * Click handler on apppip. It saves 7 under "allpips", sets AppConfig.editorValue, opens
 * allinpipedit with extra "number" 2, shows an interstitial and then finishes apppip.
 */
package com.app.square.star.love.couple.collages;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

class PipLevel7Listener implements View.OnClickListener {
    final apppip owner;
    PipLevel7Listener(apppip owner1){
        owner=owner1;
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onClick(View v) {
        SharedPreferences.Editor allpips = owner.preferences.edit();
        allpips.putInt("allpips", 7);
        // commit writes synchronously, so the choice is stored before allinpipedit is started.
        allpips.commit();
        AppConfig.editorValue = 30;
        Intent it = new Intent(owner, allinpipedit.class);
        it.putExtra("number", 2);
        // setFlags replaces all flags, so it must come before addFlags, which only adds CLEAR_TOP.
        it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        owner.startActivity(it);
        owner.showInterstitialAd();
        owner.finish();

    }
}
