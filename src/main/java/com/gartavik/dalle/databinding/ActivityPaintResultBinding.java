/*
 * Gives typed access to the activity_paint_result layout: a ConstraintLayout root and 16 required
 * children. Both inflate overloads build the tree and pass it to bind. bind checks each id in a
 * fixed order and either builds the binding through the private constructor or throws, naming the
 * first id it could not find. getRoot returns the stored root.
 */
package com.gartavik.dalle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.gartavik.dalle.R;

public final class ActivityPaintResultBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts to ConstraintLayout, so a layout with another root type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, as is bgEt, so only View methods are reachable through these fields
   * without a cast.
   */
  @NonNull
  public final View bgBottom;

  @NonNull
  public final View bgEt;

  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final ImageView ivRedo;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvShare;

  /**
   * Arguments arrive in field order from bind. A new view must keep the same position in the
   * fields, in these parameters and in the call in bind.
   */
  private ActivityPaintResultBinding(@NonNull ConstraintLayout rootView, @NonNull View bgBottom,
      @NonNull View bgEt, @NonNull EditText et, @NonNull ImageView iv, @NonNull ImageView iv1,
      @NonNull ImageView ivBg, @NonNull ImageView ivDownload, @NonNull ImageView ivMask,
      @NonNull ImageView ivRedo, @NonNull ImageView ivShare, @NonNull ScrollView scrollView,
      @NonNull TitleBar titleBar, @NonNull TextView tvContent, @NonNull TextView tvDownload,
      @NonNull TextView tvNum, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.bgBottom = bgBottom;
    this.bgEt = bgEt;
    this.et = et;
    this.iv = iv;
    this.iv1 = iv1;
    this.ivBg = ivBg;
    this.ivDownload = ivDownload;
    this.ivMask = ivMask;
    this.ivRedo = ivRedo;
    this.ivShare = ivShare;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvDownload = tvDownload;
    this.tvNum = tvNum;
    this.tvShare = tvShare;
  }

  /**
   * Returns the same root on every call. All bound views sit below it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaintResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityPaintResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so the result is the layout root and not the parent.
    // A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_paint_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks bg_bottom through tv_share in field order. The first view that cannot be found ends the
   * search, so only that id is reported.
   */
  @NonNull
  public static ActivityPaintResultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The label lets each null check jump past the return to the error code, with id still holding
    // the failed lookup.
    missingId: {
      id = R.id.bg_bottom;
      View bgBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.bg_et;
      View bgEt = ViewBindings.findChildViewById(rootView, id);
      if (bgEt == null) {
        break missingId;
      }

      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.iv_redo;
      ImageView ivRedo = ViewBindings.findChildViewById(rootView, id);
      if (ivRedo == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The TitleBar comes from the com.hjq.bar library and is checked like the platform widgets.
      // If it is absent, binding fails.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Last lookup. Example: if the other 15 views are found and this one is not, id holds
      // R.id.tv_share and the message names tv_share.
      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Reached only when all 16 lookups returned non-null. The cast of the root happens only at
      // this point.
      return new ActivityPaintResultBinding((ConstraintLayout) rootView, bgBottom, bgEt, et, iv,
          iv1, ivBg, ivDownload, ivMask, ivRedo, ivShare, scrollView, titleBar, tvContent,
          tvDownload, tvNum, tvShare);
    }
    // getResourceName turns the failing int id into package:type/entry form for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null guarantees that bind and both inflate overloads never
    // return a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
