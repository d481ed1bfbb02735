/*
 * Gives typed access to the three children of the view_edit_name layout: a text field, a delete
 * icon and an editing background view, held under a ConstraintLayout root. Callers either inflate
 * the layout through one of the inflate overloads, which then hand the new root to bind, or pass a
 * root they already have straight to bind. bind finds each child by ID and builds the holder. If
 * any child is missing it throws a NullPointerException naming that ID, so a created instance
 * never has a null field.
 */
package com.gartavik.dalle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartavik.dalle.R;

public final class ViewEditNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final View viewEditingBg;

  private ViewEditNameBinding(@NonNull ConstraintLayout rootView, @NonNull EditText et,
      @NonNull ImageView ivDelete, @NonNull View viewEditingBg) {
    this.rootView = rootView;
    this.et = et;
    this.ivDelete = ivDelete;
    this.viewEditingBg = viewEditingBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so that parent can still supply layout
    // params, and the view is attached explicitly below. When attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.view_edit_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the ID that
    // failed. For example, if iv_delete is absent, id equals R.id.iv_delete when the error message
    // is built.
    missingId: {
      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.view_editing_bg;
      View viewEditingBg = ViewBindings.findChildViewById(rootView, id);
      if (viewEditingBg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new ViewEditNameBinding((ConstraintLayout) rootView, et, ivDelete, viewEditingBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
