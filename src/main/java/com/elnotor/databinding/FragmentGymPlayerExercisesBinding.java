/*
 * Gives typed access to every view the fragment_gym_player_exercises layout requires: a collapsing
 * toolbar area with a title, two chronometers, an exercise list, a group of action buttons and a
 * progress overlay, all under a LinearLayout root. inflate builds the tree and delegates to bind.
 * bind runs twelve id lookups in a fixed sequence and passes the results, with the cast root, to
 * the private constructor in that same order. Construction is all or nothing: any absent id aborts
 * with an exception naming it, and no partial binding is ever returned.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

import elnotor.workout.home.gym.abs.loseweight.R;

/**
 * Binds fragment_gym_player_exercises.
 */
public final class FragmentGymPlayerExercisesBinding implements ViewBinding {

  /**
   * Always the same view that was given to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Typed as plain View, so bind accepts any view class under collapsing_toolbar_stub as long as
   * the id exists.
   */
  @NonNull
  public final View collapsingToolbarStub;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * chronometer and timer share a type but use distinct ids. Each must be present on its own;
   * neither stands in for the other.
   */
  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final Chronometer timer;

  @NonNull
  public final RecyclerView rvExercises;

  /**
   * The container and the buttons are looked up independently from the root, so bind does not
   * check that the buttons sit inside this container.
   */
  @NonNull
  public final LinearLayout finishBtnContainer;

  @NonNull
  public final MaterialButton btnFinishWorkout;

  @NonNull
  public final MaterialButton btnSkipWorkoutDebug;

  @NonNull
  public final MaterialButton reportButton;

  @NonNull
  public final FrameLayout progressOverlay;

  /**
   * The order of these thirteen parameters must match the argument order at the single call in
   * bind. Swapping two views of the same type, such as the two Chronometers or the three
   * MaterialButtons, would still compile but would attach fields to the wrong views.
   */
  private FragmentGymPlayerExercisesBinding(@NonNull LinearLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull View collapsingToolbarStub,
      @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle,
      @NonNull Chronometer chronometer,
      @NonNull Chronometer timer,
      @NonNull RecyclerView rvExercises,
      @NonNull LinearLayout finishBtnContainer,
      @NonNull MaterialButton btnFinishWorkout,
      @NonNull MaterialButton btnSkipWorkoutDebug,
      @NonNull MaterialButton reportButton,
      @NonNull FrameLayout progressOverlay) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.collapsingToolbarStub = collapsingToolbarStub;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.chronometer = chronometer;
    this.timer = timer;
    this.rvExercises = rvExercises;
    this.finishBtnContainer = finishBtnContainer;
    this.btnFinishWorkout = btnFinishWorkout;
    this.btnSkipWorkoutDebug = btnSkipWorkoutDebug;
    this.reportButton = reportButton;
    this.progressOverlay = progressOverlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGymPlayerExercisesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGymPlayerExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root; the parent only
    // shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_gym_player_exercises, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGymPlayerExercisesBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so the catch-all error path below knows which id failed.
    int id;
    // Each null check breaks out of this block. For example, if report_button is missing, the
    // first ten lookups succeed, id then holds R.id.report_button, and progress_overlay is never
    // searched for.
    missingId: {
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_stub;
      View collapsingToolbarStub = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarStub == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.timer;
      Chronometer timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.rv_exercises;
      RecyclerView rvExercises = ViewBindings.findChildViewById(rootView, id);
      if (rvExercises == null) {
        break missingId;
      }

      id = R.id.finish_btn_container;
      LinearLayout finishBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (finishBtnContainer == null) {
        break missingId;
      }

      id = R.id.btn_finish_workout;
      MaterialButton btnFinishWorkout = ViewBindings.findChildViewById(rootView, id);
      if (btnFinishWorkout == null) {
        break missingId;
      }

      id = R.id.btn_skip_workout_debug;
      MaterialButton btnSkipWorkoutDebug = ViewBindings.findChildViewById(rootView, id);
      if (btnSkipWorkoutDebug == null) {
        break missingId;
      }

      id = R.id.report_button;
      MaterialButton reportButton = ViewBindings.findChildViewById(rootView, id);
      if (reportButton == null) {
        break missingId;
      }

      id = R.id.progress_overlay;
      FrameLayout progressOverlay = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlay == null) {
        break missingId;
      }

      // Reached only after all twelve views were found. The root is cast here, so a
      // non-LinearLayout root throws ClassCastException at this point.
      return new FragmentGymPlayerExercisesBinding((LinearLayout) rootView, collapsingToolbar, collapsingToolbarStub, toolbar, toolbarTitle, chronometer, timer, rvExercises, finishBtnContainer, btnFinishWorkout, btnSkipWorkoutDebug, reportButton, progressOverlay);
    }
    // Builds the exception text from the failing id's "package:id/name" resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
