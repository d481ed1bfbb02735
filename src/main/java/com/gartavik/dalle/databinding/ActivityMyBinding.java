/*
 * Binds the activity_my layout, whose root is a FrameLayout, to twenty-six typed fields. inflate
 * builds the tree and passes the root to bind. bind takes the root itself as fl and performs
 * twenty-five descendant lookups by ID, in alphabetical ID order, before handing everything to the
 * private constructor. The first absent view ends binding with a NullPointerException naming its
 * ID. A view with the right ID but the wrong type ends it with a ClassCastException instead. Once
 * built, every field is final and non-null, so callers can use any of them without checks.
 */
package com.gartavik.dalle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.gartavik.dalle.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clAddPoint;

  /**
   * Same object as rootView: bind obtains it by casting the root, not by a lookup.
   */
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivHeadVip;

  @NonNull
  public final ImageView ivHelpDot;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final MaterialHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAddPoint;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvVipDays;

  @NonNull
  public final TextView tvVipPoints;

  @NonNull
  public final View view1;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewBgPoints;

  @NonNull
  public final View viewRecharge;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Stores each view as passed; bind has already rejected every null before calling this. Six
   * parameters are ImageView, eight are TextView and four are plain View. Swapping two of the same
   * type would still compile but would attach fields to the wrong views, so argument order must
   * match the call in bind exactly.
   */
  private ActivityMyBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout clAddPoint, @NonNull FrameLayout fl, @NonNull Guideline guideline1,
      @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull ImageView ivHead,
      @NonNull ImageView ivHeadVip, @NonNull ImageView ivHelpDot, @NonNull ImageView ivMore,
      @NonNull MagicIndicator magicIndicator, @NonNull MaterialHeader refreshHeader,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tv1, @NonNull TextView tv3,
      @NonNull TextView tvAddPoint, @NonNull TextView tvLogin, @NonNull TextView tvName,
      @NonNull TextView tvService, @NonNull TextView tvVipDays, @NonNull TextView tvVipPoints,
      @NonNull View view1, @NonNull View view3, @NonNull View viewBgPoints,
      @NonNull View viewRecharge, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clAddPoint = clAddPoint;
    this.fl = fl;
    this.guideline1 = guideline1;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivHead = ivHead;
    this.ivHeadVip = ivHeadVip;
    this.ivHelpDot = ivHelpDot;
    this.ivMore = ivMore;
    this.magicIndicator = magicIndicator;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.tvAddPoint = tvAddPoint;
    this.tvLogin = tvLogin;
    this.tvName = tvName;
    this.tvService = tvService;
    this.tvVipDays = tvVipDays;
    this.tvVipPoints = tvVipPoints;
    this.view1 = view1;
    this.view3 = view3;
    this.viewBgPoints = viewBgPoints;
    this.viewRecharge = viewRecharge;
    this.viewpager = viewpager;
  }

  /**
   * Returns the same FrameLayout instance that is also exposed as fl.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the layout root rather than the parent. The parent, if any,
    // only shapes layout params, and attaching is done below only when requested, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBinding bind(@NonNull View rootView) {
    // id holds the view ID last looked up, so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is assigned
    // before each search, so at that jump it identifies the view that was not found.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cl_add_point;
      ConstraintLayout clAddPoint = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAddPoint == null) {
        break missingId;
      }

      // The root is taken by cast because findChildViewById does not match the root itself. id is
      // left untouched here, so fl can never be the view reported as missing. A root that is not a
      // FrameLayout throws ClassCastException at this point, before any later lookup runs.
      FrameLayout fl = (FrameLayout) rootView;

      id = R.id.guideline1;
      Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_head_vip;
      ImageView ivHeadVip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeadVip == null) {
        break missingId;
      }

      id = R.id.iv_help_dot;
      ImageView ivHelpDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHelpDot == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      // This cast and the two refresh-related casts below throw ClassCastException if the layout
      // places some other view type under these IDs.
      MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      MaterialHeader refreshHeader = (MaterialHeader) ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_add_point;
      TextView tvAddPoint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddPoint == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_vip_days;
      TextView tvVipDays = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipDays == null) {
        break missingId;
      }

      id = R.id.tv_vip_points;
      TextView tvVipPoints = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipPoints == null) {
        break missingId;
      }

      id = R.id.view1;
      // This and the next three views are kept as plain View, so no cast is made and a view of any
      // type with the matching ID satisfies the lookup.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_bg_points;
      View viewBgPoints = ViewBindings.findChildViewById(rootView, id);
      if (viewBgPoints == null) {
        break missingId;
      }

      id = R.id.view_recharge;
      View viewRecharge = ViewBindings.findChildViewById(rootView, id);
      if (viewRecharge == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reaching this line means all twenty-five lookups were non-null. The root appears twice in
      // effect: once as the root and once as fl.
      return new ActivityMyBinding((FrameLayout) rootView, appBar, clAddPoint, fl, guideline1,
          ivBack, ivBg, ivHead, ivHeadVip, ivHelpDot, ivMore, magicIndicator, refreshHeader,
          refreshLayout, tv1, tv3, tvAddPoint, tvLogin, tvName, tvService, tvVipDays, tvVipPoints,
          view1, view3, viewBgPoints, viewRecharge, viewpager);
    }
    // For example, if tv_login were absent but every earlier view were present, id would be
    // R.id.tv_login here. The message would then end with its resource name,
    // com.gartavik.dalle:id/tv_login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
