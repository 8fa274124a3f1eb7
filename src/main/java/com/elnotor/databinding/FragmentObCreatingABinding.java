/*
 * Binds fragment_ob_creating_a, a LinearLayout root with a required image and a Lottie animation
 * view. Both inflate overloads feed the new tree to bind. bind looks up the image, then the
 * animation view, and throws naming whichever id is missing first.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import elnotor.workout.home.gym.abs.loseweight.R;

/**
 * Binds fragment_ob_creating_a.
 */
public final class FragmentObCreatingABinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Checked first, so it is the one reported when both children are absent.
   */
  @NonNull
  public final ImageView goalImage;

  /**
   * Typed as LottieAnimationView, so a view under lottie_view of another class would fail when the
   * lookup result is assigned.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  private FragmentObCreatingABinding(@NonNull LinearLayout rootView,
      @NonNull ImageView goalImage,
      @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.goalImage = goalImage;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObCreatingABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObCreatingABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not the parent, because attachToRoot is false; attaching is
    // manual.
    View root = inflater.inflate(R.layout.fragment_ob_creating_a, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObCreatingABinding bind(@NonNull View rootView) {
    // Holds goal_image or lottie_view, whichever lookup was in progress when the block was left.
    int id;
    missingId: {
      id = R.id.goal_image;
      ImageView goalImage = ViewBindings.findChildViewById(rootView, id);
      if (goalImage == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after both children were found.
      return new FragmentObCreatingABinding((LinearLayout) rootView, goalImage, lottieView);
    }
    // Turns the failing id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
