/*
 * Maps the fragment_new_main_recommend layout onto eleven typed view fields, among them a
 * VideoView, a TabLayout and a ViewPager2. inflate creates the tree and passes its root to bind.
 * bind checks the children one at a time in declaration order and, when all exist, wraps them
 * together with the root cast to ConstraintLayout. A missing child ends binding with an exception
 * naming its resource, so no instance is ever built with a null field.
 */
package com.gartavik.dalle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.gartavik.dalle.R;

/**
 * Holds references only: the fields are final, and the class itself sets up none of the player,
 * tabs or pager.
 */
public final class FragmentNewMainRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cv;

  @NonNull
  public final Group groupGuide;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final VideoView player;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final View viewGuide;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Assignment order mirrors the parameter list. With four ImageView parameters in a row, a
   * swapped argument in bind would compile and bind the wrong view.
   */
  private FragmentNewMainRecommendBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cv,
      @NonNull Group groupGuide, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView ivAll, @NonNull VideoView player,
      @NonNull TabLayout tabLayout, @NonNull TextView tvGuide, @NonNull View viewGuide,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.cv = cv;
    this.groupGuide = groupGuide;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivAll = ivAll;
    this.player = player;
    this.tabLayout = tabLayout;
    this.tvGuide = tvGuide;
    this.viewGuide = viewGuide;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). The root is neither attached nor given a
   * parent's layout params.
   */
  @NonNull
  public static FragmentNewMainRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used by the inflater only for layout params, since attach is false there. The root
   * is then added with addView when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static FragmentNewMainRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_main_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewMainRecommendBinding bind(@NonNull View rootView) {
    // id records the lookup in progress, so the code after the block can name the view that was
    // absent.
    int id;
    missingId: {
      // Each step sets id first, then searches beneath rootView. findChildViewById returns null
      // when nothing matches, and that null triggers the break.
      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.group_guide;
      Group groupGuide = ViewBindings.findChildViewById(rootView, id);
      if (groupGuide == null) {
        break missingId;
      }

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

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_all;
      ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      // player is typed as VideoView. A view with this id but another type fails the generic
      // assignment with ClassCastException, not through the missing-view path.
      id = R.id.player;
      VideoView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.view_guide;
      View viewGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewGuide == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast runs only after all eleven lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentNewMainRecommendBinding((ConstraintLayout) rootView, cv, groupGuide, iv1,
          iv2, iv3, ivAll, player, tabLayout, tvGuide, viewGuide, viewpager);
    }
    // Converts the last tried id into its resource name. For example, a missing viewpager is named
    // by its package:id/viewpager entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
