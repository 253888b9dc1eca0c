/*
 * Drags a view by the finger's movement in raw screen coordinates: each move adds the change since
 * the previous event to the view's translation, and every event records the new raw position.
 */
package com.app.square.star.love.couple.collages;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Moves a sticker with the finger that holds it.
 */
class StickerDragListener implements View.OnTouchListener {

    final StickerView owner;
    private float lastX, lastY;

    StickerDragListener(StickerView owner) {
        this.owner = owner;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            v.setTranslationX(v.getTranslationX() + event.getRawX() - lastX);
            v.setTranslationY(v.getTranslationY() + event.getRawY() - lastY);
        }
        // Recorded on every action, down included, so the first move measures from the touch point
        // rather than from a position left by an earlier drag.
        lastX = event.getRawX();
        lastY = event.getRawY();
        return true;
    }
}
