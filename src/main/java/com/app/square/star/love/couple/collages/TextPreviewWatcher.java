/*
 * Copies every change of the watched text into the scrollerText of the Edframes it holds; only
 * onTextChanged acts, and the other two callbacks do nothing.
 */
package com.app.square.star.love.couple.collages;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Shows the typed text in the preview as it is typed.
 */
class TextPreviewWatcher implements TextWatcher {

    final Edframes outer;

    TextPreviewWatcher(Edframes outerinstance) {
        this.outer = outerinstance;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The watcher passes the whole current text, not just the changed span, so the preview
        // always matches the field.
        outer.scrollerText.setText(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
