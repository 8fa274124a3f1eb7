/*
 * Binds the workout detail layout: back and workout images, title and time texts, an Epoxy
 * recycler, a start button and a progress bar. inflate builds the layout and hands its root to
 * bind, which searches for the seven views in field order. The first missing view aborts with a
 * NullPointerException naming its id, so a binding is only ever created with every field set.
 * Callers reach the views through the public final fields and the root through getRoot.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;

import elnotor.workout.home.gym.abs.loseweight.R;

/**
 * Binds fragment_workout_detail.
 */
public final class FragmentWorkoutDetailBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView imgWorkout;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final MaterialButton btnStart;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The constructor is private, so bind is the only way to build a binding, and each view it
   * receives has already been null-checked.
   */
  private FragmentWorkoutDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack,
      @NonNull ImageView imgWorkout,
      @NonNull TextView txtTitle,
      @NonNull TextView txtTime,
      @NonNull EpoxyRecyclerView recyclerView,
      @NonNull MaterialButton btnStart,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imgWorkout = imgWorkout;
    this.txtTitle = txtTitle;
    this.txtTime = txtTime;
    this.recyclerView = recyclerView;
    this.btnStart = btnStart;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkoutDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkoutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the parent's layout params while
    // leaving the add under the caller's control. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_workout_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkoutDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If both txt_title and btn_start are missing, the exception names
    // txt_title, because the block is left at the first null.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.img_workout;
      ImageView imgWorkout = ViewBindings.findChildViewById(rootView, id);
      if (imgWorkout == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The lookup is generic, so its result is cast to EpoxyRecyclerView on assignment. A view of
      // another class under recycler_view throws ClassCastException here instead of breaking out.
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.btn_start;
      MaterialButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentWorkoutDetailBinding((LinearLayout) rootView, btnBack, imgWorkout, txtTitle, txtTime, recyclerView, btnStart, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
