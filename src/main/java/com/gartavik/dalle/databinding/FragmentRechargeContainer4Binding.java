/*
 * Binds the fragment_recharge_container_4 layout, exposing 27 required child views: a Banner,
 * three nested ConstraintLayouts, four Guidelines, six ImageViews, a ScrollView and twelve text
 * views. inflate builds the tree and hands its root to bind. bind looks up every id in
 * alphabetical order of id name and stores the results in final fields through the private
 * constructor. An absent id, a view of an unexpected class, or a root that is not a
 * ConstraintLayout makes bind throw, so each field of a returned binding is filled.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartavik.dalle.R;
import com.youth.banner.Banner;

public final class FragmentRechargeContainer4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Banner comes from the com.youth.banner library; bind checks its id first, so a layout without
   * it fails before any other lookup.
   */
  @NonNull
  public final Banner banner;

  /**
   * Nested ConstraintLayouts below the root. They, and any views placed inside them, are still
   * resolved from rootView, since the lookup reaches descendants at any depth, not just direct
   * children.
   */
  @NonNull
  public final ConstraintLayout clCenter;

  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ConstraintLayout clRight;

  /**
   * Guidelines only position other views, but they are bound as required too, so removing one from
   * the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView ivCheck2;

  @NonNull
  public final ImageView ivCheck3;

  @NonNull
  public final ImageView ivCheck4;

  @NonNull
  public final ImageView ivCheck5;

  @NonNull
  public final ImageView ivContinue;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tvCenterName;

  /**
   * The only child bound as AppCompatTextView; the other text fields are plain TextView.
   */
  @NonNull
  public final AppCompatTextView tvCenterPrice;

  @NonNull
  public final TextView tvFreeTip;

  @NonNull
  public final TextView tvLeftFree;

  @NonNull
  public final TextView tvLeftName;

  @NonNull
  public final TextView tvLeftPrice;

  @NonNull
  public final TextView tvModelNum;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRightEveryPrice;

  @NonNull
  public final TextView tvRightName;

  @NonNull
  public final TextView tvRightPrice;

  @NonNull
  public final TextView tvTermsOfUse;

  /**
   * Takes the root plus the 27 children in field order; private, so only bind calls it, after each
   * lookup has returned non-null.
   */
  private FragmentRechargeContainer4Binding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull ConstraintLayout clCenter, @NonNull ConstraintLayout clLeft,
      @NonNull ConstraintLayout clRight, @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull Guideline guideline4, @NonNull ImageView ivCheck2,
      @NonNull ImageView ivCheck3, @NonNull ImageView ivCheck4, @NonNull ImageView ivCheck5,
      @NonNull ImageView ivContinue, @NonNull ImageView ivTip, @NonNull ScrollView sv,
      @NonNull TextView tvCenterName, @NonNull AppCompatTextView tvCenterPrice,
      @NonNull TextView tvFreeTip, @NonNull TextView tvLeftFree, @NonNull TextView tvLeftName,
      @NonNull TextView tvLeftPrice, @NonNull TextView tvModelNum,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvRightEveryPrice,
      @NonNull TextView tvRightName, @NonNull TextView tvRightPrice,
      @NonNull TextView tvTermsOfUse) {
    this.rootView = rootView;
    this.banner = banner;
    this.clCenter = clCenter;
    this.clLeft = clLeft;
    this.clRight = clRight;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.ivCheck2 = ivCheck2;
    this.ivCheck3 = ivCheck3;
    this.ivCheck4 = ivCheck4;
    this.ivCheck5 = ivCheck5;
    this.ivContinue = ivContinue;
    this.ivTip = ivTip;
    this.sv = sv;
    this.tvCenterName = tvCenterName;
    this.tvCenterPrice = tvCenterPrice;
    this.tvFreeTip = tvFreeTip;
    this.tvLeftFree = tvLeftFree;
    this.tvLeftName = tvLeftName;
    this.tvLeftPrice = tvLeftPrice;
    this.tvModelNum = tvModelNum;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRightEveryPrice = tvRightEveryPrice;
    this.tvRightName = tvRightName;
    this.tvRightPrice = tvRightPrice;
    this.tvTermsOfUse = tvTermsOfUse;
  }

  /**
   * Returns the root exactly as bind received it, after the cast; it is the ancestor of all 27
   * bound views.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRechargeContainer4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRechargeContainer4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than the parent, and bind
    // must start from that root. addView then attaches it only on request; a null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_recharge_container_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup walks the tree beneath rootView, so one call does 27 searches; keeping the
   * returned binding avoids repeating them.
   */
  @NonNull
  public static FragmentRechargeContainer4Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: a layout lacking both iv_continue and tv_model_num breaks at iv_continue, the 13th
    // lookup, and the 14 ids after it are never checked, so only one missing id is reported per
    // call.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_center;
      ConstraintLayout clCenter = ViewBindings.findChildViewById(rootView, id);
      if (clCenter == null) {
        break missingId;
      }

      id = R.id.cl_left;
      ConstraintLayout clLeft = ViewBindings.findChildViewById(rootView, id);
      if (clLeft == null) {
        break missingId;
      }

      id = R.id.cl_right;
      ConstraintLayout clRight = ViewBindings.findChildViewById(rootView, id);
      if (clRight == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.iv_check_2;
      ImageView ivCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck2 == null) {
        break missingId;
      }

      id = R.id.iv_check_3;
      ImageView ivCheck3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck3 == null) {
        break missingId;
      }

      id = R.id.iv_check_4;
      ImageView ivCheck4 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck4 == null) {
        break missingId;
      }

      id = R.id.iv_check_5;
      ImageView ivCheck5 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck5 == null) {
        break missingId;
      }

      id = R.id.iv_continue;
      ImageView ivContinue = ViewBindings.findChildViewById(rootView, id);
      if (ivContinue == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_center_name;
      TextView tvCenterName = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterName == null) {
        break missingId;
      }

      id = R.id.tv_center_price;
      // The assignment to an AppCompatTextView local casts the result, so a view of another class
      // under tv_center_price throws ClassCastException here, before the null check.
      AppCompatTextView tvCenterPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterPrice == null) {
        break missingId;
      }

      id = R.id.tv_free_tip;
      TextView tvFreeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTip == null) {
        break missingId;
      }

      id = R.id.tv_left_free;
      TextView tvLeftFree = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftFree == null) {
        break missingId;
      }

      id = R.id.tv_left_name;
      TextView tvLeftName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftName == null) {
        break missingId;
      }

      id = R.id.tv_left_price;
      TextView tvLeftPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftPrice == null) {
        break missingId;
      }

      id = R.id.tv_model_num;
      TextView tvModelNum = ViewBindings.findChildViewById(rootView, id);
      if (tvModelNum == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_right_every_price;
      TextView tvRightEveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRightEveryPrice == null) {
        break missingId;
      }

      id = R.id.tv_right_name;
      TextView tvRightName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightName == null) {
        break missingId;
      }

      id = R.id.tv_right_price;
      TextView tvRightPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRightPrice == null) {
        break missingId;
      }

      id = R.id.tv_terms_of_use;
      TextView tvTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfUse == null) {
        break missingId;
      }

      // Reached only after all 27 lookups pass; the root cast is the last check and throws
      // ClassCastException for any other root class.
      return new FragmentRechargeContainer4Binding((ConstraintLayout) rootView, banner, clCenter,
          clLeft, clRight, guideline, guideline2, guideline3, guideline4, ivCheck2, ivCheck3,
          ivCheck4, ivCheck5, ivContinue, ivTip, sv, tvCenterName, tvCenterPrice, tvFreeTip,
          tvLeftFree, tvLeftName, tvLeftPrice, tvModelNum, tvPrivacyPolicy, tvRightEveryPrice,
          tvRightName, tvRightPrice, tvTermsOfUse);
    }
    // Runs only on the break path; a successful bind returns from inside the block and never
    // reaches this.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
