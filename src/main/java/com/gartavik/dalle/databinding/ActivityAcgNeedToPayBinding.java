/*
 * Binds the activity_acg_need_to_pay layout: a Banner, two background Views, seven ImageViews and
 * one TextView under a ConstraintLayout root. Either inflate overload builds the tree, and bind
 * then looks up all eleven ids beneath the root in a fixed order. If any id is missing, bind stops
 * and throws a NullPointerException naming that id. Otherwise it returns a binding whose public
 * final fields are all non-null for the life of the view tree. getRoot returns the same root view
 * that was passed to bind.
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
import com.youth.banner.Banner;

/**
 * Binds activity_acg_need_to_pay, whose root is a ConstraintLayout.
 */
public final class ActivityAcgNeedToPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A com.youth.banner Banner, typed as the library class so its methods can be called without a
   * cast.
   */
  @NonNull
  public final Banner banner;

  /**
   * bgAlipay and bgWx are typed as plain View, so only View methods such as click listeners or
   * visibility apply without a cast.
   */
  @NonNull
  public final View bgAlipay;

  @NonNull
  public final View bgWx;

  @NonNull
  public final ImageView ivCheckAlipay;

  @NonNull
  public final ImageView ivCheckWx;

  @NonNull
  public final ImageView ivChooseItem1;

  @NonNull
  public final ImageView ivChooseItem2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivItem1;

  @NonNull
  public final ImageView ivItem2;

  @NonNull
  public final TextView tvConfirm;

  private ActivityAcgNeedToPayBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull View bgAlipay, @NonNull View bgWx, @NonNull ImageView ivCheckAlipay,
      @NonNull ImageView ivCheckWx, @NonNull ImageView ivChooseItem1,
      @NonNull ImageView ivChooseItem2, @NonNull ImageView ivClose, @NonNull ImageView ivItem1,
      @NonNull ImageView ivItem2, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.banner = banner;
    this.bgAlipay = bgAlipay;
    this.bgWx = bgWx;
    this.ivCheckAlipay = ivCheckAlipay;
    this.ivCheckWx = ivCheckWx;
    this.ivChooseItem1 = ivChooseItem1;
    this.ivChooseItem2 = ivChooseItem2;
    this.ivClose = ivClose;
    this.ivItem1 = ivItem1;
    this.ivItem2 = ivItem2;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcgNeedToPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller adds getRoot() wherever
    // it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcgNeedToPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false for attachment. When attachToParent is true, the root is
    // added with addView afterwards, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_acg_need_to_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcgNeedToPayBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup finds nothing, break jumps past the return to the error path. For example, a
    // missing iv_close skips all later lookups, and id still holds R.id.iv_close.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bg_alipay;
      View bgAlipay = ViewBindings.findChildViewById(rootView, id);
      if (bgAlipay == null) {
        break missingId;
      }

      id = R.id.bg_wx;
      View bgWx = ViewBindings.findChildViewById(rootView, id);
      if (bgWx == null) {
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

      id = R.id.iv_choose_item1;
      ImageView ivChooseItem1 = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseItem1 == null) {
        break missingId;
      }

      id = R.id.iv_choose_item2;
      ImageView ivChooseItem2 = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseItem2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityAcgNeedToPayBinding((ConstraintLayout) rootView, banner, bgAlipay, bgWx,
          ivCheckAlipay, ivCheckWx, ivChooseItem1, ivChooseItem2, ivClose, ivItem1, ivItem2,
          tvConfirm);
    }
    // Reached only by a break. The resource name of the held id goes into the message, so a layout
    // edit that drops tv_confirm fails on the first bind with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
