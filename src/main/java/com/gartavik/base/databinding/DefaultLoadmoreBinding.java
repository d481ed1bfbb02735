/*
 * View binding for the default_loadmore layout: inflate passes the inflated root to bind, which
 * finds four children (tip image, completed row, tip text, progress bar) and wraps them with the
 * LinearLayout root.
 */
package com.gartavik.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartavik.base.R;

public final class DefaultLoadmoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLoadTips;

  @NonNull
  public final LinearLayout loadCompleted;

  @NonNull
  public final TextView loadTips;

  @NonNull
  public final ProgressBar progressBar;

  private DefaultLoadmoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLoadTips,
      @NonNull LinearLayout loadCompleted, @NonNull TextView loadTips,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.ivLoadTips = ivLoadTips;
    this.loadCompleted = loadCompleted;
    this.loadTips = loadTips;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultLoadmoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no parent supplies layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultLoadmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so attaching happens only once, through the addView call below.
    View root = inflater.inflate(R.layout.default_loadmore, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultLoadmoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in this order, and the first missing child ends the block, leaving its id for
    // the error message; if load_completed and progressBar are both absent, only load_completed is
    // reported.
    missingId: {
      id = R.id.iv_load_tips;
      ImageView ivLoadTips = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadTips == null) {
        break missingId;
      }

      id = R.id.load_completed;
      // A child with this id that is not a LinearLayout fails here with ClassCastException.
      LinearLayout loadCompleted = ViewBindings.findChildViewById(rootView, id);
      if (loadCompleted == null) {
        break missingId;
      }

      id = R.id.load_tips;
      TextView loadTips = ViewBindings.findChildViewById(rootView, id);
      if (loadTips == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws.
      return new DefaultLoadmoreBinding((LinearLayout) rootView, ivLoadTips, loadCompleted,
          loadTips, progressBar);
    }
    // Turns the failed numeric id into its resource name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
