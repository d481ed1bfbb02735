/*
 * Binds the item_recharge_bottom layout, which holds one set of views named with Alipay and one
 * set named with Wx. Each set has a background View, an icon, a check image, a name text and a
 * notice text. inflate creates the tree and calls bind. bind needs all ten children and fails on
 * the first one it cannot find. The ConstraintLayout root is cast only after every lookup has
 * succeeded.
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

public final class ItemRechargeBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain View rather than an ImageView or TextView, so the lookup only needs some view with id
   * bg_alipay; bgWx is found the same way.
   */
  @NonNull
  public final View bgAlipay;

  @NonNull
  public final View bgWx;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivCheckAlipay;

  @NonNull
  public final ImageView ivCheckWx;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final TextView tvNameAlipay;

  @NonNull
  public final TextView tvNameWx;

  @NonNull
  public final TextView tvNoticeAlipay;

  @NonNull
  public final TextView tvNoticeWx;

  /**
   * Argument order must match the call in bind; several parameters share a type, so swapping two
   * of them would still compile but wire the wrong views.
   */
  private ItemRechargeBottomBinding(@NonNull ConstraintLayout rootView, @NonNull View bgAlipay,
      @NonNull View bgWx, @NonNull ImageView ivAlipay, @NonNull ImageView ivCheckAlipay,
      @NonNull ImageView ivCheckWx, @NonNull ImageView ivWx, @NonNull TextView tvNameAlipay,
      @NonNull TextView tvNameWx, @NonNull TextView tvNoticeAlipay, @NonNull TextView tvNoticeWx) {
    this.rootView = rootView;
    this.bgAlipay = bgAlipay;
    this.bgWx = bgWx;
    this.ivAlipay = ivAlipay;
    this.ivCheckAlipay = ivCheckAlipay;
    this.ivCheckWx = ivCheckWx;
    this.ivWx = ivWx;
    this.tvNameAlipay = tvNameAlipay;
    this.tvNameWx = tvNameWx;
    this.tvNoticeAlipay = tvNoticeAlipay;
    this.tvNoticeWx = tvNoticeWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the call returns the layout root rather than parent.
    View root = inflater.inflate(R.layout.item_recharge_bottom, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeBottomBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in the order of the fields; the first absent id stops the search with id
    // still holding it.
    missingId: {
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

      id = R.id.iv_alipay;
      ImageView ivAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipay == null) {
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

      id = R.id.iv_wx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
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

      id = R.id.tv_notice_alipay;
      TextView tvNoticeAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeAlipay == null) {
        break missingId;
      }

      id = R.id.tv_notice_wx;
      TextView tvNoticeWx = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeWx == null) {
        break missingId;
      }

      // Reached only with all ten views non-null; the ConstraintLayout cast can still throw
      // ClassCastException.
      return new ItemRechargeBottomBinding((ConstraintLayout) rootView, bgAlipay, bgWx, ivAlipay,
          ivCheckAlipay, ivCheckWx, ivWx, tvNameAlipay, tvNameWx, tvNoticeAlipay, tvNoticeWx);
    }
    // For example, if iv_check_wx is missing, the first four lookups succeed, the fifth breaks,
    // and the message ends with id/iv_check_wx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
