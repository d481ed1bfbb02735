/*
 * Binds fragment_recharge_container_2, whose ConstraintLayout root holds one ImageView and two
 * TextViews that become final fields. Callers reach it through inflate, which builds the tree and
 * calls bind, or through bind alone on a view inflated elsewhere; both paths share the same
 * checks. Lookups run ivShow, tvName, then tvTip, and the first absent id ends the search with an
 * exception.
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

public final class FragmentRechargeContainer2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  private FragmentRechargeContainer2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivShow, @NonNull TextView tvName, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivShow = ivShow;
    this.tvName = tvName;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRechargeContainer2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRechargeContainer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the returned View the layout root whether
    // or not attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_recharge_container_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a view inflated elsewhere, but only if it is this layout's root: ids are searched
   * beneath rootView, and rootView itself is cast to ConstraintLayout.
   */
  @NonNull
  public static FragmentRechargeContainer2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_show;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new FragmentRechargeContainer2Binding((ConstraintLayout) rootView, ivShow, tvName,
          tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
