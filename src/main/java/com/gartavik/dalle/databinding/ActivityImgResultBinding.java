/*
 * Gives typed, non-null access to the views of the activity_img_result layout, including a
 * VideoView and a RealtimeBlurView. Callers get an instance from inflate or bind. bind resolves
 * each id beneath the given root and constructs the object when every view is found; otherwise it
 * throws with the first missing id's name. The root must be a ConstraintLayout and is both
 * returned by getRoot and stored as clParent.
 */
package com.gartavik.dalle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mmin18.widget.RealtimeBlurView;
import com.gartavik.dalle.R;

public final class ActivityImgResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root, since bind casts the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout clParent;

  /**
   * A ConstraintLayout Group, so its visibility applies to all views the layout assigns to it.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivHd;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final VideoView player;

  @NonNull
  public final RealtimeBlurView rb;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvDownload;

  @NonNull
  public final EditText tvPrompt;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so any widget class placed under view_bg satisfies bind.
   */
  @NonNull
  public final View viewBg;

  private ActivityImgResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull Group group, @NonNull ImageView ivBack,
      @NonNull ImageView ivBg, @NonNull ImageView ivCopy, @NonNull ImageView ivHd,
      @NonNull ImageView ivShow, @NonNull VideoView player, @NonNull RealtimeBlurView rb,
      @NonNull AppCompatTextView tvDelete, @NonNull AppCompatTextView tvDownload,
      @NonNull EditText tvPrompt, @NonNull AppCompatTextView tvShare, @NonNull TextView tvTitle,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.group = group;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivCopy = ivCopy;
    this.ivHd = ivHd;
    this.ivShow = ivShow;
    this.player = player;
    this.rb = rb;
    this.tvDelete = tvDelete;
    this.tvDownload = tvDownload;
    this.tvPrompt = tvPrompt;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImgResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller is responsible for adding
    // getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImgResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, because attaching there would make it return
    // the parent rather than the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_img_result, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImgResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root cast happens before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before the search starts; id is still unassigned here, which is legal
      // only because no break can occur before the first lookup assigns it.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      // From here on each step stores its id before searching, so a break leaves id naming the
      // missing view.
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_hd;
      ImageView ivHd = ViewBindings.findChildViewById(rootView, id);
      if (ivHd == null) {
        break missingId;
      }

      id = R.id.iv_show;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.player;
      VideoView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.rb;
      RealtimeBlurView rb = ViewBindings.findChildViewById(rootView, id);
      if (rb == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_download;
      AppCompatTextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      // The lookup's generic result is cast on assignment, so the view under tv_prompt must be an
      // EditText or a ClassCastException is thrown instead of breaking out.
      EditText tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_share;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found their views; the root passed as rootView is
      // the same object already stored as clParent.
      return new ActivityImgResultBinding((ConstraintLayout) rootView, clParent, group, ivBack, ivBg,
          ivCopy, ivHd, ivShow, player, rb, tvDelete, tvDownload, tvPrompt, tvShare, tvTitle,
          viewBg);
    }
    // The numeric id left by the failing step is turned into its resource name, so the exception
    // names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
