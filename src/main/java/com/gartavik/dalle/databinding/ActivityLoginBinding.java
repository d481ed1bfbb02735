/*
 * Holds the views of the activity_login layout so they can be used without repeated lookups.
 * inflate produces the layout and passes its root to bind. bind resolves each id under that root
 * in turn and either builds the object or throws, naming the first id not found. The root must be
 * a ConstraintLayout and is exposed both by getRoot and as cl.
 */
package com.gartavik.dalle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartavik.dalle.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view type under bg_google satisfies bind.
   */
  @NonNull
  public final View bgGoogle;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivGoogle;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGoogle;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull View bgGoogle,
      @NonNull CheckBox checkbox, @NonNull ConstraintLayout cl, @NonNull ImageView ivGoogle,
      @NonNull TextView tvAgreement, @NonNull TextView tvCancel, @NonNull TextView tvGoogle) {
    this.rootView = rootView;
    this.bgGoogle = bgGoogle;
    this.checkbox = checkbox;
    this.cl = cl;
    this.ivGoogle = ivGoogle;
    this.tvAgreement = tvAgreement;
    this.tvCancel = tvCancel;
    this.tvGoogle = tvGoogle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater returns the layout root that bind needs
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before every search, so when a lookup returns null and the block is left, id
      // holds that view's id for the error message.
      id = R.id.bg_google;
      View bgGoogle = ViewBindings.findChildViewById(rootView, id);
      if (bgGoogle == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // The root is cast instead of searched for, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after bg_google and checkbox were already found.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.iv_google;
      ImageView ivGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogle == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_google;
      TextView tvGoogle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root is cast again and is the same object
      // as cl.
      return new ActivityLoginBinding((ConstraintLayout) rootView, bgGoogle, checkbox, cl, ivGoogle,
          tvAgreement, tvCancel, tvGoogle);
    }
    // Converts the failing numeric id into its resource name so the exception identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
