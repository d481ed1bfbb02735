/*
 * Wraps the ConstraintLayout root of R.layout.item_start_paint_preset_prompt with two required
 * children, the ImageView ivChoose and the TextView tvName, and also exposes the root itself as
 * cl. inflate builds the tree, and bind resolves the two ids, returning the holder or throwing on
 * the first missing one.
 */
package com.gartavik.dalle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartavik.dalle.R;

public final class ItemStartPaintPresetPromptBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView, because bind stores the root in both fields.
     */
    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final ImageView ivChoose;

    @NonNull
    public final TextView tvName;

    private ItemStartPaintPresetPromptBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
            @NonNull ImageView ivChoose, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.cl = cl;
        this.ivChoose = ivChoose;
        this.tvName = tvName;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStartPaintPresetPromptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStartPaintPresetPromptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_start_paint_preset_prompt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStartPaintPresetPromptBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // cl is taken from rootView itself rather than looked up, because the lookup only
            // searches below the root. It can never be missing, and a root that is not a
            // ConstraintLayout throws ClassCastException here, before any lookup.
            ConstraintLayout cl = (ConstraintLayout) rootView;

            // Only two ids are checked; if iv_choose is missing, tv_name is never looked up and
            // the message names iv_choose.
            id = R.id.iv_choose;
            ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
            if (ivChoose == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemStartPaintPresetPromptBinding((ConstraintLayout) rootView, cl, ivChoose, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
