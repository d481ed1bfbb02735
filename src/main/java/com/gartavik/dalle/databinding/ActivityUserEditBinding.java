/*
 * Binds the activity_user_edit layout, giving typed access to seven views under a ConstraintLayout
 * root. inflate creates the view tree and passes its root to bind, and bind can also be called on
 * a root inflated elsewhere. bind looks up each id in turn and either returns a binding with all
 * fields set or throws, naming the first missing id.
 */
package com.gartavik.dalle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.gartavik.dalle.R;
import com.gartavik.dalle.widget.ConfirmView;

public final class ActivityUserEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bg_et is bound as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View bgEt;

  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Typed as ConfirmView. findChildViewById's generic result is cast to this class on assignment,
   * so a view of another class at tv_confirm would throw ClassCastException in bind.
   */
  @NonNull
  public final ConfirmView tvConfirm;

  @NonNull
  public final TextView tvNum;

  /**
   * Private, so only bind creates instances, and every argument has passed its null check by then.
   */
  private ActivityUserEditBinding(@NonNull ConstraintLayout rootView, @NonNull View bgEt,
      @NonNull EditText et, @NonNull ImageView iv1, @NonNull ImageView ivPhoto,
      @NonNull TitleBar titleBar, @NonNull ConfirmView tvConfirm, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.bgEt = bgEt;
    this.et = et;
    this.iv1 = iv1;
    this.ivPhoto = ivPhoto;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the layout root, not the parent. Attaching is then
    // done by hand with addView.
    View root = inflater.inflate(R.layout.activity_user_edit, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserEditBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so the failure path after the block knows which view
    // was missing.
    int id;
    missingId: {
      id = R.id.bg_et;
      View bgEt = ViewBindings.findChildViewById(rootView, id);
      if (bgEt == null) {
        break missingId;
      }

      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      ConfirmView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Assumes the root is a ConstraintLayout. Any other root class throws ClassCastException
      // here.
      return new ActivityUserEditBinding((ConstraintLayout) rootView, bgEt, et, iv1, ivPhoto,
          titleBar, tvConfirm, tvNum);
    }
    // Runs only after a break, and converts the id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
