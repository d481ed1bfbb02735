/*
 * Binds the dialog_become_vip layout. inflate builds the tree from that resource and passes its
 * root to bind, which finds six required descendants by ID and keeps them, with the root, in final
 * fields. The lookups run in a fixed order and stop at the first one that fails. bind therefore
 * either returns an instance with every field set or throws; it never returns one holding a null
 * field.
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

public final class DialogBecomeVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFreeIcon;

  @NonNull
  public final ImageView ivUnlock;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final TextView tvTip;

  private DialogBecomeVipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivClose, @NonNull ImageView ivFreeIcon, @NonNull ImageView ivUnlock,
      @NonNull ImageView ivVipIcon, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivClose = ivClose;
    this.ivFreeIcon = ivFreeIcon;
    this.ivUnlock = ivUnlock;
    this.ivVipIcon = ivVipIcon;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBecomeVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBecomeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so the inflater returns the root itself. Inflating
    // straight into the parent would return the parent instead, and bind would search the wrong
    // tree.
    View root = inflater.inflate(R.layout.dialog_become_vip, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBecomeVipBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its resource name.
    int id;
    missingId: {
      id = R.id.iv;
      // findChildViewById searches the root's descendants, and its result is cast to the declared
      // type. A view carrying this ID but not an ImageView would raise ClassCastException here,
      // not the missing-view error.
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_free_icon;
      ImageView ivFreeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeIcon == null) {
        break missingId;
      }

      id = R.id.iv_unlock;
      ImageView ivUnlock = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlock == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon;
      ImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout.
      return new DialogBecomeVipBinding((ConstraintLayout) rootView, iv, ivClose, ivFreeIcon,
          ivUnlock, ivVipIcon, tvTip);
    }
    // id keeps the value from the failed lookup. If both iv_close and tv_tip were absent, only
    // iv_close is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
