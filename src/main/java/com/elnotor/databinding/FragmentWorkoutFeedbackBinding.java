/*
 * Holds typed views of the fragment_workout_feedback layout, a ConstraintLayout with an action
 * button, background and close images, a pager with a dots indicator, a progress bar, a greeting
 * text and an embedded workout data layout. Both inflate overloads funnel into bind. bind checks
 * each id in a fixed order, including a Lottie confetti view and a tv_workout_completed text, and
 * wraps the data layout in its own binding. It throws, naming the first missing id. The root is
 * exposed twice, as rootView and as rootLayout.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import elnotor.workout.home.gym.abs.loseweight.R;

import tech.torravel.fitapps_core_android.ui.widgets.pager_indicator.WormDotsIndicator;

public final class FragmentWorkoutFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final AppCompatImageView imgBtnClose;

  /**
   * A nested binding over the view under layout_workout_data_new. Its children are reached through
   * this object.
   */
  @NonNull
  public final ViewFeedbackWorkoutDataBinding layoutWorkoutDataNew;

  /**
   * The indicator type comes from the tech.torravel core widgets. bind only locates it and does
   * not connect it to viewPager.
   */
  @NonNull
  public final WormDotsIndicator pagerIndicator;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * When built by bind, this is the same object as rootView, since both come from casting the
   * root. A direct constructor caller may pass different views.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvGreeting;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the references unchecked. The argument order must match the parameter list, which bind
   * follows.
   */
  public FragmentWorkoutFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAction, @NonNull ImageView imgBackground,
      @NonNull AppCompatImageView imgBtnClose,
      @NonNull ViewFeedbackWorkoutDataBinding layoutWorkoutDataNew,
      @NonNull WormDotsIndicator pagerIndicator, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView tvGreeting,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.imgBackground = imgBackground;
    this.imgBtnClose = imgBtnClose;
    this.layoutWorkoutDataNew = layoutWorkoutDataNew;
    this.pagerIndicator = pagerIndicator;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.tvGreeting = tvGreeting;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkoutFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkoutFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only. Attaching happens after inflation when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_workout_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkoutFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first miss. If confetti and view_pager are both absent, only confetti is
    // named, because it is checked earlier.
    missingId: {
      id = R.id.btn_action;
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.confetti;
      // The assignment types the lookup, so the view with this id must be a LottieAnimationView or
      // the cast inside the generic call fails.
      LottieAnimationView confetti = ViewBindings.findChildViewById(rootView, id);
      if (confetti == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_btn_close;
      AppCompatImageView imgBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnClose == null) {
        break missingId;
      }

      id = R.id.layout_workout_data_new;
      View layoutWorkoutDataNew = ViewBindings.findChildViewById(rootView, id);
      if (layoutWorkoutDataNew == null) {
        break missingId;
      }
      // Anything this nested bind throws surfaces before pager_indicator and the later ids are
      // checked.
      ViewFeedbackWorkoutDataBinding binding_layoutWorkoutDataNew = ViewFeedbackWorkoutDataBinding.bind(layoutWorkoutDataNew);

      id = R.id.pager_indicator;
      WormDotsIndicator pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast directly instead of looked up, and id is left unchanged. A
      // ClassCastException here means the layout's root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_greeting;
      AppCompatTextView tvGreeting = ViewBindings.findChildViewById(rootView, id);
      if (tvGreeting == null) {
        break missingId;
      }

      id = R.id.tv_workout_completed;
      AppCompatTextView tvWorkoutCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkoutCompleted == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // ViewPager2 from androidx is final, so only that exact class matches the type this
      // assignment requires.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casts the same root again, which is why rootView and rootLayout end up as one object.
      return new FragmentWorkoutFeedbackBinding((ConstraintLayout) rootView, btnAction, imgBackground,
          imgBtnClose, binding_layoutWorkoutDataNew, pagerIndicator, progressBar, rootLayout,
          tvGreeting, viewPager);
    }
    // Example: a missing view_pager makes the message end in a name of the form
    // package:id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
