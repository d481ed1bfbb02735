/*
 * Wraps the ConstraintLayout root of R.layout.item_start_paint_recommend with five required
 * children: the plain View bgContent, the ImageView iv and three TextViews. Both inflate overloads
 * hand the tree to bind, which resolves the ids in a fixed order and builds the holder only when
 * all five are found, so no field is ever null. Otherwise bind throws, naming the first missing
 * id.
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

public final class ItemStartPaintRecommendBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so whatever view carries bg_content is accepted without a cast failure.
     */
    @NonNull
    public final View bgContent;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvUse;

    private ItemStartPaintRecommendBinding(@NonNull ConstraintLayout rootView, @NonNull View bgContent,
            @NonNull ImageView iv, @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvUse) {
        this.rootView = rootView;
        this.bgContent = bgContent;
        this.iv = iv;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvUse = tvUse;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStartPaintRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStartPaintRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout parameters only; attachment happens at addView below on request,
        // where a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.item_start_paint_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStartPaintRecommendBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.bg_content;
            View bgContent = ViewBindings.findChildViewById(rootView, id);
            if (bgContent == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tv_content;
            // Each found view is cast to its declared type at the assignment, so a non-TextView
            // under tv_content throws ClassCastException instead of the missing-view error.
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // tv_use is the last check; if it alone is absent, id ends as R.id.tv_use, and its
            // resource name, in package:type/entry form, fills the message.
            id = R.id.tv_use;
            TextView tvUse = ViewBindings.findChildViewById(rootView, id);
            if (tvUse == null) {
                break missingId;
            }

            return new ItemStartPaintRecommendBinding((ConstraintLayout) rootView, bgContent, iv, tvContent, tvName,
                    tvUse);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
