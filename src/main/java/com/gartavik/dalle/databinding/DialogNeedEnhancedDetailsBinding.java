/*
 * Holds references to the seven child views of the dialog_need_enhanced_details layout, including
 * an ExoPlayer SimpleExoPlayerView. Inflation goes through bind, which checks each id in turn and
 * constructs the binding only when all are found, casting the root to ConstraintLayout; otherwise
 * it throws naming the first missing id. The binding only holds the views: it does not create or
 * attach a player to playerView.
 */
package com.gartavik.dalle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.gartavik.dalle.R;

public final class DialogNeedEnhancedDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as SimpleExoPlayerView from the ExoPlayer UI library, so the layout must declare that
   * class at player_view or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SimpleExoPlayerView playerView;

  @NonNull
  public final TextView tv;

  /**
   * Declared as Button, so bind requires a Button or subclass at tv_add.
   */
  @NonNull
  public final Button tvAdd;

  @NonNull
  public final TextView tvPoint;

  private DialogNeedEnhancedDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull CardView cv, @NonNull ImageView ivClose,
      @NonNull SimpleExoPlayerView playerView, @NonNull TextView tv, @NonNull Button tvAdd,
      @NonNull TextView tvPoint) {
    this.rootView = rootView;
    this.cl = cl;
    this.cv = cv;
    this.ivClose = ivClose;
    this.playerView = playerView;
    this.tv = tv;
    this.tvAdd = tvAdd;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNeedEnhancedDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNeedEnhancedDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root, not parent, comes back for bind; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_need_enhanced_details, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNeedEnhancedDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order cl, cv, iv_close, player_view, tv, tv_add, tv_point; for example,
    // if cv is missing, id is left at R.id.cv and the error names it even if later views are
    // missing too.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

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

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_add;
      Button tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      return new DialogNeedEnhancedDetailsBinding((ConstraintLayout) rootView, cl, cv, ivClose,
          playerView, tv, tvAdd, tvPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
