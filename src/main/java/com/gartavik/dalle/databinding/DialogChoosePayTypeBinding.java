/*
 * Binds the dialog_choose_pay_type layout. inflate creates the view tree from that resource and
 * hands the root to bind. bind finds nine required descendants by ID: four ImageViews, two Layer
 * helpers and three TextViews. It stores them in final fields next to the root. The lookups run in
 * a fixed order, and a null from any of them stops bind with a NullPointerException naming that
 * ID, so no instance is ever built with a missing view. Instances hold references only and share
 * no state.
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

public final class DialogChoosePayTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivChooseAlipay;

  @NonNull
  public final ImageView ivChooseWx;

  @NonNull
  public final ImageView ivWx;

  /**
   * Layer is a ConstraintLayout helper. It is still a View found by ID like the other children, so
   * a missing layer_alipay fails bind the same way.
   */
  @NonNull
  public final Layer layerAlipay;

  @NonNull
  public final Layer layerWx;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNameAlipay;

  @NonNull
  public final TextView tvNameWx;

  /**
   * Private: only bind calls this, after all nine lookups succeed.
   */
  private DialogChoosePayTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAlipay, @NonNull ImageView ivChooseAlipay,
      @NonNull ImageView ivChooseWx, @NonNull ImageView ivWx, @NonNull Layer layerAlipay,
      @NonNull Layer layerWx, @NonNull TextView tvConfirm, @NonNull TextView tvNameAlipay,
      @NonNull TextView tvNameWx) {
    this.rootView = rootView;
    this.ivAlipay = ivAlipay;
    this.ivChooseAlipay = ivChooseAlipay;
    this.ivChooseWx = ivChooseWx;
    this.ivWx = ivWx;
    this.layerAlipay = layerAlipay;
    this.layerWx = layerWx;
    this.tvConfirm = tvConfirm;
    this.tvNameAlipay = tvNameAlipay;
    this.tvNameWx = tvNameWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoosePayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoosePayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the call returns the root itself, not the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_choose_pay_type, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosePayTypeBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its resource name.
    int id;
    missingId: {
      id = R.id.iv_alipay;
      // The found view is cast to the declared type. A view with this ID of another class throws
      // ClassCastException instead of the missing-view error.
      ImageView ivAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.iv_choose_alipay;
      ImageView ivChooseAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseAlipay == null) {
        break missingId;
      }

      id = R.id.iv_choose_wx;
      ImageView ivChooseWx = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseWx == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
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

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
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

      // The root is cast to ConstraintLayout, so the layout's root element must be one.
      return new DialogChoosePayTypeBinding((ConstraintLayout) rootView, ivAlipay, ivChooseAlipay,
          ivChooseWx, ivWx, layerAlipay, layerWx, tvConfirm, tvNameAlipay, tvNameWx);
    }
    // id still holds the ID of the failed lookup. If both layer_wx and tv_confirm are absent, only
    // layer_wx is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
