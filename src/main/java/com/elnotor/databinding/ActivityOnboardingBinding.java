/*
 * Gives typed access to the seven required child views of activity_onboarding under its
 * LinearLayout root. inflate builds the view tree and hands it to bind, which looks up every child
 * by id and passes them all to the private constructor, so a binding exists only when every view
 * was found.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import elnotor.workout.home.gym.abs.loseweight.R;

/**
 * Binds activity_onboarding.
 */
public final class ActivityOnboardingBinding implements ViewBinding {

  /**
   * Typed as LinearLayout because bind casts the root to that type; a layout with another root
   * type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout progressBarGroup;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtCurrentProgress;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final FrameLayout progressOverlay;

  /**
   * Reached only from bind, after each of the seven lookups has returned a view.
   */
  private ActivityOnboardingBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar,
      @NonNull Toolbar toolbar,
      @NonNull LinearLayout progressBarGroup,
      @NonNull ProgressBar progressBar,
      @NonNull TextView txtCurrentProgress,
      @NonNull FragmentContainerView navHostFragment,
      @NonNull FrameLayout progressOverlay) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.progressBarGroup = progressBarGroup;
    this.progressBar = progressBar;
    this.txtCurrentProgress = txtCurrentProgress;
    this.navHostFragment = navHostFragment;
    this.progressOverlay = progressOverlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: with no parent, nothing is added anywhere.
   */
  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false; attaching is done by hand below, and a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // id is written before each lookup, so after a break it holds the id that was not found.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss; if appBar is found but toolbar is
      // not, id is R.id.toolbar and the later five views are never searched.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.progress_bar_group;
      LinearLayout progressBarGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressBarGroup == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_current_progress;
      TextView txtCurrentProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentProgress == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.progress_overlay;
      FrameLayout progressOverlay = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlay == null) {
        break missingId;
      }

      return new ActivityOnboardingBinding((LinearLayout) rootView, appBar, toolbar, progressBarGroup, progressBar, txtCurrentProgress, navHostFragment, progressOverlay);
    }
    // getResourceName gives the full resource name of the missing id, in the package:type/entry
    // form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
