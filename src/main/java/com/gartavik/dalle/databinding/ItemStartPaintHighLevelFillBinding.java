/*
 * Wraps the LinearLayout root of R.layout.item_start_paint_high_level_fill and ten required
 * children: four ImageViews and six views typed TextView, among them etArtist and etKeywords. Both
 * inflate overloads build the tree and call bind, which looks the ten ids up one by one and
 * constructs the holder only once every one is found. Each public field is therefore non-null for
 * the holder's whole life. A missing child aborts binding with an exception naming the first
 * absent id in lookup order.
 */
package com.gartavik.dalle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartavik.dalle.R;

/**
 * Instances come only from bind, since the constructor is private. The fields are final and
 * public, so callers read the views directly but cannot swap them.
 */
public final class ItemStartPaintHighLevelFillBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as TextView, so any TextView subclass under et_artist is accepted here, and callers
     * see only the TextView interface.
     */
    @NonNull
    public final TextView etArtist;

    @NonNull
    public final TextView etKeywords;

    @NonNull
    public final ImageView ivReferencePicture;

    @NonNull
    public final ImageView ivReferencePictureAdd;

    @NonNull
    public final ImageView ivRemovePicture;

    @NonNull
    public final ImageView ivVip;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvNumArtist;

    @NonNull
    public final TextView tvNumKeywords;

    @NonNull
    public final TextView tvTimes;

    private ItemStartPaintHighLevelFillBinding(@NonNull LinearLayout rootView, @NonNull TextView etArtist,
            @NonNull TextView etKeywords, @NonNull ImageView ivReferencePicture,
            @NonNull ImageView ivReferencePictureAdd, @NonNull ImageView ivRemovePicture, @NonNull ImageView ivVip,
            @NonNull TextView tvConfirm, @NonNull TextView tvNumArtist, @NonNull TextView tvNumKeywords,
            @NonNull TextView tvTimes) {
        this.rootView = rootView;
        this.etArtist = etArtist;
        this.etKeywords = etKeywords;
        this.ivReferencePicture = ivReferencePicture;
        this.ivReferencePictureAdd = ivReferencePictureAdd;
        this.ivRemovePicture = ivRemovePicture;
        this.ivVip = ivVip;
        this.tvConfirm = tvConfirm;
        this.tvNumArtist = tvNumArtist;
        this.tvNumKeywords = tvNumKeywords;
        this.tvTimes = tvTimes;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStartPaintHighLevelFillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStartPaintHighLevelFillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation uses parent only for layout parameters; the root joins parent solely through
        // addView below. A null parent with attachToParent true throws NullPointerException there.
        View root = inflater.inflate(R.layout.item_start_paint_high_level_fill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStartPaintHighLevelFillBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.et_artist;
            // The lookup searches only below rootView. If rootView is not a ViewGroup, it returns
            // null at once, so the error then names et_artist.
            TextView etArtist = ViewBindings.findChildViewById(rootView, id);
            if (etArtist == null) {
                break missingId;
            }

            id = R.id.et_keywords;
            TextView etKeywords = ViewBindings.findChildViewById(rootView, id);
            if (etKeywords == null) {
                break missingId;
            }

            // For example, with both text views found but iv_reference_picture and iv_vip absent,
            // the block is left here with id holding R.id.iv_reference_picture, and iv_vip is
            // never checked.
            id = R.id.iv_reference_picture;
            ImageView ivReferencePicture = ViewBindings.findChildViewById(rootView, id);
            if (ivReferencePicture == null) {
                break missingId;
            }

            id = R.id.iv_reference_picture_add;
            ImageView ivReferencePictureAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivReferencePictureAdd == null) {
                break missingId;
            }

            id = R.id.iv_remove_picture;
            ImageView ivRemovePicture = ViewBindings.findChildViewById(rootView, id);
            if (ivRemovePicture == null) {
                break missingId;
            }

            id = R.id.iv_vip;
            ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
            if (ivVip == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_num_artist;
            TextView tvNumArtist = ViewBindings.findChildViewById(rootView, id);
            if (tvNumArtist == null) {
                break missingId;
            }

            id = R.id.tv_num_keywords;
            TextView tvNumKeywords = ViewBindings.findChildViewById(rootView, id);
            if (tvNumKeywords == null) {
                break missingId;
            }

            id = R.id.tv_times;
            // tv_times is the tenth and last check; reaching the constructor below means all ten
            // lookups returned views.
            TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
            if (tvTimes == null) {
                break missingId;
            }

            // The cast needs the layout's top view to be a LinearLayout; any other root type
            // throws ClassCastException after all child lookups have succeeded.
            return new ItemStartPaintHighLevelFillBinding((LinearLayout) rootView, etArtist, etKeywords,
                    ivReferencePicture, ivReferencePictureAdd, ivRemovePicture, ivVip, tvConfirm, tvNumArtist,
                    tvNumKeywords, tvTimes);
        }
        // getResourceName turns the failing id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
