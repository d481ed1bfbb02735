/*
 * Gives typed access to the card in item_my_works and its seven required children, among them an
 * SVGAImageView, a SimpleExoPlayerView and a ProgressBar. inflate creates the card and calls bind.
 * bind casts the root to CardView, finds each child by id and builds the binding through the
 * private constructor. A missing child stops bind with a NullPointerException naming that id.
 */
package com.gartavik.dalle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.gartavik.dalle.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemMyWorksBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind assigns both from one cast of the root, so cv is the card
   * itself, not a child of it.
   */
  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivHd;

  @NonNull
  public final SVGAImageView ivLoading;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final SimpleExoPlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  private ItemMyWorksBinding(@NonNull CardView rootView, @NonNull CardView cv,
      @NonNull ImageView iv, @NonNull ImageView ivHd, @NonNull SVGAImageView ivLoading,
      @NonNull ImageView ivMask, @NonNull ImageView ivPlay, @NonNull SimpleExoPlayerView playerView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.cv = cv;
    this.iv = iv;
    this.ivHd = ivHd;
    this.ivLoading = ivLoading;
    this.ivMask = ivMask;
    this.ivPlay = ivPlay;
    this.playerView = playerView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so the card takes parent's layout params while the
    // returned view is the card itself.
    View root = inflater.inflate(R.layout.item_my_works, parent, false);
    // addView needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyWorksBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a CardView fails with
    // ClassCastException before any missing-child check.
    CardView cv = (CardView) rootView;

    int id;
    // Lookups run in a fixed order, and the first null one breaks out with id still set to it; a
    // layout lacking both iv_mask and player_view, for example, reports only iv_mask.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_hd;
      ImageView ivHd = ViewBindings.findChildViewById(rootView, id);
      if (ivHd == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      SVGAImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.player_view;
      SimpleExoPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ItemMyWorksBinding((CardView) rootView, cv, iv, ivHd, ivLoading, ivMask, ivPlay,
          playerView, progressBar);
    }
    // Only reachable by a break; the resource name of the failing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
