/*
 * Wraps the FrameLayout root of R.layout.item_start_paint_tab with three required children: the
 * ConstraintLayout cl, the ImageView iv and the TextView tv. inflate builds the tree, and bind
 * resolves the ids in that order. bind returns the holder when all three exist and throws on the
 * first that does not.
 */
package com.gartavik.dalle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartavik.dalle.R;

public final class ItemStartPaintTabBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Found by id below the FrameLayout root, so it is a distinct view from rootView.
     */
    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tv;

    private ItemStartPaintTabBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout cl,
            @NonNull ImageView iv, @NonNull TextView tv) {
        this.rootView = rootView;
        this.cl = cl;
        this.iv = iv;
        this.tv = tv;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStartPaintTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStartPaintTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent applies its layout parameters without attaching. A null parent
        // with attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_start_paint_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStartPaintTabBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.cl;
            // If cl is absent, the block is left at once with id R.id.cl, so iv and tv are not
            // checked even when they exist.
            ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
            if (cl == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            // The cast needs a FrameLayout at the top of the layout; any other root type throws
            // ClassCastException.
            return new ItemStartPaintTabBinding((FrameLayout) rootView, cl, iv, tv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
