/*
 * Binds the activity_main layout to typed fields. The inflate methods build the view tree from the
 * layout resource, optionally add it to a parent, and hand the root to bind. bind looks up eight
 * descendants by ID and passes them, with the root, to the private constructor. All fields are
 * final and set once, so a binding always refers to the tree it was built from. A missing view
 * stops binding with a NullPointerException that names its ID.
 */
package com.gartavik.dalle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartavik.dalle.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Callers reach this through getRoot, whose declared return type is ConstraintLayout rather than
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final ImageView ivMy;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final Layer layer;

  @NonNull
  public final ImageView viewBottom;

  @NonNull
  public final View viewMain;

  @NonNull
  public final View viewMy;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ImageView ivMain,
      @NonNull ImageView ivMy, @NonNull ImageView ivStart, @NonNull Layer layer,
      @NonNull ImageView viewBottom, @NonNull View viewMain, @NonNull View viewMy) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.ivMain = ivMain;
    this.ivMy = ivMy;
    this.ivStart = ivStart;
    this.layer = layer;
    this.viewBottom = viewBottom;
    this.viewMain = viewMain;
    this.viewMy = viewMy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout params are not generated
   * from any container.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here so the inflater returns the layout's own root instead of the parent.
    // The parent is still supplied so layout params can be generated from it, and attaching
    // happens separately just below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the view ID last looked up, so a missing view can be reported by name.
    int id;
    // Inside this labeled block, each step sets id before its lookup, so a null result breaks out
    // with id naming that view. Lookups run in a fixed order, so when several views are missing,
    // only the first one in this order is reported.
    missingId: {
      id = R.id.fragment_container;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // The cast throws ClassCastException if a view with this ID exists but has another type.
      FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_main;
      ImageView ivMain = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.iv_my;
      ImageView ivMy = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMy == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.layer;
      Layer layer = (Layer) ViewBindings.findChildViewById(rootView, id);
      if (layer == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      ImageView viewBottom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_main;
      View viewMain = ViewBindings.findChildViewById(rootView, id);
      if (viewMain == null) {
        break missingId;
      }

      id = R.id.view_my;
      View viewMy = ViewBindings.findChildViewById(rootView, id);
      if (viewMy == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The root cast requires the layout's
      // root to be a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, fragmentContainer, ivMain, ivMy,
          ivStart, layer, viewBottom, viewMain, viewMy);
    }
    // Turns the integer ID into its full resource name. For example, if the iv_my lookup was the
    // one that returned null, the name is com.gartavik.dalle:id/iv_my.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
