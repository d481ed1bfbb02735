/*
 * Binds the dialog_become_pro layout to typed view references. inflate builds the view tree from
 * that layout resource and hands its root to bind. bind looks up seven required descendants by ID
 * and stores them, with the root, in final fields of a new instance. A caller that already holds
 * an inflated root can call bind directly. Each field refers to a view inside the tree returned by
 * getRoot, and instances share no state.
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

public final class DialogBecomeProBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts it to ConstraintLayout, so a layout whose root element is
   * any other class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clUnlock;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivProIcon;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvTip;

  /**
   * Private: instances come only from bind, after every lookup has returned a non-null view.
   */
  private DialogBecomeProBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull ConstraintLayout clUnlock, @NonNull ImageView iv, @NonNull ImageView ivClose,
      @NonNull ImageView ivProIcon, @NonNull TextView tv, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.cl = cl;
    this.clUnlock = clUnlock;
    this.iv = iv;
    this.ivClose = ivClose;
    this.ivProIcon = ivProIcon;
    this.tv = tv;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBecomeProBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBecomeProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attachToParent false. The inflater can then build layout params for
    // the root from the parent while still returning the root itself, not the parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.dialog_become_pro, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBecomeProBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its resource name.
    int id;
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.cl_unlock;
      ConstraintLayout clUnlock = ViewBindings.findChildViewById(rootView, id);
      if (clUnlock == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_pro_icon;
      ImageView ivProIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProIcon == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new DialogBecomeProBinding((ConstraintLayout) rootView, cl, clUnlock, iv, ivClose,
          ivProIcon, tv, tvTip);
    }
    // Reached only through a break, so id still holds the ID of the lookup that just returned
    // null. getResourceName turns it into a package:id/name string; if cl_unlock is absent, the
    // message ends in id/cl_unlock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
