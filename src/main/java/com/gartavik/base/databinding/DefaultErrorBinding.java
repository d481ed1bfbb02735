/*
 * View binding for the default_error layout, which binds no children: inflate passes the inflated
 * root to bind, which only wraps it as a LinearLayout.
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

public final class DefaultErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DefaultErrorBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the parent is used by addView only when attachToParent is true, and it
    // must then be non-null.
    View root = inflater.inflate(R.layout.default_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultErrorBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only null guard on the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a LinearLayout.
    return new DefaultErrorBinding((LinearLayout) rootView);
  }
}
