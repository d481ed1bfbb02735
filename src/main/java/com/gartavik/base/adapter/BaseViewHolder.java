/*
 * Caches each child view the first time find looks it up by id, so later binds of a recycled row
 * skip findViewById; findImage, findText and setText all go through find.
 */
package com.gartavik.base.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder that caches its child views by id.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T find(int id) {
        // SparseArray.get gives null both for an id never looked up and for one stored as null, so
        // an id absent from the layout is searched again on every call.
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }

    public ImageView findImage(int id) {
        return find(id);
    }

    public TextView findText(int id) {
        return find(id);
    }

    public void setText(int id, CharSequence text) {
        findText(id).setText(text);
    }
}
