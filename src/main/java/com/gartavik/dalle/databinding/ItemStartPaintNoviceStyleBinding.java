/*
 * Wraps the ConstraintLayout root of R.layout.item_start_paint_novice_style with six required
 * children: the constraintlayout Group groupChoose, four ImageViews and the TextView tvName. Both
 * inflate overloads finish in bind, which resolves the ids in declaration order. bind either
 * returns a holder whose fields are all set or throws, naming the first id it could not find.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartavik.dalle.R;

public final class ItemStartPaintNoviceStyleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Group is a ConstraintLayout helper view; it must lie below the root for the lookup in bind
     * to find it.
     */
    @NonNull
    public final Group groupChoose;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final ImageView ivChoose;

    @NonNull
    public final ImageView ivNotChoose;

    @NonNull
    public final ImageView ivStroke;

    @NonNull
    public final TextView tvName;

    private ItemStartPaintNoviceStyleBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupChoose,
            @NonNull ImageView iv, @NonNull ImageView ivChoose, @NonNull ImageView ivNotChoose,
            @NonNull ImageView ivStroke, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.groupChoose = groupChoose;
        this.iv = iv;
        this.ivChoose = ivChoose;
        this.ivNotChoose = ivNotChoose;
        this.ivStroke = ivStroke;
        this.tvName = tvName;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStartPaintNoviceStyleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without container layout parameters and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStartPaintNoviceStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false attaches nothing yet; addView below does that only on request,
        // and a null parent there throws NullPointerException.
        View root = inflater.inflate(R.layout.item_start_paint_novice_style, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStartPaintNoviceStyleBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.group_choose;
            // group_choose is checked first, so if it and any image are both missing, the message
            // names group_choose.
            Group groupChoose = ViewBindings.findChildViewById(rootView, id);
            if (groupChoose == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.iv_choose;
            ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
            if (ivChoose == null) {
                break missingId;
            }

            id = R.id.iv_not_choose;
            ImageView ivNotChoose = ViewBindings.findChildViewById(rootView, id);
            if (ivNotChoose == null) {
                break missingId;
            }

            id = R.id.iv_stroke;
            // Each step overwrites id before searching, so an absent iv_stroke leaves id at
            // R.id.iv_stroke even after four earlier successes.
            ImageView ivStroke = ViewBindings.findChildViewById(rootView, id);
            if (ivStroke == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout at the top of the layout; otherwise
            // ClassCastException is thrown after every lookup has succeeded.
            return new ItemStartPaintNoviceStyleBinding((ConstraintLayout) rootView, groupChoose, iv, ivChoose,
                    ivNotChoose, ivStroke, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
