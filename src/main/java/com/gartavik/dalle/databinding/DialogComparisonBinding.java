/*
 * Binds the dialog_comparison layout. It inflates the tree from that resource, then resolves two
 * required descendants by ID, a close ImageView and an ExoPlayer SimpleExoPlayerView, and keeps
 * them in final fields. Unlike the dialogs built on ConstraintLayout, this root is a LinearLayout,
 * and bind casts it to that class.
 */
package com.gartavik.dalle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.gartavik.dalle.R;

public final class DialogComparisonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * SimpleExoPlayerView from the ExoPlayer UI library. bind only finds it; nothing here gives it a
   * player.
   */
  @NonNull
  public final SimpleExoPlayerView playerView;

  private DialogComparisonBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull SimpleExoPlayerView playerView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false: the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the root itself is returned for bind. With true the
    // inflater would return the parent.
    View root = inflater.inflate(R.layout.dialog_comparison, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComparisonBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its resource name.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.player_view;
      SimpleExoPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new DialogComparisonBinding((LinearLayout) rootView, ivClose, playerView);
    }
    // id names the lookup that returned null. If player_view is absent, the message ends in
    // id/player_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
