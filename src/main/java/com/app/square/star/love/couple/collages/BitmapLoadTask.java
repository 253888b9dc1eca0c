/*
 * Prepares the shared source image off the main thread and shows it in the editor. onPreExecute
 * stores an indeterminate progress dialog in activity.progressDialog. doInBackground passes
 * AppConfig.sourceImage through AppConfig.processImage into the bitmap field. onPostExecute runs
 * back on the main thread, puts that bitmap on mainImageView and dismisses the dialog.
 */
package com.app.square.star.love.couple.collages;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

public class BitmapLoadTask extends AsyncTask<Void, Void, Void> {
    Bitmap bitmap;
    final allinpipedit activity;
    int index;
    public BitmapLoadTask(allinpipedit activity, int index) {
        this.activity = activity;
        this.index = index;
    }
    // show a progress dialog while the photo is being prepared
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.setMessage("\tSet Photo...");
        activity.progressDialog.setIndeterminate(true);
        // The dialog cannot be cancelled, so the user cannot dismiss it before the bitmap is set.
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
    }


    @SuppressLint({ "ClickableViewAccessibility", "CutPasteId" })
    @Override
    protected Void doInBackground(Void... params) {
        // This runs on a worker thread and must not touch views. The result reaches onPostExecute
        // through the bitmap field, not through the return value.
        bitmap = AppConfig.processImage(AppConfig.sourceImage, 20);
        return null;
    }

    @SuppressLint({"ClickableViewAccessibility", "InlinedApi"})
    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        activity.mainImageView.setImageBitmap(bitmap);
        if (activity.progressDialog != null
                || activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
    }
}
