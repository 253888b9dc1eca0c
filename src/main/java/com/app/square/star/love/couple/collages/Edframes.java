/*
 * Shows the shared captured picture under a sticker layer, and offers five preset stickers, a text
 * dialog, an effect screen and saving. The picture comes from AppConfig.capturedImage, which must
 * be set before this screen starts. The effect button hands the current picture on through
 * AppConfig, and onRestart reads the result back from there. The text dialog is built anew on each
 * call to showTextDialog, and its views are kept in fields that its listeners can read through
 * this instance.
 */
package com.app.square.star.love.couple.collages;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Puts text and stickers on the pip editor's picture, hands the picture to the effect screen and
 * saves the result to My Creations.
 */
public class Edframes extends Activity {

    static int[] shaderIds = {R.drawable.shader1, R.drawable.shader2, R.drawable.shader3};
    static int[] metalIds = {R.drawable.metal1, R.drawable.metal2, R.drawable.metal3};
    static int[] textStyleIds = {R.drawable.textstyle1, R.drawable.textstyle2, R.drawable.textstyle3};
    /**
     * Five sticker drawables, as many as the preset buttons wired in onCreate.
     */
    int[] frameDrawables = {R.drawable.sticker1, R.drawable.sticker2, R.drawable.sticker3, R.drawable.sticker4,
            R.drawable.sticker5};
    /**
     * The swatch colours of optionGrid; position 8 is the colour picker.
     */
    int[] colors = {Color.BLACK, Color.WHITE, Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN,
            Color.MAGENTA};

    /**
     * Holds both the picture and the sticker layer; SaveFramesClickListener captures this whole
     * area rather than the picture view alone.
     */
    FrameLayout pictureArea;
    ImageView pictureView;
    StickerView stickerView;
    Bitmap bitmap;
    boolean colorsVisible;
    InputMethodManager inputMethodManager;

    EditText editText;
    TextView scrollerText;
    ListView fontList;
    LinearLayout shaderLayout;
    GridView shaderGrid;
    GridView optionGrid;
    ImageIdAdapter shaderAdapter;
    int selectedShader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frameseditor);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        pictureArea = (FrameLayout) findViewById(R.id.pictureArea);
        pictureView = (ImageView) findViewById(R.id.picture);
        stickerView = (StickerView) findViewById(R.id.stickerView);
        // If capturedImage is null here, the picture view simply stays empty.
        pictureView.setImageBitmap(AppConfig.capturedImage);

        findViewById(R.id.preset1).setOnClickListener(new PresetImageOneClickListener(this));
        findViewById(R.id.preset2).setOnClickListener(new PresetImageTwoClickListener(this));
        findViewById(R.id.preset3).setOnClickListener(new PresetImageThreeClickListener(this));
        findViewById(R.id.preset4).setOnClickListener(new PresetImageFourClickListener(this));
        findViewById(R.id.preset5).setOnClickListener(new PresetImageFiveClickListener(this));
        findViewById(R.id.text).setOnClickListener(new TextDialogClickListener(this));
        findViewById(R.id.effects).setOnClickListener(new EffectsClickListener(this));
        findViewById(R.id.saveFrames).setOnClickListener(new SaveFramesClickListener(this));
    }

    /**
     * Back from the effect screen: its effect result, or else its frame overlay.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs only when returning to this existing instance, not on first start.
        // EffectsClickListener sets effectBitmap to null before leaving, so a non-null value here
        // means the effect screen stored a result.
        pictureView.setImageBitmap(AppConfig.effectBitmap != null ? AppConfig.effectBitmap : AppConfig.currentBitmap);
    }

    void showTextDialog() {
        // Each call builds a fresh dialog and rebinds the fields below to its views, so anything
        // reading them through this instance sees the dialog now shown.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.textdialog);
        editText = (EditText) dialog.findViewById(R.id.editText);
        scrollerText = (TextView) dialog.findViewById(R.id.scrollerText);
        fontList = (ListView) dialog.findViewById(R.id.fontList);
        shaderLayout = (LinearLayout) dialog.findViewById(R.id.shaderLayout);
        shaderGrid = (GridView) dialog.findViewById(R.id.shaderGrid);
        optionGrid = (GridView) dialog.findViewById(R.id.optionGrid);
        editText.addTextChangedListener(new TextPreviewWatcher(this));

        dialog.findViewById(R.id.panelFont).setOnClickListener(new PanelOneClickListener(this));
        dialog.findViewById(R.id.panelTexture).setOnClickListener(new PanelTwoClickListener(this));
        dialog.findViewById(R.id.panelColour).setOnClickListener(new PanelThreeClickListener(this));

        // Twenty font file names: font16 to font20 come first, then font1 to font15, with the
        // extensions in mixed case exactly as written.
        fontList.setAdapter(new FontNameAdapter(this, this, new String[]{"font16.ttf", "font17.TTF", "font18.TTF",
                "font19.ttf", "font20.ttf", "font1.ttf", "font2.ttf", "font3.ttf", "font4.TTF", "font5.TTF",
                "font6.TTF", "font7.TTF", "font8.TTF", "font9.TTF", "font10.TTF", "font11.TTF", "font12.TTF",
                "font13.TTF", "font14.OTF", "font15.TTF"}));
        fontList.setOnItemClickListener(new FontItemClickListener(this));

        dialog.findViewById(R.id.shaderSet1).setOnClickListener(new FrameSetOneClickListener(this));
        dialog.findViewById(R.id.shaderSet2).setOnClickListener(new FrameSetTwoClickListener(this));
        dialog.findViewById(R.id.shaderSet3).setOnClickListener(new FrameSetThreeClickListener(this));
        // Each new dialog starts with the shaderIds set, at index 0.
        selectedShader = 0;
        shaderAdapter = new ImageIdAdapter(this, shaderIds);
        shaderGrid.setAdapter(shaderAdapter);
        shaderGrid.setOnItemClickListener(new TextureItemClickListener(this));

        // Nine swatches: the first eight line up with the colors array at positions 0 to 7, and
        // the ninth, at position 8, is the colour picker.
        optionGrid.setAdapter(new ImageIdAdapter(this, new int[]{R.drawable.swatch1, R.drawable.swatch2,
                R.drawable.swatch3, R.drawable.swatch4, R.drawable.swatch5, R.drawable.swatch6, R.drawable.swatch7,
                R.drawable.swatch8, R.drawable.swatch_picker}));
        optionGrid.setOnItemClickListener(new ColorItemClickListener(this));

        // This listener gets the dialog itself as well as this screen.
        dialog.findViewById(R.id.done).setOnClickListener(new SaveTextClickListener(this, dialog));
        dialog.show();
    }
}
