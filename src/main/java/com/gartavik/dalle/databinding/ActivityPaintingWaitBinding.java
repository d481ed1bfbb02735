/*
 * Binds the activity_painting_wait layout: an AnimView, a constraint Group, a TitleBar, a
 * TextView, a VideoView and a plain View under a ConstraintLayout root. inflate creates the tree,
 * and bind finds the six ids in the order ani_view, group_vip, title_bar, tv1, video_view,
 * view_confirm. bind throws on the first id missing, so all fields are non-null once constructed.
 */
package com.gartavik.dalle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartavik.dalle.R;
import com.hjq.bar.TitleBar;
import com.tencent.qgame.animplayer.AnimView;

/**
 * Binds activity_painting_wait, whose root is a ConstraintLayout.
 */
public final class ActivityPaintingWaitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An AnimView from com.tencent.qgame.animplayer, kept under its library type so its playback
   * methods need no cast.
   */
  @NonNull
  public final AnimView aniView;

  /**
   * A ConstraintLayout Group. Setting its visibility applies to every view it references, so
   * toggling groupVip shows or hides those views together.
   */
  @NonNull
  public final Group groupVip;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tv1;

  /**
   * A platform VideoView, separate from the AnimView above; each is controlled through its own
   * field.
   */
  @NonNull
  public final VideoView videoView;

  @NonNull
  public final View viewConfirm;

  private ActivityPaintingWaitBinding(@NonNull ConstraintLayout rootView, @NonNull AnimView aniView,
      @NonNull Group groupVip, @NonNull TitleBar titleBar, @NonNull TextView tv1,
      @NonNull VideoView videoView, @NonNull View viewConfirm) {
    this.rootView = rootView;
    this.aniView = aniView;
    this.groupVip = groupVip;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.videoView = videoView;
    this.viewConfirm = viewConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaintingWaitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied until the caller adds
    // the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaintingWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only supplies LayoutParams. The explicit addView afterwards
    // throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_painting_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaintingWaitBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its search. A missing video_view, for example, exits here with id
    // equal to R.id.video_view, and later ids are never checked.
    missingId: {
      id = R.id.ani_view;
      AnimView aniView = ViewBindings.findChildViewById(rootView, id);
      if (aniView == null) {
        break missingId;
      }

      id = R.id.group_vip;
      Group groupVip = ViewBindings.findChildViewById(rootView, id);
      if (groupVip == null) {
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

      // Casting the root fails with ClassCastException if activity_painting_wait has a root other
      // than a ConstraintLayout.
      return new ActivityPaintingWaitBinding((ConstraintLayout) rootView, aniView, groupVip, titleBar,
          tv1, videoView, viewConfirm);
    }
    // The resource name of the missing id becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
