/*
 * View binding for the view_watermark layout, which binds no children: inflate hands the root to
 * bind, which only checks it for null and wraps it as a LinearLayout.
 */
package com.gartavik.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartavik.base.R;

public final class ViewWatermarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewWatermarkBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, the parent, though nullable, must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.view_watermark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWatermarkBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException here if the root is some other view type.
    return new ViewWatermarkBinding((LinearLayout) rootView);
  }
}
