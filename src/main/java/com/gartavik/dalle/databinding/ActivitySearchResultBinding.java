/*
 * Binds the views of the activity_search_result layout to public final fields, among them an edit
 * text, a back image, a list inside a swipe-to-refresh container, and two plain views. Both
 * inflate methods route into bind, which resolves each ID in turn and throws on the first missing
 * one, so the nine fields of a returned instance are all non-null.
 */
package com.gartavik.dalle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartavik.dalle.R;

public final class ActivitySearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvSearch;

  /**
   * Plain View fields bound from the IDs view and view_search; this class gives them no behavior.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewSearch;

  private ActivitySearchResultBinding(@NonNull ConstraintLayout rootView, @NonNull EditText et,
      @NonNull ImageView iv1, @NonNull ImageView ivBack, @NonNull RecyclerView recyclerview,
      @NonNull SwipeRefreshLayout srl, @NonNull TextView tv1, @NonNull TextView tvSearch,
      @NonNull View view, @NonNull View viewSearch) {
    this.rootView = rootView;
    this.et = et;
    this.iv1 = iv1;
    this.ivBack = ivBack;
    this.recyclerview = recyclerview;
    this.srl = srl;
    this.tv1 = tv1;
    this.tvSearch = tvSearch;
    this.view = view;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates using parent only for its layout params; adding to parent happens below, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // The lookups run in a fixed order, and breaking out keeps id at the failed one; for example,
    // with recyclerview and srl both absent, recyclerview is reported.
    missingId: {
      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.tv1;
      // Here tv1 binds the ID tv1, unlike the recharge screen, where the field tv1 binds tv_1.
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_search;
      View viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      return new ActivitySearchResultBinding((ConstraintLayout) rootView, et, iv1, ivBack,
          recyclerview, srl, tv1, tvSearch, view, viewSearch);
    }
    // Turns the numeric ID into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
