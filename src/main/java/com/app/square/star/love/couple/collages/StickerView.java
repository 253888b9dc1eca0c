package com.app.square.star.love.couple.collages;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The layer of stickers over the picture in Edframes; each sticker starts in the middle and one
 * finger drags it.
 */
public class StickerView extends FrameLayout {

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void addSticker(Context context, Drawable drawable) {
        ImageView sticker = new ImageView(context);
        sticker.setImageDrawable(drawable);
        sticker.setOnTouchListener(new StickerDragListener(this));
        addView(sticker, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
