/*
 * Binds a card that takes a workout id as text input. inflate builds R.layout.item_workout_by_id
 * and passes the root to bind, which requires the start button, the id edit text and a title. It
 * keeps the first two with the root card. The root must be a MaterialCardView, and a missing child
 * makes bind throw with that child's resource name.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class ItemWorkoutByIdBinding implements ViewBinding {

  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnStartWorkout;

  /**
   * The edit text for the id. Nothing in this class reads or validates its content.
   */
  @NonNull
  public final AppCompatEditText etWorkoutId;

  /**
   * Keeps the card, the button and the edit text exactly as bind passes them.
   */
  public ItemWorkoutByIdBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnStartWorkout, @NonNull AppCompatEditText etWorkoutId) {
    this.rootView = rootView;
    this.btnStartWorkout = btnStartWorkout;
    this.etWorkoutId = etWorkoutId;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkoutByIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkoutByIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching follows when requested, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_workout_by_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkoutByIdBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order btn_start_workout, et_workout_id, tv_title, and id keeps the
    // name of the first one that fails for the message after the block.
    missingId: {
      id = R.id.btn_start_workout;
      MaterialButton btnStartWorkout = ViewBindings.findChildViewById(rootView, id);
      if (btnStartWorkout == null) {
        break missingId;
      }

      id = R.id.et_workout_id;
      AppCompatEditText etWorkoutId = ViewBindings.findChildViewById(rootView, id);
      if (etWorkoutId == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // tv_title is required but not stored. The cast needs a MaterialCardView root.
      return new ItemWorkoutByIdBinding((MaterialCardView) rootView, btnStartWorkout, etWorkoutId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
