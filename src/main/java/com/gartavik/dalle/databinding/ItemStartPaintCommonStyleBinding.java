/*
 * Wraps the ConstraintLayout root of R.layout.item_start_paint_common_style with four required
 * children: the plain View bgName, the ImageViews iv and ivChoose, and the TextView tvName.
 * Inflating always ends in bind, which fetches the children in a fixed order and returns a holder
 * only when all four exist. A binding therefore never carries a missing field; on the first absent
 * id, bind throws instead.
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

public final class ItemStartPaintCommonStyleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View bgName;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final ImageView ivChoose;

    @NonNull
    public final TextView tvName;

    private ItemStartPaintCommonStyleBinding(@NonNull ConstraintLayout rootView, @NonNull View bgName,
            @NonNull ImageView iv, @NonNull ImageView ivChoose, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.bgName = bgName;
        this.iv = iv;
        this.ivChoose = ivChoose;
        this.tvName = tvName;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStartPaintCommonStyleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStartPaintCommonStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_start_paint_common_style, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStartPaintCommonStyleBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Order decides what the error names: if bg_name is found but both iv and tv_name are
            // absent, the block is left with id still R.id.iv, so only iv is named.
            id = R.id.bg_name;
            View bgName = ViewBindings.findChildViewById(rootView, id);
            if (bgName == null) {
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

            id = R.id.tv_name;
            // The assignment casts the found view to TextView, so a view of another type under
            // tv_name throws ClassCastException rather than the missing-view error.
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemStartPaintCommonStyleBinding((ConstraintLayout) rootView, bgName, iv, ivChoose, tvName);
        }
        // getResourceName maps the numeric id back to its package:type/entry name for the message.
        // The failure is reported as NullPointerException although nothing null was dereferenced.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
