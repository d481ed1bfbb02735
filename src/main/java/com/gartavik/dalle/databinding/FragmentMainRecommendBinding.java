/*
 * Exposes the views of the fragment_main_recommend layout as typed fields, so callers do not
 * repeat lookups. Both inflate overloads build the view tree from that layout and pass its root to
 * bind. bind looks up eleven children by id in a fixed order and creates the holder only when
 * every one of them is found. The root is kept as a ConstraintLayout and returned by getRoot, and
 * no field changes after construction.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartavik.dalle.R;

/**
 * Instances come only from bind, because the constructor is private. Each public field refers to a
 * view inside the tree whose root is rootView.
 */
public final class FragmentMainRecommendBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and returned by getRoot with its
   * ConstraintLayout type, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgContributionNotice;

  @NonNull
  public final Group groupContribution;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView tvContributionNotice;

  @NonNull
  public final TextView tvSelected;

  /**
   * Stores lookups that bind has already checked for null. bind must pass arguments in this
   * parameter order: five of them are ImageView, so swapping two would still compile and bind the
   * wrong view.
   */
  private FragmentMainRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgContributionNotice, @NonNull Group groupContribution,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView ivBg,
      @NonNull ImageView ivSetting, @NonNull ImageView ivVip,
      @NonNull RecyclerView recyclerview, @NonNull SwipeRefreshLayout srl,
      @NonNull TextView tvContributionNotice, @NonNull TextView tvSelected) {
    this.rootView = rootView;
    this.bgContributionNotice = bgContributionNotice;
    this.groupContribution = groupContribution;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivBg = ivBg;
    this.ivSetting = ivSetting;
    this.ivVip = ivVip;
    this.recyclerview = recyclerview;
    this.srl = srl;
    this.tvContributionNotice = tvContributionNotice;
    this.tvSelected = tvSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root gets no layout params from a
   * container, and the caller attaches it itself.
   */
  @NonNull
  public static FragmentMainRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root receives matching layout params; attach is
   * always false there. The root is added by hand when attachToParent is true, so parent must be
   * non-null in that case. Because addView runs before bind, a missing child still leaves the root
   * attached to parent when bind throws.
   */
  @NonNull
  public static FragmentMainRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainRecommendBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress. When a lookup returns null, the break
    // exits the block with id naming that view.
    int id;
    // Every break lands on the error path below. Control cannot run off the end of the block,
    // because the block ends in a return.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first is reported.
      // For example, bg_contribution_notice is reported before group_contribution.
      id = R.id.bg_contribution_notice;
      View bgContributionNotice = ViewBindings.findChildViewById(rootView, id);
      if (bgContributionNotice == null) {
        break missingId;
      }

      id = R.id.group_contribution;
      Group groupContribution = ViewBindings.findChildViewById(rootView, id);
      if (groupContribution == null) {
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

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_contribution_notice;
      TextView tvContributionNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvContributionNotice == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed. A root that is not a
      // ConstraintLayout therefore throws ClassCastException here instead of the missing-view
      // error.
      return new FragmentMainRecommendBinding((ConstraintLayout) rootView, bgContributionNotice,
          groupContribution, iv1, iv2, ivBg, ivSetting, ivVip, recyclerview, srl,
          tvContributionNotice, tvSelected);
    }
    // getResourceName turns the int id into its package:type/entry name. A missing tv_selected is
    // therefore reported by that name rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
