/*
 * Gives field access to the views of the dialog_limited_time_special layout. Either inflate
 * overload inflates that layout and passes its root to bind. bind looks up 20 child views by id in
 * declaration order and, only when all are present, builds the instance through the private
 * constructor with the root cast to ConstraintLayout. The result is immutable: every field is
 * final and non-null, and the binding itself sets no text, images or listeners, leaving that to
 * callers.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartavik.dalle.R;

public final class DialogLimitedTimeSpecialBinding implements ViewBinding {
  /**
   * Private; callers reach the root only through getRoot, which returns this exact
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bgVip1, bgVip2 and viewClose are typed as plain View, so bind accepts any view class at those
   * ids and callers get only View methods without a cast.
   */
  @NonNull
  public final View bgVip1;

  @NonNull
  public final View bgVip2;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvOriginalPrice1;

  @NonNull
  public final TextView tvOriginalPrice2;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPricePerDay1;

  @NonNull
  public final TextView tvPricePerDay2;

  @NonNull
  public final TextView tvSecond;

  /**
   * The four tvTime fields are separate TextViews, each looked up and checked on its own; nothing
   * here ties their text together.
   */
  @NonNull
  public final TextView tvTimeMinuteOnes;

  @NonNull
  public final TextView tvTimeMinuteTens;

  @NonNull
  public final TextView tvTimeSecondOnes;

  @NonNull
  public final TextView tvTimeSecondTens;

  @NonNull
  public final TextView tvVipName1;

  @NonNull
  public final TextView tvVipName2;

  @NonNull
  public final View viewClose;

  /**
   * Reachable only from bind, which has already rejected null for each argument; the constructor
   * just stores them.
   */
  private DialogLimitedTimeSpecialBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgVip1, @NonNull View bgVip2, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView ivBg, @NonNull TextView tvMinute, @NonNull TextView tvOriginalPrice1,
      @NonNull TextView tvOriginalPrice2, @NonNull TextView tvPrice1, @NonNull TextView tvPrice2,
      @NonNull TextView tvPricePerDay1, @NonNull TextView tvPricePerDay2,
      @NonNull TextView tvSecond, @NonNull TextView tvTimeMinuteOnes,
      @NonNull TextView tvTimeMinuteTens, @NonNull TextView tvTimeSecondOnes,
      @NonNull TextView tvTimeSecondTens, @NonNull TextView tvVipName1,
      @NonNull TextView tvVipName2, @NonNull View viewClose) {
    this.rootView = rootView;
    this.bgVip1 = bgVip1;
    this.bgVip2 = bgVip2;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivBg = ivBg;
    this.tvMinute = tvMinute;
    this.tvOriginalPrice1 = tvOriginalPrice1;
    this.tvOriginalPrice2 = tvOriginalPrice2;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPricePerDay1 = tvPricePerDay1;
    this.tvPricePerDay2 = tvPricePerDay2;
    this.tvSecond = tvSecond;
    this.tvTimeMinuteOnes = tvTimeMinuteOnes;
    this.tvTimeMinuteTens = tvTimeMinuteTens;
    this.tvTimeSecondOnes = tvTimeSecondOnes;
    this.tvTimeSecondTens = tvTimeSecondTens;
    this.tvVipName1 = tvVipName1;
    this.tvVipName2 = tvVipName2;
    this.viewClose = viewClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLimitedTimeSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false: the root is detached
    // and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLimitedTimeSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout root rather than parent,
    // which bind needs; parent, when given, is used only to build the root's layout params.
    View root = inflater.inflate(R.layout.dialog_limited_time_special, parent, false);
    // addView dereferences parent, so a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLimitedTimeSpecialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup first stores its id, then breaks out on null, so after the block id holds the
    // first missing id in this order. Example: with bg_vip1 through tv_price2 present and
    // tv_price_per_day1 absent, id ends as R.id.tv_price_per_day1 and the remaining lookups are
    // skipped.
    missingId: {
      id = R.id.bg_vip1;
      View bgVip1 = ViewBindings.findChildViewById(rootView, id);
      if (bgVip1 == null) {
        break missingId;
      }

      id = R.id.bg_vip2;
      View bgVip2 = ViewBindings.findChildViewById(rootView, id);
      if (bgVip2 == null) {
        break missingId;
      }

      id = R.id.iv1;
      // The generic lookup is assigned to ImageView, so a view of another class at iv1 throws
      // ClassCastException here rather than returning null.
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

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_original_price1;
      TextView tvOriginalPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_original_price2;
      TextView tvOriginalPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_price1;
      TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_price2;
      TextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_price_per_day1;
      TextView tvPricePerDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePerDay1 == null) {
        break missingId;
      }

      id = R.id.tv_price_per_day2;
      TextView tvPricePerDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePerDay2 == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_time_minute_ones;
      TextView tvTimeMinuteOnes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMinuteOnes == null) {
        break missingId;
      }

      id = R.id.tv_time_minute_tens;
      TextView tvTimeMinuteTens = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMinuteTens == null) {
        break missingId;
      }

      id = R.id.tv_time_second_ones;
      TextView tvTimeSecondOnes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSecondOnes == null) {
        break missingId;
      }

      id = R.id.tv_time_second_tens;
      TextView tvTimeSecondTens = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSecondTens == null) {
        break missingId;
      }

      id = R.id.tv_vip_name1;
      TextView tvVipName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipName1 == null) {
        break missingId;
      }

      id = R.id.tv_vip_name2;
      TextView tvVipName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipName2 == null) {
        break missingId;
      }

      id = R.id.view_close;
      View viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      // Reached only when all 20 lookups returned non-null; the root is cast to ConstraintLayout,
      // which throws ClassCastException for any other root type.
      return new DialogLimitedTimeSpecialBinding((ConstraintLayout) rootView, bgVip1, bgVip2, iv1,
          iv2, ivBg, tvMinute, tvOriginalPrice1, tvOriginalPrice2, tvPrice1, tvPrice2, tvPricePerDay1,
          tvPricePerDay2, tvSecond, tvTimeMinuteOnes, tvTimeMinuteTens, tvTimeSecondOnes,
          tvTimeSecondTens, tvVipName1, tvVipName2, viewClose);
    }
    // Runs only after a break; getResourceName renders id as a package:type/name string for the
    // exception message, which reports only the first view found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
