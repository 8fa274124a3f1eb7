/*
 * Binds the no-network item, whose root is a FrameLayout. inflate builds
 * R.layout.item_user_no_network and hands the root to bind, which checks for five children by id.
 * Only the retry button is kept as a field next to the root, so callers can attach their retry
 * handling to it. The inner layout, the emoji and both texts are required but not exposed, and a
 * missing one aborts bind with a NullPointerException naming it.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class ItemUserNoNetworkBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnRetry;

  /**
   * Stores the FrameLayout root and the retry button that bind found inside it.
   */
  public ItemUserNoNetworkBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnRetry) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes wait until a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens on the next lines, which
    // require a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserNoNetworkBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so after a break, id names the first missing view in the order
    // btn_retry, layout_no_network, tv_emoji, tv_no_network_subtitle, tv_no_network_title.
    missingId: {
      id = R.id.btn_retry;
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.layout_no_network;
      ConstraintLayout layoutNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoNetwork == null) {
        break missingId;
      }

      // tv_emoji only needs to be a plain TextView, unlike the MaterialTextView checks around it.
      id = R.id.tv_emoji;
      TextView tvEmoji = ViewBindings.findChildViewById(rootView, id);
      if (tvEmoji == null) {
        break missingId;
      }

      id = R.id.tv_no_network_subtitle;
      MaterialTextView tvNoNetworkSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNetworkSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_no_network_title;
      MaterialTextView tvNoNetworkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNetworkTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new ItemUserNoNetworkBinding((FrameLayout) rootView, btnRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
