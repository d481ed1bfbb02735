/*
 * Binds the activity_my_purchase_prompt_detail layout. inflate builds the view tree, optionally
 * adds it to a parent, and passes its root to bind. bind resolves thirteen required descendants by
 * ID and hands them, with the root, to the private constructor. Lookups run in alphabetical ID
 * order and stop at the first absent view, which is named in a NullPointerException. The fields
 * are final, so a binding always points at the views of the tree it was built from.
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

public final class ActivityMyPurchasePromptDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgBottom;

  /**
   * Group is a ConstraintLayout helper, and bind finds and requires it just like a regular view.
   */
  @NonNull
  public final Group groupDownload;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivPhotoBg;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvKeywords;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters include six ImageViews and five TextViews, so the compiler checks them only by
   * type and position. Their order must match the call in bind, or fields end up bound to the
   * wrong views.
   */
  private ActivityMyPurchasePromptDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgBottom, @NonNull Group groupDownload, @NonNull ImageView ivCopy,
      @NonNull ImageView ivDownload, @NonNull ImageView ivMask, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivPhotoBg, @NonNull TitleBar titleBar, @NonNull TextView tvAuthor,
      @NonNull TextView tvCopy, @NonNull TextView tvDownload, @NonNull TextView tvKeywords,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgBottom = bgBottom;
    this.groupDownload = groupDownload;
    this.ivCopy = ivCopy;
    this.ivDownload = ivDownload;
    this.ivMask = ivMask;
    this.ivPhoto = ivPhoto;
    this.ivPhotoBg = ivPhotoBg;
    this.titleBar = titleBar;
    this.tvAuthor = tvAuthor;
    this.tvCopy = tvCopy;
    this.tvDownload = tvDownload;
    this.tvKeywords = tvKeywords;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPurchasePromptDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPurchasePromptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the layout root as the returned view. The parent, if given, only shapes layout
    // params, and attaching happens below only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_my_purchase_prompt_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPurchasePromptDetailBinding bind(@NonNull View rootView) {
    // id holds the view ID last looked up, so a missing view can be reported by name.
    int id;
    // Each step records id before searching, so a null result breaks out of this labeled block
    // with id pointing at the missing view.
    missingId: {
      id = R.id.bg_bottom;
      ImageView bgBottom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.group_download;
      // Throws ClassCastException if the view with ID group_download is not a Group.
      Group groupDownload = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupDownload == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      ImageView ivMask = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_photo_bg;
      ImageView ivPhotoBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoBg == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Throws ClassCastException if the view under title_bar is some type other than TitleBar.
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_keywords;
      TextView tvKeywords = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvKeywords == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every one of the thirteen lookups returned non-null. The root cast additionally requires
      // the layout's root to be a ConstraintLayout.
      return new ActivityMyPurchasePromptDetailBinding((ConstraintLayout) rootView, bgBottom,
          groupDownload, ivCopy, ivDownload, ivMask, ivPhoto, ivPhotoBg, titleBar, tvAuthor, tvCopy,
          tvDownload, tvKeywords, tvTitle);
    }
    // For example, with bg_bottom present but group_download absent, the second step breaks out.
    // This line then resolves R.id.group_download to its name,
    // com.gartavik.dalle:id/group_download, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
