/*
 * Binds the activity_recharge_dot layout: five ImageViews, an ExoPlayer PlayerView and five
 * TextViews under a ConstraintLayout root. inflate produces the tree, and bind checks all eleven
 * ids in a fixed order, from iv_bg1 through tv_price2. A single missing id aborts with a
 * NullPointerException carrying its resource name, so a finished binding always has every field
 * set. Views come in numbered pairs (ivBg, ivChoose, tvName and tvPrice, each 1 and 2) alongside a
 * close image, a confirm text and the player.
 */
package com.gartavik.dalle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartavik.dalle.R;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binds activity_recharge_dot, whose root is a ConstraintLayout.
 */
public final class ActivityRechargeDotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg1;

  @NonNull
  public final ImageView ivBg2;

  @NonNull
  public final ImageView ivChoose1;

  @NonNull
  public final ImageView ivChoose2;

  @NonNull
  public final ImageView ivClose;

  /**
   * A com.google.android.exoplayer2.ui PlayerView. It shows a player only after one is assigned to
   * it elsewhere.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  private ActivityRechargeDotBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg1,
      @NonNull ImageView ivBg2, @NonNull ImageView ivChoose1, @NonNull ImageView ivChoose2,
      @NonNull ImageView ivClose, @NonNull PlayerView playerView, @NonNull TextView tvConfirm,
      @NonNull TextView tvName1, @NonNull TextView tvName2, @NonNull TextView tvPrice1,
      @NonNull TextView tvPrice2) {
    this.rootView = rootView;
    this.ivBg1 = ivBg1;
    this.ivBg2 = ivBg2;
    this.ivChoose1 = ivChoose1;
    this.ivChoose2 = ivChoose2;
    this.ivClose = ivClose;
    this.playerView = playerView;
    this.tvConfirm = tvConfirm;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeDotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps no LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attachment and parent only shapes LayoutParams. A true
    // attachToParent with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_recharge_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeDotBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first. If player_view is absent, the break leaves id as
    // R.id.player_view, and the five text lookups after it are skipped.
    missingId: {
      id = R.id.iv_bg1;
      ImageView ivBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg1 == null) {
        break missingId;
      }

      id = R.id.iv_bg2;
      ImageView ivBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg2 == null) {
        break missingId;
      }

      id = R.id.iv_choose1;
      ImageView ivChoose1 = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose1 == null) {
        break missingId;
      }

      id = R.id.iv_choose2;
      ImageView ivChoose2 = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The PlayerView is checked between the images and the texts, so its absence is reported
      // ahead of any missing text view.
      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_price1;
      TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_price2;
      TextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all eleven lookups have succeeded.
      return new ActivityRechargeDotBinding((ConstraintLayout) rootView, ivBg1, ivBg2, ivChoose1,
          ivChoose2, ivClose, playerView, tvConfirm, tvName1, tvName2, tvPrice1, tvPrice2);
    }
    // Turns the held id into its resource name for the exception message, for example
    // "...:id/tv_price2" when the last lookup is the one that fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
