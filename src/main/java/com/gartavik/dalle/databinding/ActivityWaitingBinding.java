/*
 * Binds the activity_waiting layout, which holds ten child views under a ConstraintLayout root,
 * among them an AnimView from the animplayer library, a VideoView and a constraint Group. Both
 * inflate overloads build the view tree and hand it to bind, which is also the entry point for a
 * root inflated elsewhere. bind checks each id in a fixed order and returns a fully populated
 * binding, or throws a NullPointerException naming the first id it could not find. As a result, a
 * live instance never holds a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.gartavik.dalle.R;
import com.tencent.qgame.animplayer.AnimView;

public final class ActivityWaitingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimView aniView;

  @NonNull
  public final ImageView bgNotice;

  /**
   * A ConstraintLayout Group draws no content of its own. It is found by id like the other
   * children and is the usual way to change the visibility of the views it references together.
   */
  @NonNull
  public final Group groupVip;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final VideoView videoView;

  /**
   * view_confirm is bound as a plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View viewConfirm;

  /**
   * Private constructor: instances come only from bind, after all ten lookups have succeeded.
   */
  private ActivityWaitingBinding(@NonNull ConstraintLayout rootView, @NonNull AnimView aniView,
      @NonNull ImageView bgNotice, @NonNull Group groupVip, @NonNull ImageView iv1,
      @NonNull TitleBar titleBar, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull VideoView videoView, @NonNull View viewConfirm) {
    this.rootView = rootView;
    this.aniView = aniView;
    this.bgNotice = bgNotice;
    this.groupVip = groupVip;
    this.iv1 = iv1;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.videoView = videoView;
    this.viewConfirm = viewConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false because with true LayoutInflater returns the parent, and bind would
    // then search the parent and cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_waiting, parent, false);
    // parent must be non-null here, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitingBinding bind(@NonNull View rootView) {
    // id keeps the last attempted lookup, so a break carries the missing id to the error path.
    int id;
    missingId: {
      // ani_view is checked first. If several ids are missing, only the earliest in this order is
      // reported.
      id = R.id.ani_view;
      AnimView aniView = ViewBindings.findChildViewById(rootView, id);
      if (aniView == null) {
        break missingId;
      }

      id = R.id.bg_notice;
      ImageView bgNotice = ViewBindings.findChildViewById(rootView, id);
      if (bgNotice == null) {
        break missingId;
      }

      id = R.id.group_vip;
      Group groupVip = ViewBindings.findChildViewById(rootView, id);
      if (groupVip == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_confirm;
      View viewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirm == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout. A layout with a different root class fails here with
      // ClassCastException.
      return new ActivityWaitingBinding((ConstraintLayout) rootView, aniView, bgNotice, groupVip,
          iv1, titleBar, tv1, tv2, tv3, videoView, viewConfirm);
    }
    // Reached only via break. getResourceName gives the readable name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
