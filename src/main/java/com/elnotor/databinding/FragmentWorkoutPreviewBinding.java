/*
 * Inflates the workout preview layout and confirms that it holds every view the screen depends on,
 * from the app bar and buttons to the error cards, shimmer placeholder, tip panel and text labels.
 * inflate() builds the view tree and passes it to bind(). bind() looks up each ID in a fixed order
 * and fails with the resource name of the first one that is absent. The resulting binding keeps
 * only the CoordinatorLayout root.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import elnotor.workout.home.gym.abs.loseweight.R;

/**
 * Holds the root alone; bind() verifies the children but does not store them as fields, so code
 * that needs them must look them up from rootView.
 */
public final class FragmentWorkoutPreviewBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Performs no checks; only bind() guarantees that the expected children exist, so calling this
   * directly skips that verification.
   */
  public FragmentWorkoutPreviewBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkoutPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkoutPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachRoot false lets the inflater build layout params for the parent's
    // type while leaving the view detached, so bind() receives the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_workout_preview, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; inflate(inflater, null, true) inflates the
      // layout and then throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkoutPreviewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    // The first absent ID in this order is the one reported: if both btn_edit and shimmer were
    // missing, the message would name btn_edit only.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches the views beneath rootView, so a match may be nested at any
      // depth.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_close_tip;
      AppCompatImageView btnCloseTip = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseTip == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      AppCompatImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_start;
      MaterialButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btn_start_error;
      MaterialButton btnStartError = ViewBindings.findChildViewById(rootView, id);
      if (btnStartError == null) {
        break missingId;
      }

      id = R.id.card_view_workout_list_error;
      MaterialCardView cardViewWorkoutListError = ViewBindings.findChildViewById(rootView, id);
      if (cardViewWorkoutListError == null) {
        break missingId;
      }

      id = R.id.card_view_workout_name_error;
      MaterialCardView cardViewWorkoutNameError = ViewBindings.findChildViewById(rootView, id);
      if (cardViewWorkoutNameError == null) {
        break missingId;
      }

      id = R.id.card_view_workout_type;
      MaterialCardView cardViewWorkoutType = ViewBindings.findChildViewById(rootView, id);
      if (cardViewWorkoutType == null) {
        break missingId;
      }

      id = R.id.card_view_workout_type_error;
      MaterialCardView cardViewWorkoutTypeError = ViewBindings.findChildViewById(rootView, id);
      if (cardViewWorkoutTypeError == null) {
        break missingId;
      }

      id = R.id.cl_tip;
      ConstraintLayout clTip = ViewBindings.findChildViewById(rootView, id);
      if (clTip == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.container_shimmer;
      RelativeLayout containerShimmer = ViewBindings.findChildViewById(rootView, id);
      if (containerShimmer == null) {
        break missingId;
      }

      // divider and divider_vertical are checked as plain View, so any widget type under those IDs
      // passes.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_vertical;
      View dividerVertical = ViewBindings.findChildViewById(rootView, id);
      if (dividerVertical == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_main;
      AppCompatImageView imgMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
        break missingId;
      }

      id = R.id.iv_edit_stub;
      AppCompatImageView ivEditStub = ViewBindings.findChildViewById(rootView, id);
      if (ivEditStub == null) {
        break missingId;
      }

      // The cast sits between lookups: a root that is not a CoordinatorLayout throws
      // ClassCastException here, after the first eighteen IDs have passed and before recycler_view
      // is checked.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shimmer;
      // The lookup result is cast on assignment, so a view under this ID that is not a
      // ShimmerFrameLayout throws ClassCastException instead of reaching the null branch.
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      LinearLayoutCompat toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_orig;
      Toolbar toolbarOrig = ViewBindings.findChildViewById(rootView, id);
      if (toolbarOrig == null) {
        break missingId;
      }

      id = R.id.tv_exercise;
      AppCompatTextView tvExercise = ViewBindings.findChildViewById(rootView, id);
      if (tvExercise == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip_text;
      AppCompatTextView tvTipText = ViewBindings.findChildViewById(rootView, id);
      if (tvTipText == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      AppCompatTextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_exercises;
      AppCompatTextView tvTitleExercises = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleExercises == null) {
        break missingId;
      }

      id = R.id.tv_title_time;
      AppCompatTextView tvTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTime == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // This is the last check; reaching the return means all thirty-one lookups found a view.
      id = R.id.view_triangle;
      View viewTriangle = ViewBindings.findChildViewById(rootView, id);
      if (viewTriangle == null) {
        break missingId;
      }

      // Only the root is handed on, and the references found above go out of scope.
      return new FragmentWorkoutPreviewBinding(root);
    }
    // id still holds the value set before the failed lookup, so getResourceName turns it into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception passes up through inflate(), so a layout missing any listed ID never produces
    // a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
