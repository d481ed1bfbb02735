/*
 * Holds direct references to the views of the activity_detail_text layout so callers can reach
 * them without repeated lookups. A caller gets an instance from inflate, which inflates the layout
 * and passes its root to bind, or calls bind on a root it already has. bind resolves each required
 * id under that root in a fixed order. It then either builds the object through the private
 * constructor or throws, naming the first id it could not find. The root must be a
 * ConstraintLayout and is exposed both through getRoot and as clParent; every field is final, so
 * the references never change after construction.
 */
package com.gartavik.dalle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartavik.dalle.R;
import com.gartavik.dalle.widget.NewScaleTypeView;

/**
 * Implementing ViewBinding lets code that only knows the interface obtain the screen's root
 * through getRoot.
 */
public final class ActivityDetailTextBinding implements ViewBinding {
  /**
   * The inflated layout root; kept private and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGenerate;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final CheckBox cbPoint;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clP;

  /**
   * Same object as rootView, because bind casts the root instead of searching for a child, so this
   * field and getRoot return the identical layout.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final EditText ed;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view the layout lists as
   * a member.
   */
  @NonNull
  public final Group groupBotton;

  /**
   * One of three NewScaleTypeView fields; bind fails unless all three ids are present under the
   * root.
   */
  @NonNull
  public final NewScaleTypeView inHorizontal;

  @NonNull
  public final NewScaleTypeView inSquare;

  @NonNull
  public final NewScaleTypeView inVertical;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final ImageView ivSquint;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvComparison;

  @NonNull
  public final TextView tvHighTxt;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumTip;

  @NonNull
  public final TextView tvPrompt;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null
   * as the annotations state.
   */
  private ActivityDetailTextBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGenerate,
      @NonNull CardView cardview, @NonNull CheckBox cbPoint, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clP, @NonNull ConstraintLayout clParent, @NonNull EditText ed,
      @NonNull Group groupBotton, @NonNull NewScaleTypeView inHorizontal,
      @NonNull NewScaleTypeView inSquare, @NonNull NewScaleTypeView inVertical,
      @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull ImageView ivHelp,
      @NonNull ImageView ivShare, @NonNull ImageView ivShow, @NonNull ImageView ivSquint,
      @NonNull ImageView ivVip, @NonNull TextView tv, @NonNull TextView tvComparison,
      @NonNull TextView tvHighTxt, @NonNull TextView tvNum, @NonNull TextView tvNumTip,
      @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.btnGenerate = btnGenerate;
    this.cardview = cardview;
    this.cbPoint = cbPoint;
    this.clBottom = clBottom;
    this.clP = clP;
    this.clParent = clParent;
    this.ed = ed;
    this.groupBotton = groupBotton;
    this.inHorizontal = inHorizontal;
    this.inSquare = inSquare;
    this.inVertical = inVertical;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivHelp = ivHelp;
    this.ivShare = ivShare;
    this.ivShow = ivShow;
    this.ivSquint = ivSquint;
    this.ivVip = ivVip;
    this.tv = tv;
    this.tvComparison = tvComparison;
    this.tvHighTxt = tvHighTxt;
    this.tvNum = tvNum;
    this.tvNumTip = tvNumTip;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into the
    // view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, because attaching
    // through the inflater would return the parent instead of the layout root, and bind needs the
    // root; parent is passed only so the root's layout parameters are resolved against it.
    View root = inflater.inflate(R.layout.activity_detail_text, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the id it is about to search for into id before the lookup, so when a
    // lookup returns null and the block is left, id names exactly that view; for example, if
    // btn_generate is found but cardview is not, the second break leaves id equal to R.id.cardview
    // and the exception reports that name.
    missingId: {
      id = R.id.btn_generate;
      Button btnGenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.cb_point;
      CheckBox cbPoint = ViewBindings.findChildViewById(rootView, id);
      if (cbPoint == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_p;
      ConstraintLayout clP = ViewBindings.findChildViewById(rootView, id);
      if (clP == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so a root that is not a ConstraintLayout
      // throws ClassCastException here, after the first five lookups have already succeeded.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.ed;
      // The generic lookup's result is cast on assignment, so a view under this id that is not an
      // EditText throws ClassCastException instead of breaking out.
      EditText ed = ViewBindings.findChildViewById(rootView, id);
      if (ed == null) {
        break missingId;
      }

      id = R.id.group_botton;
      Group groupBotton = ViewBindings.findChildViewById(rootView, id);
      if (groupBotton == null) {
        break missingId;
      }

      id = R.id.in_horizontal;
      NewScaleTypeView inHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (inHorizontal == null) {
        break missingId;
      }

      id = R.id.in_square;
      NewScaleTypeView inSquare = ViewBindings.findChildViewById(rootView, id);
      if (inSquare == null) {
        break missingId;
      }

      id = R.id.in_vertical;
      NewScaleTypeView inVertical = ViewBindings.findChildViewById(rootView, id);
      if (inVertical == null) {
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

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_show;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.iv_squint;
      ImageView ivSquint = ViewBindings.findChildViewById(rootView, id);
      if (ivSquint == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_comparison;
      TextView tvComparison = ViewBindings.findChildViewById(rootView, id);
      if (tvComparison == null) {
        break missingId;
      }

      id = R.id.tv_high_txt;
      TextView tvHighTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvHighTxt == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_tip;
      TextView tvNumTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTip == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      // Reached only when all lookups returned views; the root is cast again for the rootView
      // parameter and is the same object as clParent.
      return new ActivityDetailTextBinding((ConstraintLayout) rootView, btnGenerate, cardview,
          cbPoint, clBottom, clP, clParent, ed, groupBotton, inHorizontal, inSquare, inVertical,
          ivBack, ivBg, ivHelp, ivShare, ivShow, ivSquint, ivVip, tv, tvComparison, tvHighTxt,
          tvNum, tvNumTip, tvPrompt);
    }
    // getResourceName turns the numeric id left by the failed step into its full resource name, so
    // the message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
