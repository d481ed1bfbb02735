/*
 * Wires the fragment_new_mine layout to twenty-seven public view fields. They span platform,
 * AndroidX, Material, SmartRefreshLayout and MagicIndicator widgets, plus the project's
 * ConfirmView. inflate creates the tree and routes its root through bind, which requires
 * twenty-six children by id in a fixed order and uses the root itself as fl. The holder is built
 * only once every lookup succeeds; otherwise an exception names the first missing id. getRoot
 * returns the same FrameLayout object as fl.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.gartavik.dalle.R;
import com.gartavik.dalle.widget.ConfirmView;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Created only by bind through the private constructor. Every field is final, so the holder points
 * at one inflated tree for its whole life.
 */
public final class FragmentNewMineBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts it to FrameLayout, so the layout's top view must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clAddPoint;

  /**
   * bind fills this by casting the root rather than by an id lookup, so it is the very object held
   * in rootView.
   */
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBgFore;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivHelpDot;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Looked up separately from refreshLayout. bind does not check that this header sits inside that
   * layout, only that a view with its id exists under the root.
   */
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
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvVipDays;

  @NonNull
  public final TextView tvVipPoints;

  /**
   * Declared as ConfirmView, so the view with id tv_vip_unlock must be that type or a subclass.
   * Otherwise the lookup's generic assignment throws ClassCastException.
   */
  @NonNull
  public final ConfirmView tvVipUnlock;

  @NonNull
  public final View view1;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewBgPoints;

  @NonNull
  public final View viewRecharge;

  /**
   * This is the older androidx.viewpager ViewPager, not the ViewPager2 used in
   * FragmentNewMainRecommendBinding. It takes a PagerAdapter, while ViewPager2 takes a
   * RecyclerView adapter, so the two are not interchangeable.
   */
  @NonNull
  public final ViewPager viewpager;

  /**
   * Takes twenty-eight parameters, which bind passes in field-declaration order. Six are ImageView
   * and nine are TextView, so a swapped pair among them would still compile and silently bind the
   * wrong view.
   */
  private FragmentNewMineBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout clAddPoint, @NonNull FrameLayout fl, @NonNull ImageView iv1,
      @NonNull ImageView ivBg, @NonNull ImageView ivBgFore, @NonNull ImageView ivHead,
      @NonNull ImageView ivHelpDot, @NonNull ImageView ivMore,
      @NonNull MagicIndicator magicIndicator, @NonNull MaterialHeader refreshHeader,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tv1, @NonNull TextView tv3,
      @NonNull TextView tvAddPoint, @NonNull TextView tvLogin, @NonNull TextView tvName,
      @NonNull TextView tvRecharge, @NonNull TextView tvService, @NonNull TextView tvVipDays,
      @NonNull TextView tvVipPoints, @NonNull ConfirmView tvVipUnlock, @NonNull View view1,
      @NonNull View view3, @NonNull View viewBgPoints, @NonNull View viewRecharge,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clAddPoint = clAddPoint;
    this.fl = fl;
    this.iv1 = iv1;
    this.ivBg = ivBg;
    this.ivBgFore = ivBgFore;
    this.ivHead = ivHead;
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
    this.tvRecharge = tvRecharge;
    this.tvService = tvService;
    this.tvVipDays = tvVipDays;
    this.tvVipPoints = tvVipPoints;
    this.tvVipUnlock = tvVipUnlock;
    this.view1 = view1;
    this.view3 = view3;
    this.viewBgPoints = viewBgPoints;
    this.viewRecharge = viewRecharge;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). The caller attaches getRoot() itself.
   */
  @NonNull
  public static FragmentNewMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so parent supplies only layout params, then adds the root when
   * attachToParent is true. parent must be non-null in that case, and the root stays attached even
   * if bind then throws.
   */
  @NonNull
  public static FragmentNewMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewMineBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so the code after the labeled block can name whichever view was
    // absent.
    int id;
    missingId: {
      // Lookups run in this order. If app_bar and view_recharge are both missing, only app_bar is
      // reported, since the break happens at the first null.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cl_add_point;
      ConstraintLayout clAddPoint = ViewBindings.findChildViewById(rootView, id);
      if (clAddPoint == null) {
        break missingId;
      }

      // The root is cast here, after app_bar and cl_add_point are found. A root of the wrong type
      // therefore throws ClassCastException only when those two exist; a missing one of them is
      // reported first.
      FrameLayout fl = (FrameLayout) rootView;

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

      id = R.id.iv_bg_fore;
      ImageView ivBgFore = ViewBindings.findChildViewById(rootView, id);
      if (ivBgFore == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_help_dot;
      ImageView ivHelpDot = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpDot == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // Searched for independently of refresh_layout below. The order between these two lookups
      // decides which one is named when both are absent.
      id = R.id.refresh_header;
      MaterialHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_add_point;
      TextView tvAddPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPoint == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_vip_days;
      TextView tvVipDays = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDays == null) {
        break missingId;
      }

      id = R.id.tv_vip_points;
      TextView tvVipPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPoints == null) {
        break missingId;
      }

      id = R.id.tv_vip_unlock;
      ConfirmView tvVipUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvVipUnlock == null) {
        break missingId;
      }

      id = R.id.view1;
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

      // Last lookup: when only viewpager is missing, all twenty-five earlier searches have already
      // run before the error.
      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // (FrameLayout) rootView repeats the earlier cast, so rootView and fl are the same instance.
      return new FragmentNewMineBinding((FrameLayout) rootView, appBar, clAddPoint, fl, iv1, ivBg,
          ivBgFore, ivHead, ivHelpDot, ivMore, magicIndicator, refreshHeader, refreshLayout, tv1,
          tv3, tvAddPoint, tvLogin, tvName, tvRecharge, tvService, tvVipDays, tvVipPoints,
          tvVipUnlock, view1, view3, viewBgPoints, viewRecharge, viewpager);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into a
    // package:type/entry name, which is added to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
