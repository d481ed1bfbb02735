/*
 * Wraps the fragment_recharge_container_1 layout, exposing its Banner and tvTip as final fields.
 * The inflate overloads build the tree and delegate to bind. bind looks for banner first and then
 * tv_tip, so a layout lacking both reports banner. Only a complete lookup yields an instance;
 * otherwise bind throws with the missing id's resource name.
 */
package com.gartavik.dalle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartavik.dalle.R;
import com.youth.banner.Banner;

public final class FragmentRechargeContainer1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView tvTip;

  private FragmentRechargeContainer1Binding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.banner = banner;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRechargeContainer1Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, so the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRechargeContainer1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; adding the root to it happens
    // separately when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_recharge_container_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRechargeContainer1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentRechargeContainer1Binding((ConstraintLayout) rootView, banner, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
