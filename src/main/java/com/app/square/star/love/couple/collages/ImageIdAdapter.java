/*
 * Grid adapter that shows one image per drawable resource id. getCount returns the array length,
 * and each row inflates text_for_shader and sets its ImageView from imageIds at that position.
 */
package com.app.square.star.love.couple.collages;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageIdAdapter extends BaseAdapter {
	Context context;
	int[] imageIds;

	/**
	 * This leaves imageIds null, so getCount throws until an array is supplied. The frame set
	 * listeners use the two-argument constructor.
	 */
	public ImageIdAdapter() {
		context = null;
		imageIds = null;
	}

	public ImageIdAdapter(Context context, int[] ids) {
		this.context = context;
		imageIds = ids;
	}

	@Override
	public int getCount() {
		return imageIds.length;
	}

	@Override
	public Object getItem(int arg0) {
		// Always null; TextureItemClickListener indexes the id arrays by position instead.
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View row = LayoutInflater.from(context).inflate(R.layout.text_for_shader, parent, false);
		ImageView img_texts = (ImageView) row.findViewById(R.id.img_shader_texts);
		img_texts.setImageResource(imageIds[position]);
		return row;
	}
}
