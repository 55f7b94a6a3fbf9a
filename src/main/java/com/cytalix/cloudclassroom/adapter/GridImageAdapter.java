/*
 * Adapter for a grid of picked images. Positions 0 to size-1 show the LocalMedia entries, loaded
 * with Glide. Position size shows an add button wired to the listener, and it exists only while
 * fewer than SELECT_MAX images are picked. setList replaces the list as a whole and does not
 * notify the adapter, so the caller has to call a notify method such as notifyDataSetChanged after
 * setting it.
 */
package com.cytalix.cloudclassroom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cytalix.cloudclassroom.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the picked pictures, followed by an "add" cell while fewer than three are picked. A tap
 * on the add cell calls onAddPicClick; the caller opens the gallery and hands the result back
 * through setList.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    /**
     * View types: TYPE_CAMERA marks the trailing add cell and TYPE_PICTURE a picked image.
     */
    private static final int TYPE_CAMERA = 1;
    private static final int TYPE_PICTURE = 2;
    // The feedback form takes at most three pictures.
    private static final int SELECT_MAX = 3;

    private final LayoutInflater mInflater;
    private final Context mContext;
    private List<LocalMedia> list = new ArrayList<>();
    private final onAddPicClickListener mOnAddPicClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    /**
     * Keeps the caller's list by reference, without copying it or notifying observers. A null list
     * would make getItemCount throw.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // The add cell is counted only below the cap. With 2 picked this gives 3 items (two
        // pictures plus the add cell); with 3 picked it gives 3 items and no add cell.
        return list.size() < SELECT_MAX ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The add cell is the position just past the list. When the list is full, no position
        // reaches size, so no add cell is created.
        return position == list.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types use one layout. onBindViewHolder therefore resets the scale type and the
        // click listener on every bind, because a holder may be recycled from the other type.
        return new ViewHolder(mInflater.inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.mImg.setScaleType(ImageView.ScaleType.CENTER);
            holder.mImg.setImageResource(android.R.drawable.ic_input_add);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
        } else {
            holder.mImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(mContext).load(list.get(position).getAvailablePath()).into(holder.mImg);
            // Clearing the listener keeps a holder recycled from the add cell from still opening
            // the picker when tapped.
            holder.itemView.setOnClickListener(null);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;

        ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
        }
    }
}
