/*
 * Binds the common_recyclerview_with_title_refresh layout, a LinearLayout root holding a
 * RecyclerView, a SwipeRefreshLayout and a TitleBar. Unlike the other three fields, ll is not
 * searched for by id. It is the root itself, so ll and getRoot return the same object. inflate
 * builds the tree and passes its root to bind, which throws, naming the first id it fails to find.
 */
package com.gartavik.dalle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.gartavik.dalle.R;

public final class CommonRecyclerviewWithTitleRefreshBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root to it.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TitleBar titleBar;

  private CommonRecyclerviewWithTitleRefreshBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ll, @NonNull RecyclerView recyclerview,
      @NonNull SwipeRefreshLayout srl, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.ll = ll;
    this.recyclerview = recyclerview;
    this.srl = srl;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRecyclerviewWithTitleRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRecyclerviewWithTitleRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so this returns the layout root. With true, the parent would be returned
    // and cast to LinearLayout in bind.
    View root = inflater.inflate(R.layout.common_recyclerview_with_title_refresh, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRecyclerviewWithTitleRefreshBinding bind(@NonNull View rootView) {
    // The root doubles as ll. This cast runs before any lookup, so a root that is not a
    // LinearLayout fails with ClassCastException before any id is checked.
    LinearLayout ll = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // Lookups go recyclerview, srl, title_bar, and the first one that misses stops the block and
      // is the one reported.
      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // rootView is cast again here. It is the same cast as for ll, so it cannot fail once that
      // one has passed.
      return new CommonRecyclerviewWithTitleRefreshBinding((LinearLayout) rootView, ll, recyclerview,
          srl, titleBar);
    }
    // Runs only after a break, and turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
