/*
 * Binds the dialog_point3 layout: a ConstraintLayout root with a CheckBox and three TextViews, for
 * cancel, confirm and a shown point value. Either inflate overload produces the tree and calls
 * bind. bind resolves the four children in a fixed order and either returns a fully populated
 * binding or throws for the first id it cannot find.
 */
package com.gartavik.dalle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartavik.dalle.R;

/**
 * Binds dialog_point3, whose root is a ConstraintLayout.
 */
public final class DialogPoint3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * CheckBox held by this binding. Nothing in this class reads or sets its checked state.
   */
  @NonNull
  public final CheckBox cb;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvShowPoint;

  /**
   * Private, so callers must go through bind, which passes only non-null views.
   */
  private DialogPoint3Binding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cb,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvShowPoint) {
    this.rootView = rootView;
    this.cb = cb;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvShowPoint = tvShowPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPoint3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPoint3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, is used here only to build LayoutParams for the root. It is attached
    // separately by addView when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_point3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPoint3Binding bind(@NonNull View rootView) {
    int id;
    // Lookups go cb, tv_cancel, tv_confirm, tv_show_point, and the first null stops the chain. For
    // example, a missing cb leaves id equal to R.id.cb, and none of the TextViews are searched.
    missingId: {
      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_show_point;
      TextView tvShowPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvShowPoint == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new DialogPoint3Binding((ConstraintLayout) rootView, cb, tvCancel, tvConfirm,
          tvShowPoint);
    }
    // Looks up the resource name of the id that failed so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
