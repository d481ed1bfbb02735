/*
 * Binds the views of the fragment_new_paint_high_level layout to typed, final fields so callers
 * reach them without repeated lookups. Both inflate overloads create the layout and pass its root
 * to bind. bind resolves six required ids in a fixed order and builds the holder only when each
 * one is found. getRoot returns that same root, cast to ConstraintLayout. A missing id or a root
 * of another class makes bind throw, so a partly filled binding is never returned.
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

public final class FragmentNewPaintHighLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView et;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTimes;

  /**
   * Private, so only bind creates instances, and it does so after null-checking every argument.
   */
  private FragmentNewPaintHighLevelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView et,
      @NonNull ImageView ivVip, @NonNull TextView tv1, @NonNull TextView tvConfirm,
      @NonNull TextView tvNum, @NonNull TextView tvTimes) {
    this.rootView = rootView;
    this.et = et;
    this.ivVip = ivVip;
    this.tv1 = tv1;
    this.tvConfirm = tvConfirm;
    this.tvNum = tvNum;
    this.tvTimes = tvTimes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewPaintHighLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout_ attributes have no parent to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewPaintHighLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, which bind needs, instead of
    // the parent. Attachment is done by hand below, so attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_new_paint_high_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewPaintHighLevelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et;
      TextView et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      // Runs only after all six lookups pass; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentNewPaintHighLevelBinding((ConstraintLayout) rootView, et, ivVip, tv1,
          tvConfirm, tvNum, tvTimes);
    }
    // Reached only through a break, so id holds an R id. The message carries its full resource
    // name, in the form "com.gartavik.dalle:id/tv_num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
