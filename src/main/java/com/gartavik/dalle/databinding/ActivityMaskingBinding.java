/*
 * Binds the activity_masking layout, which has one required view. inflate builds the tree and
 * passes its root to bind, which finds the ImageView with ID iv and stores it together with the
 * root. If that view is absent, bind throws a NullPointerException naming the ID.
 */
package com.gartavik.dalle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartavik.dalle.R;

public final class ActivityMaskingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  private ActivityMaskingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaskingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaskingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root. Attaching, when requested,
    // happens in the next step, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_masking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaskingBinding bind(@NonNull View rootView) {
    // id holds the view ID last looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv;
      // Searches below the root only. A view with ID iv that is not an ImageView makes the cast
      // throw ClassCastException.
      ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      return new ActivityMaskingBinding((ConstraintLayout) rootView, iv);
    }
    // This line is reached only after the single lookup has failed, so id is always R.id.iv here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
