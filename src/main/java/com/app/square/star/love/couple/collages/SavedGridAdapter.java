/*
 * Feeds the saved-image grid from the owner's array of last paths. Each cell reuses a recycled
 * view when one is passed in. Picasso loads the file into the cell's image off the main thread.
 */
package com.app.square.star.love.couple.collages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.squareup.picasso.Picasso;

import java.io.File;

public class SavedGridAdapter extends BaseAdapter {

    final Listsavings owner;
    private LayoutInflater inflater;

    SavedGridAdapter(Listsavings listsavings) {
        owner = listsavings;
        inflater = LayoutInflater.from(owner);
    }

    @Override
    public int getCount() {
        return owner.lastPaths.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {
        GridViewHolder holder;
        // Only a new cell inflates the layout and stores a holder as its tag. Recycled cells fetch
        // that holder back instead of looking up their views again.
        if (view == null) {
            view = inflater.inflate(R.layout.savegridviews, viewgroup, false);
            holder = new GridViewHolder();
            assert view != null;
            holder.image = (ImageView) view.findViewById(R.id.image);
            holder.progress = (ProgressBar) view.findViewById(R.id.progress);
            view.setTag(holder);
        } else {
            holder = (GridViewHolder) view.getTag();
        }
        Picasso.with(owner).load(new File(owner.lastPaths[i])).into(holder.image);
        return view;
    }

}
