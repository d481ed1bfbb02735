/*
 * Binds the views of the fragment_start_paint_common layout to typed public fields. These include
 * three numbered notice sets, each made of a background image, a Group, a confirm text, a step
 * label and step content, alongside a RecyclerView and the size selectors. The inflate overloads
 * create the layout and hand its root to bind. bind resolves each child by id and either builds a
 * complete binding or throws naming the first absent view, so no field of a returned instance is
 * null.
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
import com.gartavik.dalle.widget.ConfirmView;
import com.gartavik.dalle.widget.ScaleTypeView;

/**
 * Holds one fixed set of view references for a single inflated tree. A new tree needs a new
 * binding through bind or inflate.
 */
public final class FragmentStartPaintCommonBinding implements ViewBinding {
  /**
   * The layout root, which bind casts to ConstraintLayout. That cast fails if the root element of
   * the layout changes type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgNotice1;

  @NonNull
  public final ImageView bgNotice2;

  @NonNull
  public final ImageView bgNotice3;

  @NonNull
  public final TextView etPositive;

  /**
   * Group fields hold constraint helpers found by id like any other child. They are required to be
   * present in the same way as the visible views.
   */
  @NonNull
  public final Group groupNotice1;

  @NonNull
  public final Group groupNotice2;

  @NonNull
  public final Group groupNotice3;

  @NonNull
  public final ScaleTypeView inHorizontal;

  @NonNull
  public final ScaleTypeView inSquare;

  @NonNull
  public final ScaleTypeView inVertical;

  /**
   * A single list view shared by whatever adapter the caller sets. The binding only locates it and
   * does not configure it.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final ConfirmView tvConfirm;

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
  public final TextView tvNumPositive;

  @NonNull
  public final TextView tvSurplus;

  /**
   * Typed as plain View, so the lookup for this id accepts a view of any class and fails only when
   * the id is absent.
   */
  @NonNull
  public final View view;

  /**
   * Private, so the only route to an instance is through bind, after each argument has passed its
   * null check.
   */
  private FragmentStartPaintCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgNotice1, @NonNull ImageView bgNotice2, @NonNull ImageView bgNotice3,
      @NonNull TextView etPositive, @NonNull Group groupNotice1, @NonNull Group groupNotice2,
      @NonNull Group groupNotice3, @NonNull ScaleTypeView inHorizontal,
      @NonNull ScaleTypeView inSquare, @NonNull ScaleTypeView inVertical,
      @NonNull RecyclerView recyclerview, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull ConfirmView tvConfirm, @NonNull TextView tvNoticeConfirm1,
      @NonNull TextView tvNoticeConfirm2, @NonNull TextView tvNoticeConfirm3,
      @NonNull TextView tvNoticeStep1, @NonNull TextView tvNoticeStep2,
      @NonNull TextView tvNoticeStep3, @NonNull TextView tvNoticeStepContent1,
      @NonNull TextView tvNoticeStepContent2, @NonNull TextView tvNoticeStepContent3,
      @NonNull TextView tvNumPositive, @NonNull TextView tvSurplus, @NonNull View view) {
    this.rootView = rootView;
    this.bgNotice1 = bgNotice1;
    this.bgNotice2 = bgNotice2;
    this.bgNotice3 = bgNotice3;
    this.etPositive = etPositive;
    this.groupNotice1 = groupNotice1;
    this.groupNotice2 = groupNotice2;
    this.groupNotice3 = groupNotice3;
    this.inHorizontal = inHorizontal;
    this.inSquare = inSquare;
    this.inVertical = inVertical;
    this.recyclerview = recyclerview;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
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
    this.tvNumPositive = tvNumPositive;
    this.tvSurplus = tvSurplus;
    this.view = view;
  }

  /**
   * Returns the root of the inflated tree, which is the view callers add to the screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach. The root comes back detached, for the caller to add to a
   * container itself.
   */
  @NonNull
  public static FragmentStartPaintCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartPaintCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then attaches manually when asked. This way bind receives
    // the layout root in both cases, instead of the parent.
    View root = inflater.inflate(R.layout.fragment_start_paint_common, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the twenty-seven required children in the same order as the fields. The first one
   * missing ends the search and is the only one named in the exception.
   */
  @NonNull
  public static FragmentStartPaintCommonBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that the exception path knows which lookup broke out.
    int id;
    // A break from any check below skips the constructor call and falls through to the error path
    // after the block.
    missingId: {
      id = R.id.bg_notice_1;
      // Searches the views beneath the root for this id. A view with the id but of another class
      // fails the typed assignment with a ClassCastException, not the missing-view error.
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

      id = R.id.et_positive;
      TextView etPositive = ViewBindings.findChildViewById(rootView, id);
      if (etPositive == null) {
        break missingId;
      }

      id = R.id.group_notice1;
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

      id = R.id.in_horizontal;
      ScaleTypeView inHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (inHorizontal == null) {
        break missingId;
      }

      id = R.id.in_square;
      ScaleTypeView inSquare = ViewBindings.findChildViewById(rootView, id);
      if (inSquare == null) {
        break missingId;
      }

      id = R.id.in_vertical;
      ScaleTypeView inVertical = ViewBindings.findChildViewById(rootView, id);
      if (inVertical == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      ConfirmView tvConfirm = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_num_positive;
      TextView tvNumPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvNumPositive == null) {
        break missingId;
      }

      id = R.id.tv_surplus;
      TextView tvSurplus = ViewBindings.findChildViewById(rootView, id);
      if (tvSurplus == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Every local variable here is non-null at this point. The root cast throws a
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentStartPaintCommonBinding((ConstraintLayout) rootView, bgNotice1, bgNotice2,
          bgNotice3, etPositive, groupNotice1, groupNotice2, groupNotice3, inHorizontal, inSquare,
          inVertical, recyclerview, tv1, tv2, tv3, tvConfirm, tvNoticeConfirm1, tvNoticeConfirm2,
          tvNoticeConfirm3, tvNoticeStep1, tvNoticeStep2, tvNoticeStep3, tvNoticeStepContent1,
          tvNoticeStepContent2, tvNoticeStepContent3, tvNumPositive, tvSurplus, view);
    }
    // Turns the failed id into its resource name. For example, if tv_notice_step_2 is absent, the
    // message ends with an "id/tv_notice_step_2" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
