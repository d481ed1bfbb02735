/*
 * Wraps the activity_recharge_drawing_board layout so callers reach a Banner, a close ImageView, a
 * RecyclerView and two TextViews through typed final fields. Both inflate overloads build the view
 * tree and pass it to bind. bind looks up each child by id in a fixed order, then either builds
 * the binding or throws, naming the first view it could not find. Nothing changes after
 * construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartavik.dalle.R;
import com.youth.banner.Banner;

/**
 * Binds activity_recharge_drawing_board, whose root is a ConstraintLayout.
 */
public final class ActivityRechargeDrawingBoardBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out only by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvExplain;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only once every
   * lookup has returned non-null.
   */
  private ActivityRechargeDrawingBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull ImageView ivClose, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvConfirm, @NonNull TextView tvExplain) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivClose = ivClose;
    this.recyclerview = recyclerview;
    this.tvConfirm = tvConfirm;
    this.tvExplain = tvExplain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeDrawingBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeDrawingBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build LayoutParams for the root
    // from parent. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_recharge_drawing_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeDrawingBoardBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, and a null result breaks out of this block with id
    // still naming the view that failed. For example, if banner is found but iv_close is not, id
    // holds R.id.iv_close when the throw below runs.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityRechargeDrawingBoardBinding((ConstraintLayout) rootView, banner, ivClose,
          recyclerview, tvConfirm, tvExplain);
    }
    // getResourceName turns the numeric id into a package:type/entry name, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
