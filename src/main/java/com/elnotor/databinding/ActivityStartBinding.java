/*
 * Gives typed access to the views of the activity_start layout, so callers avoid repeated lookups.
 * Both inflate methods end in bind, and a tree inflated elsewhere can be passed straight to bind.
 * bind finds each required child by id in a fixed order and either builds the binding or throws,
 * naming the first id it could not find.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import elnotor.workout.home.gym.abs.loseweight.R;

/**
 * Binds activity_start.
 */
public final class ActivityStartBinding implements ViewBinding {

  /**
   * The layout's top view. bind casts the given root to LinearLayout, so a root of another type
   * throws ClassCastException, but only after every child lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final MaterialButton btnStart;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialButton btnLoginV2;

  @NonNull
  public final FrameLayout progressOverlay;

  private ActivityStartBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBackground,
      @NonNull TextView tvRules,
      @NonNull MaterialButton btnStart,
      @NonNull MaterialButton btnLogin,
      @NonNull MaterialButton btnLoginV2,
      @NonNull FrameLayout progressOverlay) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.tvRules = tvRules;
    this.btnStart = btnStart;
    this.btnLogin = btnLogin;
    this.btnLoginV2 = btnLoginV2;
    this.progressOverlay = progressOverlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params match it. Passing false makes inflate
    // return the inflated root rather than the parent, and bind needs that root; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the view that was missing.
    int id;
    // A break skips construction and falls through to the error path, so the first missing id in
    // lookup order is the one reported. For example, with both tv_rules and btn_login absent,
    // tv_rules is named.
    missingId: {
      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.tv_rules;
      TextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.btn_start;
      MaterialButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btn_login;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_login_v2;
      MaterialButton btnLoginV2 = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginV2 == null) {
        break missingId;
      }

      id = R.id.progress_overlay;
      FrameLayout progressOverlay = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlay == null) {
        break missingId;
      }

      return new ActivityStartBinding((LinearLayout) rootView, imgBackground, tvRules, btnStart, btnLogin, btnLoginV2, progressOverlay);
    }
    // Turns the numeric id into its "package:id/name" string, here ending in id/tv_rules, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
