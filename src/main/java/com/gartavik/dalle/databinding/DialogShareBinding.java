/*
 * Binds the dialog_share layout, a LinearLayout holding three ImageViews labelled qq, tiktok and
 * wechat. inflate builds the tree and hands it to bind. bind looks up the three images by id in
 * that order, then returns the binding or throws naming the first one missing.
 */
package com.gartavik.dalle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartavik.dalle.R;

/**
 * Binds dialog_share, whose root is a LinearLayout.
 */
public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivQq, ivTiktok and ivWechat are plain ImageViews. This class attaches no listeners and loads
   * no images.
   */
  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivTiktok;

  @NonNull
  public final ImageView ivWechat;

  /**
   * Private, so callers obtain instances only from bind, which has checked all three lookups.
   */
  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQq,
      @NonNull ImageView ivTiktok, @NonNull ImageView ivWechat) {
    this.rootView = rootView;
    this.ivQq = ivQq;
    this.ivTiktok = ivTiktok;
    this.ivWechat = ivWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for LayoutParams only. The root is attached solely by the addView
    // below.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If iv_qq is found but iv_tiktok is not, id is
    // R.id.iv_tiktok and iv_wechat is skipped.
    missingId: {
      id = R.id.iv_qq;
      ImageView ivQq = ViewBindings.findChildViewById(rootView, id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_tiktok;
      ImageView ivTiktok = ViewBindings.findChildViewById(rootView, id);
      if (ivTiktok == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      // A root other than a LinearLayout makes this cast throw ClassCastException.
      return new DialogShareBinding((LinearLayout) rootView, ivQq, ivTiktok, ivWechat);
    }
    // Looks up the name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
