/*
 * Binds the ten child views of the activity_search layout, among them a text field, several
 * images, a title bar and two search texts, to public final fields. Callers reach it through
 * inflate, which inflates the layout and calls bind, or through bind on an existing tree. bind
 * checks each ID in turn and throws NullPointerException naming the first one absent, so a
 * returned instance never holds a null view.
 */
package com.gartavik.dalle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.gartavik.dalle.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivAddPhoto;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * A Space draws nothing, yet it is still required; bind throws if its ID is gone from the
   * layout.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchByImage;

  /**
   * Typed as plain View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View viewSearch;

  private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull EditText et,
      @NonNull ImageView iv1, @NonNull ImageView ivAddPhoto, @NonNull ImageView ivDelete,
      @NonNull ImageView ivPhoto, @NonNull Space space, @NonNull TitleBar titleBar,
      @NonNull TextView tvSearch, @NonNull TextView tvSearchByImage, @NonNull View viewSearch) {
    this.rootView = rootView;
    this.et = et;
    this.iv1 = iv1;
    this.ivAddPhoto = ivAddPhoto;
    this.ivDelete = ivDelete;
    this.ivPhoto = ivPhoto;
    this.space = space;
    this.titleBar = titleBar;
    this.tvSearch = tvSearch;
    this.tvSearchByImage = tvSearchByImage;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added below instead, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id left at the failing ID; for example,
    // with et present but iv_delete and title_bar absent, iv_delete is the one reported.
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

      id = R.id.iv_add_photo;
      ImageView ivAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPhoto == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The generic lookup returns whatever view carries this ID, so a view of another class under
      // title_bar would fail here with ClassCastException rather than with the missing-view
      // message.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_by_image;
      TextView tvSearchByImage = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchByImage == null) {
        break missingId;
      }

      id = R.id.view_search;
      View viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      // Only reached when all ten lookups succeed; the cast requires the root passed in to be a
      // ConstraintLayout.
      return new ActivitySearchBinding((ConstraintLayout) rootView, et, iv1, ivAddPhoto, ivDelete,
          ivPhoto, space, titleBar, tvSearch, tvSearchByImage, viewSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
