/*
 * Wraps the ConstraintLayout root of R.layout.item_start_paint_high_level_type with six required
 * children: the ImageViews ivDot and ivIndicator, a constraintlayout Layer, the TextView tv and
 * two plain Views. inflate builds the tree, and bind resolves the six ids in a fixed order. bind
 * returns an unchanging holder only when every id is found and throws on the first that is not.
 */
package com.gartavik.dalle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartavik.dalle.R;

public final class ItemStartPaintHighLevelTypeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivDot;

    @NonNull
    public final ImageView ivIndicator;

    /**
     * Layer is a ConstraintLayout helper, yet it is still a View in the tree, so bind finds it by
     * id like the other children.
     */
    @NonNull
    public final Layer layer;

    @NonNull
    public final TextView tv;

    @NonNull
    public final View viewLeft;

    @NonNull
    public final View viewRight;

    private ItemStartPaintHighLevelTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDot,
            @NonNull ImageView ivIndicator, @NonNull Layer layer, @NonNull TextView tv, @NonNull View viewLeft,
            @NonNull View viewRight) {
        this.rootView = rootView;
        this.ivDot = ivDot;
        this.ivIndicator = ivIndicator;
        this.layer = layer;
        this.tv = tv;
        this.viewLeft = viewLeft;
        this.viewRight = viewRight;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStartPaintHighLevelTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStartPaintHighLevelTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout parameters come from parent, while attaching waits for the check below. A null
        // parent with attachToParent true fails at addView with NullPointerException.
        View root = inflater.inflate(R.layout.item_start_paint_high_level_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStartPaintHighLevelTypeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.iv_dot;
            ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
            if (ivDot == null) {
                break missingId;
            }

            id = R.id.iv_indicator;
            ImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
            if (ivIndicator == null) {
                break missingId;
            }

            id = R.id.layer;
            // Assigning the result casts it to Layer, so a different view under that id throws
            // ClassCastException, not the missing-view error.
            Layer layer = ViewBindings.findChildViewById(rootView, id);
            if (layer == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.view_left;
            // viewLeft and viewRight are typed as plain View, so any view type under those ids
            // passes.
            View viewLeft = ViewBindings.findChildViewById(rootView, id);
            if (viewLeft == null) {
                break missingId;
            }

            id = R.id.view_right;
            View viewRight = ViewBindings.findChildViewById(rootView, id);
            if (viewRight == null) {
                break missingId;
            }

            return new ItemStartPaintHighLevelTypeBinding((ConstraintLayout) rootView, ivDot, ivIndicator, layer, tv,
                    viewLeft, viewRight);
        }
        // If only view_right is missing, the first five lookups succeed and id ends as
        // R.id.view_right, whose resource name fills the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
