/*
 * Holds typed references to the views of the item_my_top layout, so callers reach its twelve named
 * child views without repeated lookups. Either inflate overload creates the layout and hands its
 * root to bind. bind can also be called directly on a root inflated elsewhere. It looks up every
 * required child by id and passes them all to the private constructor. Every field is final and
 * set once, so an instance always points at the single view tree it was bound to.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartavik.dalle.R;

/**
 * Instances come only from bind, since the constructor is private; getRoot meets the ViewBinding
 * contract by returning the ConstraintLayout root.
 */
public final class ItemMyTopBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivHelpDot;

    @NonNull
    public final Layer layerPoints;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRecharge;

    @NonNull
    public final TextView tvVipDays;

    @NonNull
    public final TextView tvVipPoints;

    @NonNull
    public final View viewRecharge;

    /**
     * Only stores references that bind has already found to be non-null; it checks nothing itself.
     */
    private ItemMyTopBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline1,
            @NonNull ImageView iv1, @NonNull ImageView ivHead, @NonNull ImageView ivHelpDot,
            @NonNull Layer layerPoints, @NonNull TextView tv1, @NonNull TextView tv2,
            @NonNull TextView tvName, @NonNull TextView tvRecharge, @NonNull TextView tvVipDays,
            @NonNull TextView tvVipPoints, @NonNull View viewRecharge) {
        this.rootView = rootView;
        this.guideline1 = guideline1;
        this.iv1 = iv1;
        this.ivHead = ivHead;
        this.ivHelpDot = ivHelpDot;
        this.layerPoints = layerPoints;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvName = tvName;
        this.tvRecharge = tvRecharge;
        this.tvVipDays = tvVipDays;
        this.tvVipPoints = tvVipPoints;
        this.viewRecharge = viewRecharge;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot always false lets the inflater build layout params
        // suited to parent while returning the layout's own root rather than parent, which is what
        // bind needs.
        View root = inflater.inflate(R.layout.item_my_top, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is then called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyTopBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that after a break it still holds the id
        // whose lookup failed.
        int id;
        // Each step records the id, searches rootView's children for it and breaks out on null;
        // the first missing view in this order ends the search, and later ones are not checked.
        missingId: {
            id = R.id.guideline1;
            Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.iv1;
            ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv_head;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_help_dot;
            ImageView ivHelpDot = ViewBindings.findChildViewById(rootView, id);
            if (ivHelpDot == null) {
                break missingId;
            }

            id = R.id.layer_points;
            Layer layerPoints = ViewBindings.findChildViewById(rootView, id);
            if (layerPoints == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_recharge;
            TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
            if (tvRecharge == null) {
                break missingId;
            }

            id = R.id.tv_vip_days;
            TextView tvVipDays = ViewBindings.findChildViewById(rootView, id);
            if (tvVipDays == null) {
                break missingId;
            }

            id = R.id.tv_vip_points;
            TextView tvVipPoints = ViewBindings.findChildViewById(rootView, id);
            if (tvVipPoints == null) {
                break missingId;
            }

            id = R.id.view_recharge;
            View viewRecharge = ViewBindings.findChildViewById(rootView, id);
            if (viewRecharge == null) {
                break missingId;
            }

            // Reached only if all twelve lookups succeeded; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new ItemMyTopBinding((ConstraintLayout) rootView, guideline1, iv1, ivHead,
                    ivHelpDot, layerPoints, tv1, tv2, tvName, tvRecharge, tvVipDays, tvVipPoints,
                    viewRecharge);
        }
        // Turns the failing id into its resource name for the message; for example, if only
        // tv_name is absent, the first seven lookups succeed, id holds R.id.tv_name and the
        // message ends with id/tv_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
