/*
 * Binds the fragment_start_paint_high_level layout, whose root FrameLayout contains a required
 * RecyclerView. inflate creates the tree and passes its root to bind, which returns a binding only
 * if the list is found and otherwise throws naming its id.
 */
package com.gartavik.dalle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartavik.dalle.R;

public final class FragmentStartPaintHighLevelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final RecyclerView recyclerview;

  private FragmentStartPaintHighLevelBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fl, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.fl = fl;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartPaintHighLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartPaintHighLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_start_paint_high_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartPaintHighLevelBinding bind(@NonNull View rootView) {
    // The fl field is the root itself, cast rather than looked up by id. The child lookup searches
    // beneath the root, so it would not match the root view.
    FrameLayout fl = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as fl, so both fields refer to the same
      // FrameLayout.
      return new FragmentStartPaintHighLevelBinding((FrameLayout) rootView, fl, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
