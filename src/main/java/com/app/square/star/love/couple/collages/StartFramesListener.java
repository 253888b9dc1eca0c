/*
 * Click handler that continues to Edframes once AppConfig.pickedCount equals
 * AppConfig.requiredCount. The check also passes when both are zero. It stores a capture of
 * layoutRoot in AppConfig.capturedImage, starts Edframes and finishes the editor. If the counts
 * differ, it only shows a toast.
 */
package com.app.square.star.love.couple.collages;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class  StartFramesListener implements View.OnClickListener {
    final allinpipedit owner;
     StartFramesListener(allinpipedit owner1){
        owner=owner1;
    }

    @Override
    public void onClick(View v) {
        if (AppConfig.pickedCount == AppConfig.requiredCount) {

            AppConfig.capturedImage = owner.captureView(owner.layoutRoot);
            owner.startActivity(new Intent(owner,Edframes.class));
            owner.finish();
            // Both counters are reset to zero so that the next editing session starts its count
            // from scratch.
            AppConfig.pickedCount = 0;
            AppConfig.requiredCount = 0;
        } else {
            Toast.makeText(owner.getApplicationContext(),
                    "please Select Image Frist", Toast.LENGTH_SHORT).show();
        }
    }
}
