/*
 * Wraps the activity_paint_delail layout in an object whose final fields hold its views, so
 * callers reach each view without doing their own id lookups. Both inflate overloads inflate the
 * layout and hand its root to bind, and the two-argument form can also add that root to a parent.
 * bind looks up each required child by id in a fixed order and passes them all to the private
 * constructor. If any looked-up id is absent, bind throws instead of returning a binding, so every
 * public field is non-null once an instance exists.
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

/**
 * Instances come only from bind, since the constructor is private and both inflate overloads end
 * in bind.
 */
public final class ActivityPaintDelailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, like viewTitle, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bgBottom;

  @NonNull
  public final ImageView bgKeywordsNotice;

  /**
   * A ConstraintLayout Group applies visibility changes to each view it references in the layout,
   * so one call shows or hides all of them.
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
  public final ImageView ivMask;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivSee;

  /**
   * A ConstraintLayout Layer applies transforms such as rotation or scale to its referenced views
   * together.
   */
  @NonNull
  public final Layer layer;

  @NonNull
  public final ScrollView scrollView;

  /**
   * TitleBar comes from the com.hjq.bar library rather than the Android framework.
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
  public final TextView tvTitle;

  @NonNull
  public final View viewTitle;

  /**
   * Assigns the fields exactly as passed and does no lookups or checks of its own, relying on bind
   * to have found every argument.
   */
  private ActivityPaintDelailBinding(@NonNull ConstraintLayout rootView, @NonNull View bgBottom,
      @NonNull ImageView bgKeywordsNotice, @NonNull Group groupContribution,
      @NonNull Group groupCopy, @NonNull Group groupDelete, @NonNull Group groupKeywordsNotice,
      @NonNull Group groupSee, @NonNull ImageView iv1, @NonNull ImageView ivBgPhoto,
      @NonNull ImageView ivContribution, @NonNull ImageView ivCopy, @NonNull ImageView ivDelete,
      @NonNull ImageView ivDownload, @NonNull ImageView ivMask, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivSee, @NonNull Layer layer, @NonNull ScrollView scrollView,
      @NonNull TitleBar titleBar, @NonNull TextView tvAuthor, @NonNull TextView tvContribution,
      @NonNull TextView tvCopy, @NonNull TextView tvDelete, @NonNull TextView tvDownload,
      @NonNull TextView tvKeywords, @NonNull TextView tvKeywordsNotice1,
      @NonNull TextView tvKeywordsNotice2, @NonNull TextView tvSee, @NonNull TextView tvTitle,
      @NonNull View viewTitle) {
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
    this.ivMask = ivMask;
    this.ivPhoto = ivPhoto;
    this.ivSee = ivSee;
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
    this.tvTitle = tvTitle;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to resolve against
   * and the caller must attach the tree itself.
   */
  @NonNull
  public static ActivityPaintDelailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params for that parent type. Attaching is
   * left to the explicit addView so that bind always receives the layout root.
   */
  @NonNull
  public static ActivityPaintDelailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_paint_delail, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaintDelailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this labelled block skips the constructor call and lands on the error path,
    // with id still holding the id whose lookup returned null.
    missingId: {
      // Lookups run in field order, so when several ids are missing only the first one in this
      // order is reported.
      id = R.id.bg_bottom;
      // ViewBindings.findChildViewById searches the root's descendants, so a view is found only
      // below the root and never as the root itself.
      View bgBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.bg_keywords_notice;
      ImageView bgKeywordsNotice = ViewBindings.findChildViewById(rootView, id);
      if (bgKeywordsNotice == null) {
        break missingId;
      }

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

      id = R.id.iv_mask;
      ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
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

      id = R.id.layer;
      Layer layer = ViewBindings.findChildViewById(rootView, id);
      if (layer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The lookup's generic result is assigned to TitleBar, so a view with this id that is not a
      // TitleBar fails here with a ClassCastException.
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other class throws
      // ClassCastException even when every child is present.
      return new ActivityPaintDelailBinding((ConstraintLayout) rootView, bgBottom,
          bgKeywordsNotice, groupContribution, groupCopy, groupDelete, groupKeywordsNotice,
          groupSee, iv1, ivBgPhoto, ivContribution, ivCopy, ivDelete, ivDownload, ivMask, ivPhoto,
          ivSee, layer, scrollView, titleBar, tvAuthor, tvContribution, tvCopy, tvDelete,
          tvDownload, tvKeywords, tvKeywordsNotice1, tvKeywordsNotice2, tvSee, tvTitle, viewTitle);
    }
    // getResourceName gives the id in package:type/entry form. For example, if tv_author were
    // absent, the lookups would stop there and the message would end with the app package followed
    // by ":id/tv_author".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception is thrown, so callers are not forced to catch it and a layout with a
    // missing view fails as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
