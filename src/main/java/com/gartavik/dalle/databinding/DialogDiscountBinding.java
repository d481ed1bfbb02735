/*
 * Binds the dialog_discount layout, the largest of these bindings. inflate builds the tree from
 * that resource and passes the root to bind. bind resolves eighteen required descendants by ID: a
 * Layer helper, a Guideline, two ImageViews, thirteen TextViews and one plain View. It stores them
 * with the root in final fields of a new instance. The lookups run in one fixed sequence, and the
 * first that finds nothing ends bind with a NullPointerException naming that ID. A returned
 * instance therefore always has every field set. Nothing here sets text or listeners; the fields
 * only expose the views.
 */
package com.gartavik.dalle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartavik.dalle.R;

public final class DialogDiscountBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the inflated root to ConstraintLayout, so any other root class
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Layer is a ConstraintLayout helper but still a View, so it is found by ID and required like
   * the rest.
   */
  @NonNull
  public final Layer bgItem;

  /**
   * A Guideline is a View inside the layout as well. Removing it from the layout makes bind throw,
   * even though it draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSecond;

  /**
   * Four separate TextViews, named for the tens and ones digits of minutes and seconds. bind only
   * locates them; any digit-by-digit text must be set by the caller.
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
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Declared as plain View, so any view class with ID view_confirm passes the lookup. The typed
   * fields need their found view to match the declared class, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final View viewConfirm;

  /**
   * Private: only bind constructs instances, and only once all eighteen lookups have succeeded.
   */
  private DialogDiscountBinding(@NonNull ConstraintLayout rootView, @NonNull Layer bgItem,
      @NonNull Guideline guideline, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull TextView tv3, @NonNull TextView tvDesc, @NonNull TextView tvMinute,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice, @NonNull TextView tvSecond,
      @NonNull TextView tvTimeMinuteOnes, @NonNull TextView tvTimeMinuteTens,
      @NonNull TextView tvTimeSecondOnes, @NonNull TextView tvTimeSecondTens,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull View viewConfirm) {
    this.rootView = rootView;
    this.bgItem = bgItem;
    this.guideline = guideline;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.tv3 = tv3;
    this.tvDesc = tvDesc;
    this.tvMinute = tvMinute;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvSecond = tvSecond;
    this.tvTimeMinuteOnes = tvTimeMinuteOnes;
    this.tvTimeMinuteTens = tvTimeMinuteTens;
    this.tvTimeSecondOnes = tvTimeSecondOnes;
    this.tvTimeSecondTens = tvTimeSecondTens;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.viewConfirm = viewConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the inflater can build layout params for the root. attachToParent
    // stays false so the root, not the parent, comes back for bind.
    View root = inflater.inflate(R.layout.dialog_discount, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiscountBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its resource name.
    int id;
    missingId: {
      id = R.id.bg_item;
      // findChildViewById searches the root's descendants for the ID and casts the result to the
      // declared type.
      Layer bgItem = ViewBindings.findChildViewById(rootView, id);
      if (bgItem == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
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

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.view_confirm;
      View viewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirm == null) {
        break missingId;
      }

      // All eighteen references are non-null here, because each null check above jumps out of the
      // labelled block before this point.
      return new DialogDiscountBinding((ConstraintLayout) rootView, bgItem, guideline, iv1, iv2,
          tv3, tvDesc, tvMinute, tvOriginalPrice, tvPrice, tvSecond, tvTimeMinuteOnes,
          tvTimeMinuteTens, tvTimeSecondOnes, tvTimeSecondTens, tvTitle, tvTitle1, tvTitle2,
          viewConfirm);
    }
    // Only a break reaches here, so id holds the ID of the first failed lookup in sequence. If
    // tv_price and tv_title are both absent, the message names tv_price, since it is checked
    // earlier. getResourceName renders the ID as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
