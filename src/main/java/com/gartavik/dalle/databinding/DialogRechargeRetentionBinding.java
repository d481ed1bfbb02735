/*
 * Binds the dialog_recharge_retention layout and exposes seven children: four ImageViews,
 * including two check marks, a close button and a confirm image; a countdown TextView; and two
 * plain Views. inflate builds the view tree and calls bind. bind resolves each child by id in
 * declaration order. It constructs the binding only if all seven are found, otherwise it throws
 * naming the first id that came back null.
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

/**
 * Binds dialog_recharge_retention, whose root is a ConstraintLayout.
 */
public final class DialogRechargeRetentionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckAlipay;

  @NonNull
  public final ImageView ivCheckWx;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivConfirm;

  /**
   * TextView for the countdown text. This class only holds the reference and does not run any
   * timer or set any text.
   */
  @NonNull
  public final TextView tvCountdown;

  /**
   * viewAlipay and viewWx are typed as plain View, so callers get only View methods on them
   * without casting.
   */
  @NonNull
  public final View viewAlipay;

  @NonNull
  public final View viewWx;

  /**
   * Private, so every instance comes from bind with all seven children non-null.
   */
  private DialogRechargeRetentionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheckAlipay, @NonNull ImageView ivCheckWx, @NonNull ImageView ivClose,
      @NonNull ImageView ivConfirm, @NonNull TextView tvCountdown, @NonNull View viewAlipay,
      @NonNull View viewWx) {
    this.rootView = rootView;
    this.ivCheckAlipay = ivCheckAlipay;
    this.ivCheckWx = ivCheckWx;
    this.ivClose = ivClose;
    this.ivConfirm = ivConfirm;
    this.tvCountdown = tvCountdown;
    this.viewAlipay = viewAlipay;
    this.viewWx = viewWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeRetentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeRetentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, shapes the root's LayoutParams. Attaching is done by addView only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_recharge_retention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeRetentionBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in a fixed order, and id always holds the one being tried. If view_alipay
    // is missing, the first five succeed, id is R.id.view_alipay, and view_wx is never searched.
    missingId: {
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

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.view_alipay;
      View viewAlipay = ViewBindings.findChildViewById(rootView, id);
      if (viewAlipay == null) {
        break missingId;
      }

      id = R.id.view_wx;
      View viewWx = ViewBindings.findChildViewById(rootView, id);
      if (viewWx == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, otherwise ClassCastException is thrown.
      return new DialogRechargeRetentionBinding((ConstraintLayout) rootView, ivCheckAlipay, ivCheckWx,
          ivClose, ivConfirm, tvCountdown, viewAlipay, viewWx);
    }
    // Resolves the failing id to a resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
