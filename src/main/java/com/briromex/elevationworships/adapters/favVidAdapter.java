/*
 * RecyclerView adapter that shows one fav_row per favourite with its title and, on a tap, passes
 * that favourite's url to the static favorits.favtransfer. Rows are inflated in
 * onCreateViewHolder, and the title view is looked up once per holder. onBindViewHolder fills the
 * title and attaches a fresh click listener for the bound position.
 */
package com.briromex.elevationworships.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briromex.elevationworships.R;
import com.briromex.elevationworships.fragments.favorits;
import com.briromex.elevationworships.model.favmodel;

import java.util.ArrayList;

/**
 * A row per favourite showing its title; selecting a row hands its link to favorits.favtransfer.
 */
public class favVidAdapter extends RecyclerView.Adapter<favVidAdapter.ViewHolder> {

    private final Context mContext;
    private final ArrayList<favmodel> mFavourites;

    public favVidAdapter(Context context, ArrayList<favmodel> favourites) {
        this.mContext = context;
        // The list is held by reference, so changes to the caller's list appear once the adapter
        // is notified.
        this.mFavourites = favourites;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fav_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Captured in the listener, so a recycled row always opens the favourite it was last bound
        // to.
        final favmodel favourite = mFavourites.get(position);
        holder.title.setText(favourite.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                favorits.favtransfer(favourite.getUrl());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mFavourites.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
        }
    }
}
