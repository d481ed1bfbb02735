/*
 * Binds the dialog_cant_download layout. inflate creates the view tree from that resource and
 * passes the root to bind. bind resolves six required descendants by ID in a fixed order and wraps
 * them, with the root, in a new instance. The first lookup that returns null ends the search and
 * becomes a NullPointerException naming that ID.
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

public final class DialogCantDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so any view class with ID view_watch satisfies the lookup. The other
   * fields need the found view to be an ImageView or TextView.
   */
  @NonNull
  public final View viewWatch;

  private DialogCantDownloadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvTitle, @NonNull View viewWatch) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvTitle = tvTitle;
    this.viewWatch = viewWatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCantDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root has no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCantDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params for the root; attachToParent stays
    // false here so the root itself is returned for bind.
    View root = inflater.inflate(R.layout.dialog_cant_download, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCantDownloadBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its resource name.
    int id;
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_watch;
      View viewWatch = ViewBindings.findChildViewById(rootView, id);
      if (viewWatch == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root class throws ClassCastException
      // before an instance is made.
      return new DialogCantDownloadBinding((ConstraintLayout) rootView, iv1, iv2, tv2, tv3, tvTitle,
          viewWatch);
    }
    // Only a break reaches here, so id is the ID of the lookup that failed. getResourceName gives
    // its package:id/name form for the message, and throws NotFoundException if the ID is unknown
    // to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
