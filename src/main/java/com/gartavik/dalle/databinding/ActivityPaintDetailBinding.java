/*
 * Gives typed access to the activity_paint_detail layout: its root plus 31 required children.
 * inflate builds the tree and passes it to bind. bind looks up each child by id in a fixed order,
 * then either builds the binding through the private constructor or throws, naming the first id it
 * could not find. Five fields are Group helpers and one is a Layer helper from ConstraintLayout
 * rather than drawn widgets. One field is a TitleBar from the com.hjq.bar library. All of them are
 * found, checked and stored the same way.
 */
package com.gartavik.dalle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.gartavik.dalle.R;

public final class ActivityPaintDetailBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the passed view to ConstraintLayout, so the layout's root
   * must be of that type or binding fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are reachable through this field without a cast.
   */
  @NonNull
  public final View bgBottom;

  @NonNull
  public final ImageView bgKeywordsNotice;

  /**
   * A Group references other views by id. Setting its visibility applies that visibility to every
   * view it references, so one call shows or hides the whole set.
   */
  @NonNull
  public final Group groupContribution;

  @NonNull
  public final Group groupCopy;

  @NonNull
  public final Group groupDelete;

  @NonNull
  public final Group groupKeywordsNotice;

  @NonNull
  public final Group groupSee;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivBgPhoto;

  @NonNull
  public final ImageView ivContribution;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivSee;

  @NonNull
  public final ImageView ivShare;

  /**
   * A Layer applies the rotation, scale and translation set on it to all the views it references,
   * moving them as one unit.
   */
  @NonNull
  public final Layer layer;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Bound like the platform widgets. Its view must exist in the layout, or bind throws.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvContribution;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvKeywords;

  @NonNull
  public final TextView tvKeywordsNotice1;

  @NonNull
  public final TextView tvKeywordsNotice2;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTitle;

  /**
   * Parameter order matches field order, and bind passes the found views in exactly that order. A
   * new view must be added at the same position in the fields, in these parameters and in the
   * argument list of the call in bind.
   */
  private ActivityPaintDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View bgBottom,
      @NonNull ImageView bgKeywordsNotice, @NonNull Group groupContribution,
      @NonNull Group groupCopy, @NonNull Group groupDelete, @NonNull Group groupKeywordsNotice,
      @NonNull Group groupSee, @NonNull ImageView iv1, @NonNull ImageView ivBgPhoto,
      @NonNull ImageView ivContribution, @NonNull ImageView ivCopy, @NonNull ImageView ivDelete,
      @NonNull ImageView ivDownload, @NonNull ImageView ivPhoto, @NonNull ImageView ivSee,
      @NonNull ImageView ivShare, @NonNull Layer layer, @NonNull ScrollView scrollView,
      @NonNull TitleBar titleBar, @NonNull TextView tvAuthor, @NonNull TextView tvContribution,
      @NonNull TextView tvCopy, @NonNull TextView tvDelete, @NonNull TextView tvDownload,
      @NonNull TextView tvKeywords, @NonNull TextView tvKeywordsNotice1,
      @NonNull TextView tvKeywordsNotice2, @NonNull TextView tvSee, @NonNull TextView tvShare,
      @NonNull TextView tvTitle, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.bgBottom = bgBottom;
    this.bgKeywordsNotice = bgKeywordsNotice;
    this.groupContribution = groupContribution;
    this.groupCopy = groupCopy;
    this.groupDelete = groupDelete;
    this.groupKeywordsNotice = groupKeywordsNotice;
    this.groupSee = groupSee;
    this.iv1 = iv1;
    this.ivBgPhoto = ivBgPhoto;
    this.ivContribution = ivContribution;
    this.ivCopy = ivCopy;
    this.ivDelete = ivDelete;
    this.ivDownload = ivDownload;
    this.ivPhoto = ivPhoto;
    this.ivSee = ivSee;
    this.ivShare = ivShare;
    this.layer = layer;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvAuthor = tvAuthor;
    this.tvContribution = tvContribution;
    this.tvCopy = tvCopy;
    this.tvDelete = tvDelete;
    this.tvDownload = tvDownload;
    this.tvKeywords = tvKeywords;
    this.tvKeywordsNotice1 = tvKeywordsNotice1;
    this.tvKeywordsNotice2 = tvKeywordsNotice2;
    this.tvSee = tvSee;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.viewTitle = viewTitle;
  }

  /**
   * Returns the same root on every call. Every field of this binding sits below it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and stays detached.
   */
  @NonNull
  public static ActivityPaintDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaintDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so the call returns the layout root rather than the
    // parent. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_paint_detail, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up bg_bottom through view_title in field order. Each lookup searches the views below
   * rootView, and the first null stops the search.
   */
  @NonNull
  public static ActivityPaintDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Breaking out of this block skips the return and reaches the error code, with id set to the
    // lookup that just failed.
    missingId: {
      id = R.id.bg_bottom;
      View bgBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.bg_keywords_notice;
      ImageView bgKeywordsNotice = ViewBindings.findChildViewById(rootView, id);
      if (bgKeywordsNotice == null) {
        break missingId;
      }

      // Helpers such as this Group are real views in the tree, so the same lookup and null check
      // apply to them as to the drawn widgets.
      id = R.id.group_contribution;
      Group groupContribution = ViewBindings.findChildViewById(rootView, id);
      if (groupContribution == null) {
        break missingId;
      }

      id = R.id.group_copy;
      Group groupCopy = ViewBindings.findChildViewById(rootView, id);
      if (groupCopy == null) {
        break missingId;
      }

      id = R.id.group_delete;
      Group groupDelete = ViewBindings.findChildViewById(rootView, id);
      if (groupDelete == null) {
        break missingId;
      }

      id = R.id.group_keywords_notice;
      Group groupKeywordsNotice = ViewBindings.findChildViewById(rootView, id);
      if (groupKeywordsNotice == null) {
        break missingId;
      }

      id = R.id.group_see;
      Group groupSee = ViewBindings.findChildViewById(rootView, id);
      if (groupSee == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_bg_photo;
      ImageView ivBgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivBgPhoto == null) {
        break missingId;
      }

      id = R.id.iv_contribution;
      ImageView ivContribution = ViewBindings.findChildViewById(rootView, id);
      if (ivContribution == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_see;
      ImageView ivSee = ViewBindings.findChildViewById(rootView, id);
      if (ivSee == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // A Layer lookup follows the same rule. If this helper is absent, the whole binding fails,
      // even though it draws nothing itself.
      id = R.id.layer;
      Layer layer = ViewBindings.findChildViewById(rootView, id);
      if (layer == null) {
        break missingId;
      }

      // The lookups are not limited to the root's direct children, so views nested inside the
      // scroll view can be found by the lookups that follow.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_contribution;
      TextView tvContribution = ViewBindings.findChildViewById(rootView, id);
      if (tvContribution == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_keywords;
      TextView tvKeywords = ViewBindings.findChildViewById(rootView, id);
      if (tvKeywords == null) {
        break missingId;
      }

      id = R.id.tv_keywords_notice1;
      TextView tvKeywordsNotice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvKeywordsNotice1 == null) {
        break missingId;
      }

      id = R.id.tv_keywords_notice2;
      TextView tvKeywordsNotice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvKeywordsNotice2 == null) {
        break missingId;
      }

      id = R.id.tv_see;
      TextView tvSee = ViewBindings.findChildViewById(rootView, id);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup. Example: if the other 30 views are found and this one is not, id holds
      // R.id.view_title and the message names view_title.
      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only when all 31 lookups returned non-null. The root is cast to ConstraintLayout
      // only here, after every lookup has passed.
      return new ActivityPaintDetailBinding((ConstraintLayout) rootView, bgBottom, bgKeywordsNotice,
          groupContribution, groupCopy, groupDelete, groupKeywordsNotice, groupSee, iv1, ivBgPhoto,
          ivContribution, ivCopy, ivDelete, ivDownload, ivPhoto, ivSee, ivShare, layer, scrollView,
          titleBar, tvAuthor, tvContribution, tvCopy, tvDelete, tvDownload, tvKeywords,
          tvKeywordsNotice1, tvKeywordsNotice2, tvSee, tvShare, tvTitle, viewTitle);
    }
    // Converts the failing int id into its package:type/entry resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means no caller of bind or inflate ever receives a
    // binding with a missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
