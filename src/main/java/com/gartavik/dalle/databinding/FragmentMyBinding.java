/*
 * Exposes the fragment_my layout's views as typed fields. inflate builds the tree and hands its
 * root to bind, which requires four children by id and throws, naming the first one it cannot
 * find. The root must be a FrameLayout, and the same object is exposed both through getRoot and as
 * fl.
 */
package com.gartavik.dalle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartavik.dalle.R;

public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final View viewBgPoints;

  /**
   * Private, so bind is the only caller. bind passes the root twice, once as rootView and once as
   * fl.
   */
  private FragmentMyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fl,
      @NonNull ImageView ivMore, @NonNull RecyclerView recyclerview,
      @NonNull SwipeRefreshLayout srl, @NonNull View viewBgPoints) {
    this.rootView = rootView;
    this.fl = fl;
    this.ivMore = ivMore;
    this.recyclerview = recyclerview;
    this.srl = srl;
    this.viewBgPoints = viewBgPoints;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false, so parent supplies only layout params, then calls addView when
   * attachToParent is true. parent must be non-null in that case.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // fl is not looked up by id: the root itself is cast. Because this happens before any child
      // lookup, a root of the wrong type throws ClassCastException even when children are also
      // missing.
      FrameLayout fl = (FrameLayout) rootView;

      // Order decides which id is reported. If both iv_more and srl are missing, iv_more is named.
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.view_bg_points;
      View viewBgPoints = ViewBindings.findChildViewById(rootView, id);
      if (viewBgPoints == null) {
        break missingId;
      }

      return new FragmentMyBinding((FrameLayout) rootView, fl, ivMore, recyclerview, srl,
          viewBgPoints);
    }
    // id still holds the value set just before the lookup that failed. getResourceName turns it
    // into a resource name for the exception message, and no partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
