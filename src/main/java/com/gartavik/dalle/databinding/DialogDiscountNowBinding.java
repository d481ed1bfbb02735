/*
 * Wraps the dialog_discount_now layout: inflate builds the view tree from that layout and hands
 * its root to bind, which looks up each required child by id and stores it in a final field next
 * to the root ConstraintLayout. Callers may also call bind directly on a tree they inflated
 * themselves, as long as it holds every id that bind checks. The fields point at the views found
 * when the binding was built, so inflating the layout again needs a new binding.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartavik.dalle.R;

/**
 * Every field is set once, by the private constructor, which only bind calls and only after all
 * lookups have returned non-null, so no field of a built instance is null.
 */
public final class DialogDiscountNowBinding implements ViewBinding {
    /**
     * Root of the layout; bind casts the view it receives to ConstraintLayout, so a root of any
     * other type fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Group group;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView iv2;

    @NonNull
    public final ImageView ivCheckAlipay;

    @NonNull
    public final ImageView ivCheckWx;

    @NonNull
    public final ImageView ivItem1;

    @NonNull
    public final ImageView ivItem2;

    @NonNull
    public final Layer layerAlipay;

    @NonNull
    public final Layer layerWx;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tvName1;

    @NonNull
    public final TextView tvName2;

    @NonNull
    public final TextView tvNameAlipay;

    @NonNull
    public final TextView tvNameWx;

    @NonNull
    public final TextView tvOriginalPrice1;

    @NonNull
    public final TextView tvOriginalPrice2;

    @NonNull
    public final TextView tvPrice1;

    @NonNull
    public final TextView tvPrice2;

    @NonNull
    public final TextView tvTitle1;

    @NonNull
    public final TextView tvTitle2;

    @NonNull
    public final TextView tvUnit1;

    @NonNull
    public final TextView tvUnit2;

    @NonNull
    public final View viewConfirm;

    /**
     * The argument order must match the call in bind: many parameters share a type, so a swap
     * would still compile but would wire the wrong view to a field.
     */
    private DialogDiscountNowBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
            @NonNull Guideline guideline, @NonNull ImageView iv1, @NonNull ImageView iv2,
            @NonNull ImageView ivCheckAlipay, @NonNull ImageView ivCheckWx, @NonNull ImageView ivItem1,
            @NonNull ImageView ivItem2, @NonNull Layer layerAlipay, @NonNull Layer layerWx, @NonNull TextView tv1,
            @NonNull TextView tv3, @NonNull TextView tvName1, @NonNull TextView tvName2,
            @NonNull TextView tvNameAlipay, @NonNull TextView tvNameWx, @NonNull TextView tvOriginalPrice1,
            @NonNull TextView tvOriginalPrice2, @NonNull TextView tvPrice1, @NonNull TextView tvPrice2,
            @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvUnit1,
            @NonNull TextView tvUnit2, @NonNull View viewConfirm) {
        this.rootView = rootView;
        this.group = group;
        this.guideline = guideline;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.ivCheckAlipay = ivCheckAlipay;
        this.ivCheckWx = ivCheckWx;
        this.ivItem1 = ivItem1;
        this.ivItem2 = ivItem2;
        this.layerAlipay = layerAlipay;
        this.layerWx = layerWx;
        this.tv1 = tv1;
        this.tv3 = tv3;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
        this.tvNameAlipay = tvNameAlipay;
        this.tvNameWx = tvNameWx;
        this.tvOriginalPrice1 = tvOriginalPrice1;
        this.tvOriginalPrice2 = tvOriginalPrice2;
        this.tvPrice1 = tvPrice1;
        this.tvPrice2 = tvPrice2;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvUnit1 = tvUnit1;
        this.tvUnit2 = tvUnit2;
        this.viewConfirm = viewConfirm;
    }

    /**
     * Returns the same object that bind received, so callers of inflate get the freshly inflated
     * root here.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater builds no layout params for the root from a container, and
     * nothing is attached.
     */
    @NonNull
    public static DialogDiscountNowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDiscountNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build the root's layout params from it;
        // attachToRoot is always false, so inflate returns the layout's own root rather than the
        // parent.
        View root = inflater.inflate(R.layout.dialog_discount_now, parent, false);
        // Attaching is done by hand; parent must be non-null when attachToParent is true,
        // otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a view is missing the exception comes after the root
        // is already inside parent.
        return bind(root);
    }

    /**
     * The ids are checked in a fixed order, from group down to view_confirm. Because id is
     * overwritten before each lookup, it still holds the failing id when a break leaves the block.
     * For example, if both tv1 and tv3 are absent, the search stops at tv1 and tv3 is never looked
     * up.
     */
    @NonNull
    public static DialogDiscountNowBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.group;
            Group group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.iv1;
            ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv2;
            ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.iv_check_alipay;
            ImageView ivCheckAlipay = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckAlipay == null) {
                break missingId;
            }

            id = R.id.iv_check_wx;
            ImageView ivCheckWx = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckWx == null) {
                break missingId;
            }

            id = R.id.iv_item1;
            ImageView ivItem1 = ViewBindings.findChildViewById(rootView, id);
            if (ivItem1 == null) {
                break missingId;
            }

            id = R.id.iv_item2;
            ImageView ivItem2 = ViewBindings.findChildViewById(rootView, id);
            if (ivItem2 == null) {
                break missingId;
            }

            id = R.id.layer_alipay;
            Layer layerAlipay = ViewBindings.findChildViewById(rootView, id);
            if (layerAlipay == null) {
                break missingId;
            }

            id = R.id.layer_wx;
            Layer layerWx = ViewBindings.findChildViewById(rootView, id);
            if (layerWx == null) {
                break missingId;
            }

            id = R.id.tv1;
            // The generic lookup result is cast to the variable's type, so a view that has this id
            // but is not a TextView throws ClassCastException rather than reaching the null check.
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv_name1;
            TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
            if (tvName1 == null) {
                break missingId;
            }

            id = R.id.tv_name2;
            TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
            if (tvName2 == null) {
                break missingId;
            }

            id = R.id.tv_name_alipay;
            TextView tvNameAlipay = ViewBindings.findChildViewById(rootView, id);
            if (tvNameAlipay == null) {
                break missingId;
            }

            id = R.id.tv_name_wx;
            TextView tvNameWx = ViewBindings.findChildViewById(rootView, id);
            if (tvNameWx == null) {
                break missingId;
            }

            id = R.id.tv_original_price1;
            TextView tvOriginalPrice1 = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginalPrice1 == null) {
                break missingId;
            }

            id = R.id.tv_original_price2;
            TextView tvOriginalPrice2 = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginalPrice2 == null) {
                break missingId;
            }

            id = R.id.tv_price1;
            TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice1 == null) {
                break missingId;
            }

            id = R.id.tv_price2;
            TextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice2 == null) {
                break missingId;
            }

            id = R.id.tv_title1;
            TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }

            id = R.id.tv_title2;
            TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }

            id = R.id.tv_unit1;
            TextView tvUnit1 = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit1 == null) {
                break missingId;
            }

            id = R.id.tv_unit2;
            TextView tvUnit2 = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit2 == null) {
                break missingId;
            }

            id = R.id.view_confirm;
            // viewConfirm is typed as plain View, so a view of any class with this id passes.
            View viewConfirm = ViewBindings.findChildViewById(rootView, id);
            if (viewConfirm == null) {
                break missingId;
            }

            // Reached only when all 25 lookups have succeeded.
            return new DialogDiscountNowBinding((ConstraintLayout) rootView, group, guideline, iv1, iv2,
                    ivCheckAlipay, ivCheckWx, ivItem1, ivItem2, layerAlipay, layerWx, tv1, tv3, tvName1, tvName2,
                    tvNameAlipay, tvNameWx, tvOriginalPrice1, tvOriginalPrice2, tvPrice1, tvPrice2, tvTitle1, tvTitle2,
                    tvUnit1, tvUnit2, viewConfirm);
        }
        // getResourceName turns the numeric id into its full package:type/entry name so the
        // message names the missing view; it throws Resources.NotFoundException if the id is
        // unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // This NullPointerException is the only way out of bind besides the return, and it marks a
        // layout that lacks a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
