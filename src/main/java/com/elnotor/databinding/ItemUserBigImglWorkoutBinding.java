/*
 * Holds direct references to the views of the item_user_big_imgl_workout layout, so callers can
 * reach them without repeated lookups. Both inflate methods inflate the layout and pass its root
 * to bind. bind looks up each required child by id and stops with an exception naming the first id
 * it cannot find. Otherwise it builds the binding from the root and six of the children.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class ItemUserBigImglWorkoutBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns; bind fills it by casting the view it receives to
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnEdit;

  @NonNull
  public final MaterialButton btnStart;

  @NonNull
  public final AppCompatImageView imgMain;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvTypeName;

  /**
   * Only stores the references and checks nothing. bind calls it after every lookup has succeeded,
   * so a direct caller must pass views it already holds.
   */
  public ItemUserBigImglWorkoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnEdit, @NonNull MaterialButton btnStart,
      @NonNull AppCompatImageView imgMain, @NonNull AppCompatTextView tvDuration,
      @NonNull MaterialTextView tvTitle, @NonNull MaterialTextView tvTypeName) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.btnStart = btnStart;
    this.imgMain = imgMain;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserBigImglWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserBigImglWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. The parent is passed only so the root gets layout parameters from
    // it, and attaching is left to the step below.
    View root = inflater.inflate(R.layout.item_user_big_imgl_workout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserBigImglWorkoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Each lookup leaves this block on its first null result, and later ids are never searched.
    // For example, if btn_start is absent, id stays at R.id.btn_start and only btn_edit has been
    // found.
    missingId: {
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

      id = R.id.card;
      // This view, and container, ic_duration, indent_above_start and view_bottom_gradient, must
      // exist for bind to succeed, though none of them is kept in the result.
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout. Any other type fails here with a
      // ClassCastException, not the missing-id error.
      FrameLayout rootView2 = (FrameLayout) rootView;

      id = R.id.ic_duration;
      AppCompatImageView icDuration = ViewBindings.findChildViewById(rootView, id);
      if (icDuration == null) {
        break missingId;
      }

      id = R.id.img_main;
      AppCompatImageView imgMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
        break missingId;
      }

      id = R.id.indent_above_start;
      View indentAboveStart = ViewBindings.findChildViewById(rootView, id);
      if (indentAboveStart == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      MaterialTextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.view_bottom_gradient;
      View viewBottomGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomGradient == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new ItemUserBigImglWorkoutBinding(rootView2, btnEdit, btnStart, imgMain,
          tvDuration, tvTitle, tvTypeName);
    }
    // Turns the failing id into its full resource name for the message, using the root's
    // resources. getResourceName throws instead if the id cannot be resolved there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
