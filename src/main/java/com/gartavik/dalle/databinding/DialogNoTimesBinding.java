/*
 * Binds the dialog_no_times layout and exposes eleven typed children: a Group, two Layer helpers,
 * four ImageViews, three TextViews and a plain View. inflate builds the tree and hands it to bind.
 * bind resolves each child by id in the same order the fields are declared. It either builds the
 * binding with all eleven or throws, naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartavik.dalle.R;

/**
 * Binds dialog_no_times, whose root is a ConstraintLayout.
 */
public final class DialogNoTimesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Group is a ConstraintLayout helper: setting its visibility applies to every view it
   * references. bind still requires it by id like any other child.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivCheckAlipay;

  @NonNull
  public final ImageView ivCheckWx;

  @NonNull
  public final ImageView ivItem1;

  @NonNull
  public final ImageView ivItem2;

  /**
   * Layer helpers size themselves to the bounds of the views they reference, so each one can act
   * as a single target over several views.
   */
  @NonNull
  public final Layer layerAlipay;

  @NonNull
  public final Layer layerWx;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvNameAlipay;

  @NonNull
  public final TextView tvNameWx;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewConfirm;

  /**
   * Private, so instances come only from bind, after all eleven lookups have succeeded.
   */
  private DialogNoTimesBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
      @NonNull ImageView ivCheckAlipay, @NonNull ImageView ivCheckWx, @NonNull ImageView ivItem1,
      @NonNull ImageView ivItem2, @NonNull Layer layerAlipay, @NonNull Layer layerWx,
      @NonNull TextView tv3, @NonNull TextView tvNameAlipay, @NonNull TextView tvNameWx,
      @NonNull View viewConfirm) {
    this.rootView = rootView;
    this.group = group;
    this.ivCheckAlipay = ivCheckAlipay;
    this.ivCheckWx = ivCheckWx;
    this.ivItem1 = ivItem1;
    this.ivItem2 = ivItem2;
    this.layerAlipay = layerAlipay;
    this.layerWx = layerWx;
    this.tv3 = tv3;
    this.tvNameAlipay = tvNameAlipay;
    this.tvNameWx = tvNameWx;
    this.viewConfirm = viewConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to build LayoutParams for the root. It becomes the real
    // parent only through the addView call below.
    View root = inflater.inflate(R.layout.dialog_no_times, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoTimesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first failure. If tv3 is absent, the first
    // seven lookups succeed, id is left as R.id.tv3, and the later ids are never checked.
    missingId: {
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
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

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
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

      id = R.id.view_confirm;
      View viewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirm == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the layout's root is not a ConstraintLayout.
      return new DialogNoTimesBinding((ConstraintLayout) rootView, group, ivCheckAlipay, ivCheckWx,
          ivItem1, ivItem2, layerAlipay, layerWx, tv3, tvNameAlipay, tvNameWx, viewConfirm);
    }
    // Converts the stored numeric id into its resource name so the exception identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
