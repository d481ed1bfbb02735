/*
 * Gives typed access to the views of the activity_new_main layout. Both inflate overloads build
 * the view tree and pass it to bind. bind looks up all thirteen required children by id and throws
 * on the first one it cannot find. The private constructor only stores what bind found, and
 * getRoot hands back the root that holds them.
 */
package com.gartavik.dalle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartavik.dalle.R;

public final class ActivityNewMainBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to ConstraintLayout, so a layout
   * whose root is any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDiscord;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivDiscordClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPen;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivStartPaint;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvDiscordCut;

  @NonNull
  public final TextView tvDiscordName;

  @NonNull
  public final TextView tvDiscordTime;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ActivityNewMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDiscord, @NonNull FragmentContainerView container,
      @NonNull CardView cv, @NonNull ImageView ivAvatar, @NonNull ImageView ivDiscordClose,
      @NonNull ImageView ivIcon, @NonNull ImageView ivPen, @NonNull ImageView ivPicture,
      @NonNull ImageView ivStartPaint, @NonNull ImageView ivVip, @NonNull TextView tvDiscordCut,
      @NonNull TextView tvDiscordName, @NonNull TextView tvDiscordTime) {
    this.rootView = rootView;
    this.clDiscord = clDiscord;
    this.container = container;
    this.cv = cv;
    this.ivAvatar = ivAvatar;
    this.ivDiscordClose = ivDiscordClose;
    this.ivIcon = ivIcon;
    this.ivPen = ivPen;
    this.ivPicture = ivPicture;
    this.ivStartPaint = ivStartPaint;
    this.ivVip = ivVip;
    this.tvDiscordCut = tvDiscordCut;
    this.tvDiscordName = tvDiscordName;
    this.tvDiscordTime = tvDiscordTime;
  }

  /**
   * Returns the same root on every call. All bound fields are descendants of this root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root therefore gets no layout params from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, while a non-null parent still supplies layout params.
    // Attaching by hand below keeps the return value the layout root; passing true would make the
    // inflater return the parent instead.
    View root = inflater.inflate(R.layout.activity_new_main, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order. The first null ends the search, so only one missing id is reported
   * even when several are absent.
   */
  @NonNull
  public static ActivityNewMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The labelled block lets every null check skip the return and jump to the error code, with id
    // still holding the lookup that failed.
    missingId: {
      // Example: if cl_discord is found but container is not, id stays R.id.container and the
      // message ends with that id's name, such as "<package>:id/container".
      id = R.id.cl_discord;
      ConstraintLayout clDiscord = ViewBindings.findChildViewById(rootView, id);
      if (clDiscord == null) {
        break missingId;
      }

      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_discord_close;
      ImageView ivDiscordClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscordClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_pen;
      ImageView ivPen = ViewBindings.findChildViewById(rootView, id);
      if (ivPen == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.iv_start_paint;
      ImageView ivStartPaint = ViewBindings.findChildViewById(rootView, id);
      if (ivStartPaint == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_discord_cut;
      TextView tvDiscordCut = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscordCut == null) {
        break missingId;
      }

      id = R.id.tv_discord_name;
      TextView tvDiscordName = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscordName == null) {
        break missingId;
      }

      id = R.id.tv_discord_time;
      TextView tvDiscordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscordTime == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null.
      return new ActivityNewMainBinding((ConstraintLayout) rootView, clDiscord, container, cv,
          ivAvatar, ivDiscordClose, ivIcon, ivPen, ivPicture, ivStartPaint, ivVip, tvDiscordCut,
          tvDiscordName, tvDiscordTime);
    }
    // getResourceName turns the int id into package:type/entry form, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and both inflate overloads never hand out a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
