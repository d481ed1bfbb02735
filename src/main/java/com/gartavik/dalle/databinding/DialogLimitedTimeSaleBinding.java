/*
 * Holds typed references to the views of the dialog_limited_time_sale layout, so callers reach
 * them as fields instead of by id lookups. Both inflate overloads build the view tree and hand its
 * root to bind. bind looks up 24 child views by id in a fixed order and passes them, with the root
 * cast to ConstraintLayout, to the private constructor. Because bind is the only route to the
 * constructor, a finished instance has every field set to a non-null view. A layout lacking any of
 * those ids makes bind throw instead of returning a partial binding, and the binding keeps no
 * other state and sets no text or listeners.
 */
package com.gartavik.dalle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartavik.dalle.R;

public final class DialogLimitedTimeSaleBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, the one member the ViewBinding interface
   * requires; it is the same object bind received, so attaching or showing it shows every child
   * field below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton bgLeft;

  @NonNull
  public final RadioButton bgRight;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvColon1;

  @NonNull
  public final TextView tvColon2;

  @NonNull
  public final TextView tvDiscountPriceLeft;

  @NonNull
  public final TextView tvDiscountPriceRight;

  @NonNull
  public final TextView tvNameLeft;

  @NonNull
  public final TextView tvNameRight;

  /**
   * These four are declared as AppCompatTextView, not TextView: bind assigns its generic lookup
   * result to this type, so the layout must declare matching views or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvOldPriceLeft;

  @NonNull
  public final AppCompatTextView tvOldPriceRight;

  @NonNull
  public final AppCompatTextView tvPriceLeft;

  @NonNull
  public final AppCompatTextView tvPriceRight;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  @NonNull
  public final TextView tvTime4;

  @NonNull
  public final TextView tvTime5;

  @NonNull
  public final TextView tvTime6;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after each argument has been checked for null, so the constructor stores
   * the references without checks of its own.
   */
  private DialogLimitedTimeSaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton bgLeft, @NonNull RadioButton bgRight, @NonNull Button btnCommit,
      @NonNull ConstraintLayout cl, @NonNull ImageView ivClose, @NonNull RadioGroup rg,
      @NonNull TextView tv, @NonNull TextView tvColon1, @NonNull TextView tvColon2,
      @NonNull TextView tvDiscountPriceLeft, @NonNull TextView tvDiscountPriceRight,
      @NonNull TextView tvNameLeft, @NonNull TextView tvNameRight,
      @NonNull AppCompatTextView tvOldPriceLeft, @NonNull AppCompatTextView tvOldPriceRight,
      @NonNull AppCompatTextView tvPriceLeft, @NonNull AppCompatTextView tvPriceRight,
      @NonNull TextView tvTime1, @NonNull TextView tvTime2, @NonNull TextView tvTime3,
      @NonNull TextView tvTime4, @NonNull TextView tvTime5, @NonNull TextView tvTime6,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgLeft = bgLeft;
    this.bgRight = bgRight;
    this.btnCommit = btnCommit;
    this.cl = cl;
    this.ivClose = ivClose;
    this.rg = rg;
    this.tv = tv;
    this.tvColon1 = tvColon1;
    this.tvColon2 = tvColon2;
    this.tvDiscountPriceLeft = tvDiscountPriceLeft;
    this.tvDiscountPriceRight = tvDiscountPriceRight;
    this.tvNameLeft = tvNameLeft;
    this.tvNameRight = tvNameRight;
    this.tvOldPriceLeft = tvOldPriceLeft;
    this.tvOldPriceRight = tvOldPriceRight;
    this.tvPriceLeft = tvPriceLeft;
    this.tvPriceRight = tvPriceRight;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvTime4 = tvTime4;
    this.tvTime5 = tvTime5;
    this.tvTime6 = tvTime6;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLimitedTimeSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root carries no parent-derived layout
    // params; the caller places it later, for example through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLimitedTimeSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when a parent is given: the parent only lets the
    // inflater build layout params for the root, and attaching is done separately below so that
    // bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_limited_time_sale, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLimitedTimeSaleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with a single
    // break instead of nested ifs, and id is assigned before each lookup so it names the view just
    // tried. For example, if bg_left is found but bg_right is not, the block exits with id equal
    // to R.id.bg_right and the later lookups never run, so only the first missing view in this
    // order is reported.
    missingId: {
      id = R.id.bg_left;
      // findChildViewById searches beneath rootView, so a view carrying the wanted id on the root
      // itself is not matched.
      RadioButton bgLeft = ViewBindings.findChildViewById(rootView, id);
      if (bgLeft == null) {
        break missingId;
      }

      id = R.id.bg_right;
      RadioButton bgRight = ViewBindings.findChildViewById(rootView, id);
      if (bgRight == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_colon1;
      TextView tvColon1 = ViewBindings.findChildViewById(rootView, id);
      if (tvColon1 == null) {
        break missingId;
      }

      id = R.id.tv_colon2;
      TextView tvColon2 = ViewBindings.findChildViewById(rootView, id);
      if (tvColon2 == null) {
        break missingId;
      }

      id = R.id.tv_discount_price_left;
      TextView tvDiscountPriceLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPriceLeft == null) {
        break missingId;
      }

      id = R.id.tv_discount_price_right;
      TextView tvDiscountPriceRight = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPriceRight == null) {
        break missingId;
      }

      id = R.id.tv_name_left;
      TextView tvNameLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLeft == null) {
        break missingId;
      }

      id = R.id.tv_name_right;
      TextView tvNameRight = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRight == null) {
        break missingId;
      }

      id = R.id.tv_old_price_left;
      AppCompatTextView tvOldPriceLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPriceLeft == null) {
        break missingId;
      }

      id = R.id.tv_old_price_right;
      AppCompatTextView tvOldPriceRight = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPriceRight == null) {
        break missingId;
      }

      id = R.id.tv_price_left;
      AppCompatTextView tvPriceLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLeft == null) {
        break missingId;
      }

      id = R.id.tv_price_right;
      AppCompatTextView tvPriceRight = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRight == null) {
        break missingId;
      }

      id = R.id.tv_time1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_time3;
      TextView tvTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime3 == null) {
        break missingId;
      }

      id = R.id.tv_time4;
      TextView tvTime4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime4 == null) {
        break missingId;
      }

      id = R.id.tv_time5;
      TextView tvTime5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime5 == null) {
        break missingId;
      }

      id = R.id.tv_time6;
      TextView tvTime6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime6 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException
      // here, after all the lookups have succeeded.
      return new DialogLimitedTimeSaleBinding((ConstraintLayout) rootView, bgLeft, bgRight,
          btnCommit, cl, ivClose, rg, tv, tvColon1, tvColon2, tvDiscountPriceLeft,
          tvDiscountPriceRight, tvNameLeft, tvNameRight, tvOldPriceLeft, tvOldPriceRight,
          tvPriceLeft, tvPriceRight, tvTime1, tvTime2, tvTime3, tvTime4, tvTime5, tvTime6, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message names
    // the view readably; reaching here means the block above was left by a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
