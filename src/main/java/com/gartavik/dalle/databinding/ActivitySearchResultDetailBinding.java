/*
 * Binds the eleven views of the activity_search_result_detail layout, among them two constraint
 * groups, a main image, copy, download and see controls, a prompt text and a title bar. inflate
 * creates the tree and hands it to bind, which looks each ID up in order and throws
 * NullPointerException naming the first one it cannot find. Because the constructor is private and
 * only bind calls it, every instance has all its fields set, and they never change.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.gartavik.dalle.R;

public final class ActivitySearchResultDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so toggling
   * groupCopy can show or hide several views at once; which views those are is set in the layout.
   */
  @NonNull
  public final Group groupCopy;

  @NonNull
  public final Group groupSee;

  /**
   * Bound from the bare ID iv, distinct from ivCopy, ivDownload and ivSee.
   */
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivSee;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvSee;

  private ActivitySearchResultDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupCopy, @NonNull Group groupSee, @NonNull ImageView iv,
      @NonNull ImageView ivCopy, @NonNull ImageView ivDownload, @NonNull ImageView ivSee,
      @NonNull TitleBar titleBar, @NonNull TextView tvCopy, @NonNull TextView tvDownload,
      @NonNull TextView tvPrompt, @NonNull TextView tvSee) {
    this.rootView = rootView;
    this.groupCopy = groupCopy;
    this.groupSee = groupSee;
    this.iv = iv;
    this.ivCopy = ivCopy;
    this.ivDownload = ivDownload;
    this.ivSee = ivSee;
    this.titleBar = titleBar;
    this.tvCopy = tvCopy;
    this.tvDownload = tvDownload;
    this.tvPrompt = tvPrompt;
    this.tvSee = tvSee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root keeps no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here; when attachToParent is true, the root is added to
    // parent below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_search_result_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // id is updated before each lookup, so the break leaves it at the ID that failed; for example,
    // if group_see is absent, the later IDs are never searched and group_see is named.
    missingId: {
      id = R.id.group_copy;
      Group groupCopy = ViewBindings.findChildViewById(rootView, id);
      if (groupCopy == null) {
        break missingId;
      }

      id = R.id.group_see;
      Group groupSee = ViewBindings.findChildViewById(rootView, id);
      if (groupSee == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_see;
      ImageView ivSee = ViewBindings.findChildViewById(rootView, id);
      if (ivSee == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_see;
      TextView tvSee = ViewBindings.findChildViewById(rootView, id);
      if (tvSee == null) {
        break missingId;
      }

      // Runs only when all eleven lookups succeed; the cast throws ClassCastException for a root
      // that is not a ConstraintLayout.
      return new ActivitySearchResultDetailBinding((ConstraintLayout) rootView, groupCopy,
          groupSee, iv, ivCopy, ivDownload, ivSee, titleBar, tvCopy, tvDownload, tvPrompt, tvSee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
