/*
 * Binds the views of the activity_img2_img layout to public final fields in one pass. inflate
 * creates the layout and hands its root to bind. bind looks up each required id under that root
 * and builds the object only when all are found; otherwise it throws with the name of the first
 * missing id. No field other than the private root refers to the root view, so it is reachable
 * only through getRoot.
 */
package com.gartavik.dalle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartavik.dalle.R;
import com.gartavik.dalle.widget.NewScaleTypeView;

public final class ActivityImg2ImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGenerate;

  /**
   * A Guideline only positions other views and draws nothing, yet bind still requires it to be
   * present.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Each of the three NewScaleTypeView fields must exist in the layout, or bind throws.
   */
  @NonNull
  public final NewScaleTypeView inHorizontal;

  @NonNull
  public final NewScaleTypeView inSquare;

  @NonNull
  public final NewScaleTypeView inVertical;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvTip;

  /**
   * Called only from bind with views it has already resolved, so every field stays non-null for
   * the object's lifetime.
   */
  private ActivityImg2ImgBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGenerate,
      @NonNull Guideline guideline, @NonNull NewScaleTypeView inHorizontal,
      @NonNull NewScaleTypeView inSquare, @NonNull NewScaleTypeView inVertical,
      @NonNull ImageView iv, @NonNull ImageView ivBack, @NonNull ImageView ivBg,
      @NonNull ImageView ivUpload, @NonNull ImageView ivVip, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnGenerate = btnGenerate;
    this.guideline = guideline;
    this.inHorizontal = inHorizontal;
    this.inSquare = inSquare;
    this.inVertical = inVertical;
    this.iv = iv;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivUpload = ivUpload;
    this.ivVip = ivVip;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImg2ImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with attachToParent false; the returned root is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImg2ImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, because with true the inflater would return
    // the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_img2_img, parent, false);
    // parent must be non-null here; a null parent with attachToParent true throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImg2ImgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the listed order and stop at the first null; because id is updated before
    // each search, it still holds the failing id when the block is left.
    missingId: {
      id = R.id.btn_generate;
      Button btnGenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.in_horizontal;
      NewScaleTypeView inHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (inHorizontal == null) {
        break missingId;
      }

      id = R.id.in_square;
      NewScaleTypeView inSquare = ViewBindings.findChildViewById(rootView, id);
      if (inSquare == null) {
        break missingId;
      }

      id = R.id.in_vertical;
      NewScaleTypeView inVertical = ViewBindings.findChildViewById(rootView, id);
      if (inVertical == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_upload;
      ImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup succeeded, so a root of
      // another type throws ClassCastException at this point rather than earlier.
      return new ActivityImg2ImgBinding((ConstraintLayout) rootView, btnGenerate, guideline,
          inHorizontal, inSquare, inVertical, iv, ivBack, ivBg, ivUpload, ivVip, tvTip);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
