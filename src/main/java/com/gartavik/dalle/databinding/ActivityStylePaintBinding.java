/*
 * Wraps the inflated activity_style_paint layout and holds typed references to seventeen views
 * found by id under a ConstraintLayout root. Callers either inflate the layout through one of the
 * two inflate methods, which both end in bind, or pass an already inflated root straight to bind.
 * bind resolves every id in a fixed order and builds the object only when all of them are found,
 * so each public field is non-null once an instance exists. Otherwise it throws, naming the first
 * id it could not find.
 */
package com.gartavik.dalle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.gartavik.dalle.R;
import com.gartavik.dalle.widget.NewScaleTypeView;

public final class ActivityStylePaintBinding implements ViewBinding {
  /**
   * Root of the layout. It stays private and is exposed through getRoot, as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbPoint;

  @NonNull
  public final EditText ed;

  /**
   * The three NewScaleTypeView fields are separate views bound from in_horizontal, in_square and
   * in_vertical. They share a type, so only the id tells them apart.
   */
  @NonNull
  public final NewScaleTypeView inHorizontal;

  @NonNull
  public final NewScaleTypeView inSquare;

  @NonNull
  public final NewScaleTypeView inVertical;

  @NonNull
  public final ImageView ivVideoTitle;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBg;

  @NonNull
  public final TextView tvComparison;

  @NonNull
  public final TextView tvGenerate;

  @NonNull
  public final TextView tvHighTxt;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bound from the id named view and typed only as View, so callers need a cast to use any
   * subclass methods.
   */
  @NonNull
  public final View view;

  private ActivityStylePaintBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbPoint,
      @NonNull EditText ed, @NonNull NewScaleTypeView inHorizontal,
      @NonNull NewScaleTypeView inSquare, @NonNull NewScaleTypeView inVertical,
      @NonNull ImageView ivVideoTitle, @NonNull RecyclerView recyclerview,
      @NonNull TabLayout tabLayout, @NonNull TitleBar titleBar, @NonNull TextView tvBg,
      @NonNull TextView tvComparison, @NonNull TextView tvGenerate, @NonNull TextView tvHighTxt,
      @NonNull TextView tvNum, @NonNull TextView tvNumTip, @NonNull TextView tvTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.cbPoint = cbPoint;
    this.ed = ed;
    this.inHorizontal = inHorizontal;
    this.inSquare = inSquare;
    this.inVertical = inVertical;
    this.ivVideoTitle = ivVideoTitle;
    this.recyclerview = recyclerview;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvBg = tvBg;
    this.tvComparison = tvComparison;
    this.tvGenerate = tvGenerate;
    this.tvHighTxt = tvHighTxt;
    this.tvNum = tvNum;
    this.tvNumTip = tvNumTip;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, which is the inflated layout root.
    return rootView;
  }

  @NonNull
  public static ActivityStylePaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStylePaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for its layout params, but attach is always false here. With true,
    // LayoutInflater would return the parent instead of the layout root, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_style_paint, parent, false);
    // parent must be non-null when attachToParent is true, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStylePaintBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. When a lookup fails, the break leaves it set to that id, which
    // the message after the block reports.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if both cb_point and ed
      // were absent, only cb_point would be named in the exception.
      id = R.id.cb_point;
      CheckBox cbPoint = ViewBindings.findChildViewById(rootView, id);
      if (cbPoint == null) {
        break missingId;
      }

      id = R.id.ed;
      EditText ed = ViewBindings.findChildViewById(rootView, id);
      if (ed == null) {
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

      id = R.id.iv_video_title;
      ImageView ivVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoTitle == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_bg;
      TextView tvBg = ViewBindings.findChildViewById(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tv_comparison;
      TextView tvComparison = ViewBindings.findChildViewById(rootView, id);
      if (tvComparison == null) {
        break missingId;
      }

      id = R.id.tv_generate;
      TextView tvGenerate = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerate == null) {
        break missingId;
      }

      id = R.id.tv_high_txt;
      TextView tvHighTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvHighTxt == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_tip;
      TextView tvNumTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after every id has been found.
      return new ActivityStylePaintBinding((ConstraintLayout) rootView, cbPoint, ed, inHorizontal,
          inSquare, inVertical, ivVideoTitle, recyclerview, tabLayout, titleBar, tvBg,
          tvComparison, tvGenerate, tvHighTxt, tvNum, tvNumTip, tvTitle, view);
    }
    // Reached only through a break. Turns the numeric id back into its full resource name, in the
    // form package:type/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
