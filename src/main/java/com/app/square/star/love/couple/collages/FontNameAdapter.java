/*
 * Supplies the rows of a font preview list. Each row is a newly inflated text_for_color layout
 * whose TextView is drawn in the typeface loaded from the asset that fontNames names at that
 * position.
 */
package com.app.square.star.love.couple.collages;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class FontNameAdapter extends BaseAdapter {
final Edframes outer;
	Context context;
	String[] fontNames;

public FontNameAdapter(Edframes outerinstance, Context context, String[] names)
{
	    outer = outerinstance;
	    this.context = context;
	    fontNames = names;
	}

	@Override
	public int getCount() {
		return fontNames.length;
	}

	@Override
	public Object getItem(int position) {
		// Always null, so callers work from the position instead.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// convertView is never reused, so every call inflates a new row and loads the font again.
		View row = outer.getLayoutInflater().inflate(R.layout.text_for_color, parent, false);

		TextView tv = (TextView) row.findViewById(R.id.colortext);
		tv.setText(fontNames[position]);

		// Each fontNames entry is used as an asset path, so it must name a font file in assets.
		tv.setTypeface(Typeface.createFromAsset(context.getAssets(), fontNames[position]));

		// This replaces the name set above, so every row shows the same sample words and only the
		// typeface tells the rows apart.
		tv.setText("Text Font");
		return row;
	}
	
	}
