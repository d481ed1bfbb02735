/*
 * Binds the fragment_start_paint_novice layout to typed fields. inflate builds the view tree from
 * that layout resource, optionally adds it to a parent, and hands the root to bind. bind looks up
 * each required child by id and either returns an instance holding all of them or throws, naming
 * the first id it could not find. The root ConstraintLayout is held twice: privately as rootView
 * for getRoot, and publicly as cl. Every field is final and set once in the private constructor,
 * so an instance always refers to one fixed tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartavik.dalle.R;

public final class FragmentStartPaintNoviceBinding implements ViewBinding {
  /**
   * Private, so the tree is reached only through getRoot; bind passes the same object here and to
   * cl.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgNotice1;

  @NonNull
  public final ImageView bgNotice2;

  @NonNull
  public final ImageView bgNotice3;

  /**
   * Not found by lookup: bind casts the root itself into this field, so cl and getRoot() return
   * one object.
   */
  @NonNull
  public final ConstraintLayout cl;

  /**
   * A ConstraintLayout Group helper: setting its visibility applies to every view the layout lists
   * as its members.
   */
  @NonNull
  public final Group groupNotice1;

  @NonNull
  public final Group groupNotice2;

  @NonNull
  public final Group groupNotice3;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivChoose1;

  @NonNull
  public final ImageView ivChoose2;

  @NonNull
  public final ImageView ivChoose3;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNoticeConfirm1;

  @NonNull
  public final TextView tvNoticeConfirm2;

  @NonNull
  public final TextView tvNoticeConfirm3;

  @NonNull
  public final TextView tvNoticeStep1;

  @NonNull
  public final TextView tvNoticeStep2;

  @NonNull
  public final TextView tvNoticeStep3;

  @NonNull
  public final TextView tvNoticeStepContent1;

  @NonNull
  public final TextView tvNoticeStepContent2;

  @NonNull
  public final TextView tvNoticeStepContent3;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final View view;

  @NonNull
  public final View viewConfirm;

  @NonNull
  public final View viewResolution1;

  @NonNull
  public final View viewResolution2;

  @NonNull
  public final View viewResolution3;

  /**
   * Private, so instances come only from bind, and only after every lookup there returned
   * non-null; callers can rely on each public field being set.
   */
  private FragmentStartPaintNoviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgNotice1, @NonNull ImageView bgNotice2, @NonNull ImageView bgNotice3,
      @NonNull ConstraintLayout cl, @NonNull Group groupNotice1, @NonNull Group groupNotice2,
      @NonNull Group groupNotice3, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView ivChoose1, @NonNull ImageView ivChoose2,
      @NonNull ImageView ivChoose3, @NonNull ImageView ivVip, @NonNull RecyclerView recyclerview,
      @NonNull TextView tv1, @NonNull TextView tv5, @NonNull TextView tvConfirm,
      @NonNull TextView tvNoticeConfirm1, @NonNull TextView tvNoticeConfirm2,
      @NonNull TextView tvNoticeConfirm3, @NonNull TextView tvNoticeStep1,
      @NonNull TextView tvNoticeStep2, @NonNull TextView tvNoticeStep3,
      @NonNull TextView tvNoticeStepContent1, @NonNull TextView tvNoticeStepContent2,
      @NonNull TextView tvNoticeStepContent3, @NonNull TextView tvNum, @NonNull TextView tvPrompt,
      @NonNull TextView tvTimes, @NonNull View view, @NonNull View viewConfirm,
      @NonNull View viewResolution1, @NonNull View viewResolution2,
      @NonNull View viewResolution3) {
    // Plain reference assignments: each field is the live view in the inflated tree, so changes
    // made through a field act on the tree itself.
    this.rootView = rootView;
    this.bgNotice1 = bgNotice1;
    this.bgNotice2 = bgNotice2;
    this.bgNotice3 = bgNotice3;
    this.cl = cl;
    this.groupNotice1 = groupNotice1;
    this.groupNotice2 = groupNotice2;
    this.groupNotice3 = groupNotice3;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivChoose1 = ivChoose1;
    this.ivChoose2 = ivChoose2;
    this.ivChoose3 = ivChoose3;
    this.ivVip = ivVip;
    this.recyclerview = recyclerview;
    this.tv1 = tv1;
    this.tv5 = tv5;
    this.tvConfirm = tvConfirm;
    this.tvNoticeConfirm1 = tvNoticeConfirm1;
    this.tvNoticeConfirm2 = tvNoticeConfirm2;
    this.tvNoticeConfirm3 = tvNoticeConfirm3;
    this.tvNoticeStep1 = tvNoticeStep1;
    this.tvNoticeStep2 = tvNoticeStep2;
    this.tvNoticeStep3 = tvNoticeStep3;
    this.tvNoticeStepContent1 = tvNoticeStepContent1;
    this.tvNoticeStepContent2 = tvNoticeStepContent2;
    this.tvNoticeStepContent3 = tvNoticeStepContent3;
    this.tvNum = tvNum;
    this.tvPrompt = tvPrompt;
    this.tvTimes = tvTimes;
    this.view = view;
    this.viewConfirm = viewConfirm;
    this.viewResolution1 = viewResolution1;
    this.viewResolution2 = viewResolution2;
    this.viewResolution3 = viewResolution3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Satisfies ViewBinding; the value is the view that inflate produced or the view that bind was
    // given.
    return rootView;
  }

  @NonNull
  public static FragmentStartPaintNoviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to generate LayoutParams from, so layout_
    // attributes on the root element are dropped and the result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartPaintNoviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: the parent is used only to build the root's LayoutParams,
    // and inflate with attachToRoot true would return the parent instead of the inflated root that
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_start_paint_novice, parent, false);
    // Attaching by hand keeps the return value the binding; passing true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout holding every id below. Lookups run in the
   * fixed order shown, so when several views are missing, the exception names the first in that
   * order.
   */
  @NonNull
  public static FragmentStartPaintNoviceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // id is set before each lookup so it still holds the failing id at a break; e.g. if
      // bg_notice_1 and bg_notice_2 are found but bg_notice_3 is not, the error names bg_notice_3.
      id = R.id.bg_notice_1;
      // findChildViewById searches below rootView's children, never rootView itself, and returns
      // null when rootView is not a ViewGroup, so a leaf view passed in fails here on the first
      // id. The assignment casts to the declared type, so a view of another type under this id
      // throws ClassCastException instead.
      ImageView bgNotice1 = ViewBindings.findChildViewById(rootView, id);
      if (bgNotice1 == null) {
        break missingId;
      }

      id = R.id.bg_notice_2;
      ImageView bgNotice2 = ViewBindings.findChildViewById(rootView, id);
      if (bgNotice2 == null) {
        break missingId;
      }

      id = R.id.bg_notice_3;
      ImageView bgNotice3 = ViewBindings.findChildViewById(rootView, id);
      if (bgNotice3 == null) {
        break missingId;
      }

      // The root's own id cannot be found by a child search, so it is taken by cast. A root that
      // is not a ConstraintLayout throws ClassCastException here, but only once the three lookups
      // above have passed.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.group_notice1;
      // Group is a View placed in the tree, so it is found like any other child.
      Group groupNotice1 = ViewBindings.findChildViewById(rootView, id);
      if (groupNotice1 == null) {
        break missingId;
      }

      id = R.id.group_notice2;
      Group groupNotice2 = ViewBindings.findChildViewById(rootView, id);
      if (groupNotice2 == null) {
        break missingId;
      }

      id = R.id.group_notice3;
      Group groupNotice3 = ViewBindings.findChildViewById(rootView, id);
      if (groupNotice3 == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_choose_1;
      ImageView ivChoose1 = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose1 == null) {
        break missingId;
      }

      id = R.id.iv_choose_2;
      ImageView ivChoose2 = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose2 == null) {
        break missingId;
      }

      id = R.id.iv_choose_3;
      ImageView ivChoose3 = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose3 == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // Declared as RecyclerView: the found view must be one, or a subclass.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_notice_confirm_1;
      TextView tvNoticeConfirm1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeConfirm1 == null) {
        break missingId;
      }

      id = R.id.tv_notice_confirm_2;
      TextView tvNoticeConfirm2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeConfirm2 == null) {
        break missingId;
      }

      id = R.id.tv_notice_confirm_3;
      TextView tvNoticeConfirm3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeConfirm3 == null) {
        break missingId;
      }

      id = R.id.tv_notice_step_1;
      TextView tvNoticeStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeStep1 == null) {
        break missingId;
      }

      id = R.id.tv_notice_step_2;
      TextView tvNoticeStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeStep2 == null) {
        break missingId;
      }

      id = R.id.tv_notice_step_3;
      TextView tvNoticeStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeStep3 == null) {
        break missingId;
      }

      id = R.id.tv_notice_step_content_1;
      TextView tvNoticeStepContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeStepContent1 == null) {
        break missingId;
      }

      id = R.id.tv_notice_step_content_2;
      TextView tvNoticeStepContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeStepContent2 == null) {
        break missingId;
      }

      id = R.id.tv_notice_step_content_3;
      TextView tvNoticeStepContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeStepContent3 == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.view;
      // Declared as plain View, so any view type with this id is accepted; only presence is
      // checked.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_confirm;
      View viewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirm == null) {
        break missingId;
      }

      id = R.id.view_resolution_1;
      View viewResolution1 = ViewBindings.findChildViewById(rootView, id);
      if (viewResolution1 == null) {
        break missingId;
      }

      id = R.id.view_resolution_2;
      View viewResolution2 = ViewBindings.findChildViewById(rootView, id);
      if (viewResolution2 == null) {
        break missingId;
      }

      id = R.id.view_resolution_3;
      View viewResolution3 = ViewBindings.findChildViewById(rootView, id);
      if (viewResolution3 == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. rootView is passed both as the root and, through
      // cl, as a field.
      return new FragmentStartPaintNoviceBinding((ConstraintLayout) rootView, bgNotice1, bgNotice2,
          bgNotice3, cl, groupNotice1, groupNotice2, groupNotice3, iv1, iv2, iv3, ivChoose1,
          ivChoose2, ivChoose3, ivVip, recyclerview, tv1, tv5, tvConfirm, tvNoticeConfirm1,
          tvNoticeConfirm2, tvNoticeConfirm3, tvNoticeStep1, tvNoticeStep2, tvNoticeStep3,
          tvNoticeStepContent1, tvNoticeStepContent2, tvNoticeStepContent3, tvNum, tvPrompt, tvTimes,
          view, viewConfirm, viewResolution1, viewResolution2, viewResolution3);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry form, so a
    // missing tv_num yields a message ending in id/tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
