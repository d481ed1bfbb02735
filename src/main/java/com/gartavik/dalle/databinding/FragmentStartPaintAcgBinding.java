/*
 * Binds the views of the fragment_start_paint_acg layout to typed public fields, so callers use
 * them without their own findViewById calls. The inflate overloads build the view tree and pass
 * its root to bind. bind looks up each required child by resource id and calls the private
 * constructor only when every lookup succeeds. If any view is missing, it throws instead of
 * returning a partial binding, so every field of a returned instance is set.
 */
package com.gartavik.dalle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartavik.dalle.R;
import com.gartavik.dalle.widget.ConfirmView;
import com.gartavik.dalle.widget.FlowLayout;
import com.gartavik.dalle.widget.ScaleTypeView;

/**
 * Instances are immutable and are created only through bind, directly or by way of inflate. The
 * fields are fixed when the instance is built and never change afterwards.
 */
public final class FragmentStartPaintAcgBinding implements ViewBinding {
  /**
   * The root of the inflated layout, exposed only through getRoot. bind casts it to
   * ConstraintLayout, so the layout's root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView etPositive;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ScaleTypeView inHorizontal;

  @NonNull
  public final ScaleTypeView inSquare;

  @NonNull
  public final ScaleTypeView inVertical;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivArrowDown1;

  @NonNull
  public final ImageView ivArrowDown2;

  @NonNull
  public final ImageView ivDeletePhoto;

  @NonNull
  public final ImageView ivPhotoToAcg;

  @NonNull
  public final Layer layerPaint;

  @NonNull
  public final Layer layerPhotoToAcg;

  @NonNull
  public final Layer layerSw1;

  @NonNull
  public final Layer layerSw2;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final ConfirmView tvConfirm1;

  @NonNull
  public final ConfirmView tvConfirm2;

  @NonNull
  public final TextView tvNumPositive;

  @NonNull
  public final TextView tvSurplus;

  private FragmentStartPaintAcgBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView etPositive, @NonNull FlowLayout flowLayout,
      @NonNull ScaleTypeView inHorizontal, @NonNull ScaleTypeView inSquare,
      @NonNull ScaleTypeView inVertical, @NonNull ImageView ivAdd, @NonNull ImageView ivArrowDown1,
      @NonNull ImageView ivArrowDown2, @NonNull ImageView ivDeletePhoto,
      @NonNull ImageView ivPhotoToAcg, @NonNull Layer layerPaint, @NonNull Layer layerPhotoToAcg,
      @NonNull Layer layerSw1, @NonNull Layer layerSw2, @NonNull Space space, @NonNull TextView tv,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvChange,
      @NonNull ConfirmView tvConfirm1, @NonNull ConfirmView tvConfirm2,
      @NonNull TextView tvNumPositive, @NonNull TextView tvSurplus) {
    this.rootView = rootView;
    this.etPositive = etPositive;
    this.flowLayout = flowLayout;
    this.inHorizontal = inHorizontal;
    this.inSquare = inSquare;
    this.inVertical = inVertical;
    this.ivAdd = ivAdd;
    this.ivArrowDown1 = ivArrowDown1;
    this.ivArrowDown2 = ivArrowDown2;
    this.ivDeletePhoto = ivDeletePhoto;
    this.ivPhotoToAcg = ivPhotoToAcg;
    this.layerPaint = layerPaint;
    this.layerPhotoToAcg = layerPhotoToAcg;
    this.layerSw1 = layerSw1;
    this.layerSw2 = layerSw2;
    this.space = space;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvChange = tvChange;
    this.tvConfirm1 = tvConfirm1;
    this.tvConfirm2 = tvConfirm2;
    this.tvNumPositive = tvNumPositive;
    this.tvSurplus = tvSurplus;
  }

  /**
   * Returns the layout root that callers attach to the screen. The child fields all refer to views
   * inside this tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with no attach. The returned root is then detached, and the caller must
   * add it to a container itself.
   */
  @NonNull
  public static FragmentStartPaintAcgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartPaintAcgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only supplies layout parameters
    // for the root, and attaching is handled separately below, so bind always receives the
    // layout's own root view.
    View root = inflater.inflate(R.layout.fragment_start_paint_acg, parent, false);
    // Precondition: a caller passing true must also pass a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and returns a binding only if all are found. The
   * lookup stops at the first absent id, so the exception reports just that one, even when several
   * ids are missing.
   */
  @NonNull
  public static FragmentStartPaintAcgBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed, for the error message.
    int id;
    // Each break jumps past the return at the end of this block, straight to the exception below.
    // The only way to leave the block normally is to find every view.
    missingId: {
      id = R.id.et_positive;
      // Searches the views beneath the root for this id. The result is typed by the local
      // variable, so a view that has the id but is of an incompatible class fails with a
      // ClassCastException rather than with the missing-view message.
      TextView etPositive = ViewBindings.findChildViewById(rootView, id);
      if (etPositive == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.in_horizontal;
      ScaleTypeView inHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (inHorizontal == null) {
        break missingId;
      }

      id = R.id.in_square;
      ScaleTypeView inSquare = ViewBindings.findChildViewById(rootView, id);
      if (inSquare == null) {
        break missingId;
      }

      id = R.id.in_vertical;
      ScaleTypeView inVertical = ViewBindings.findChildViewById(rootView, id);
      if (inVertical == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_arrow_down1;
      ImageView ivArrowDown1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_down2;
      ImageView ivArrowDown2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown2 == null) {
        break missingId;
      }

      id = R.id.iv_delete_photo;
      ImageView ivDeletePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivDeletePhoto == null) {
        break missingId;
      }

      id = R.id.iv_photo_to_acg;
      ImageView ivPhotoToAcg = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoToAcg == null) {
        break missingId;
      }

      id = R.id.layer_paint;
      Layer layerPaint = ViewBindings.findChildViewById(rootView, id);
      if (layerPaint == null) {
        break missingId;
      }

      id = R.id.layer_photo_to_acg;
      Layer layerPhotoToAcg = ViewBindings.findChildViewById(rootView, id);
      if (layerPhotoToAcg == null) {
        break missingId;
      }

      id = R.id.layer_sw1;
      Layer layerSw1 = ViewBindings.findChildViewById(rootView, id);
      if (layerSw1 == null) {
        break missingId;
      }

      id = R.id.layer_sw2;
      Layer layerSw2 = ViewBindings.findChildViewById(rootView, id);
      if (layerSw2 == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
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

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_confirm_1;
      ConfirmView tvConfirm1 = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm1 == null) {
        break missingId;
      }

      id = R.id.tv_confirm_2;
      ConfirmView tvConfirm2 = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm2 == null) {
        break missingId;
      }

      id = R.id.tv_num_positive;
      TextView tvNumPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvNumPositive == null) {
        break missingId;
      }

      id = R.id.tv_surplus;
      TextView tvSurplus = ViewBindings.findChildViewById(rootView, id);
      if (tvSurplus == null) {
        break missingId;
      }

      // Reached only after all lookups have succeeded. The cast throws a ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentStartPaintAcgBinding((ConstraintLayout) rootView, etPositive, flowLayout,
          inHorizontal, inSquare, inVertical, ivAdd, ivArrowDown1, ivArrowDown2, ivDeletePhoto,
          ivPhotoToAcg, layerPaint, layerPhotoToAcg, layerSw1, layerSw2, space, tv, tv1, tv2,
          tvChange, tvConfirm1, tvConfirm2, tvNumPositive, tvSurplus);
    }
    // Converts the failed id into its full resource name, in "package:type/entry" form. For
    // example, if tv_change is absent, id still holds R.id.tv_change and the message ends with an
    // "id/tv_change" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
