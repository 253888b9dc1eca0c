/*
 * Supplies list rows for an array of image file paths. The row count is the array length, and each
 * row inflates the folder row layout and shows the decoded file in its image view. Items and ids
 * carry no meaning: getItem returns null and getItemId returns 0 for every position.
 */
package com.app.square.star.love.couple.collages;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class FolderImageAdapter extends BaseAdapter {

    final Listsavings owner;
    private Context context;
    String[] paths;

    public FolderImageAdapter(Listsavings listsavings,
                              Context context, String[] filepath) {
        super();
        owner = listsavings;
        this.context = context;
        this.paths = filepath;
    }

    /**
     * Each call inflates a fresh row and decodes the file on the UI thread. The recycled view
     * passed in is never reused.
     */
    @SuppressLint({"ViewHolder", "InflateParams"})
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater;
        ImageView imageView;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflating with a null parent means the layout parameters of the row's XML root are not
        // applied.
        View gridView = inflater.inflate(R.layout.listreowimages, null);

        imageView = (ImageView) gridView.findViewById(R.id.image_folder);

        // decodeFile returns null for an unreadable path, which leaves the row's image empty
        // instead of throwing.
        imageView.setImageBitmap(BitmapFactory.decodeFile(paths[position]));

        return gridView;


    }

    @Override
    public int getCount() {
        return paths.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


}
