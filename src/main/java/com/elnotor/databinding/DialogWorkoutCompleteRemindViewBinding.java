/*
 * Gives typed access to the views of the dialog_workout_complete_remind_view layout, whose root is
 * a LinearLayout. Both inflate overloads hand the fresh tree to bind. bind resolves the five
 * required children in declaration order and throws on the first one that is absent, naming its
 * id. All references are final and set once by the private constructor.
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
 * Binds dialog_workout_complete_remind_view.
 */
public final class DialogWorkoutCompleteRemindViewBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvWorkoutName;

  @NonNull
  public final TextView tvDays;

  /**
   * bind resolves only this container itself; it never looks at what the container holds.
   */
  @NonNull
  public final FrameLayout containerForTimePicker;

  @NonNull
  public final MaterialButton btnSave;

  private DialogWorkoutCompleteRemindViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose,
      @NonNull TextView tvWorkoutName,
      @NonNull TextView tvDays,
      @NonNull FrameLayout containerForTimePicker,
      @NonNull MaterialButton btnSave) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvWorkoutName = tvWorkoutName;
    this.tvDays = tvDays;
    this.containerForTimePicker = containerForTimePicker;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWorkoutCompleteRemindViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWorkoutCompleteRemindViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated LinearLayout instead of the parent; attaching,
    // when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_workout_complete_remind_view, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWorkoutCompleteRemindViewBinding bind(@NonNull View rootView) {
    // Reassigned before each of the five lookups, so on a break it names exactly the view that was
    // not found.
    int id;
    missingId: {
      // Lookup order decides which error appears. For example, if tv_days and btn_save are both
      // missing, the message names tv_days because the search stops there.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_workout_name;
      TextView tvWorkoutName = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkoutName == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.container_for_time_picker;
      FrameLayout containerForTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (containerForTimePicker == null) {
        break missingId;
      }

      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root type surfaces as ClassCastException only after all
      // five children were found.
      return new DialogWorkoutCompleteRemindViewBinding((LinearLayout) rootView, ivClose, tvWorkoutName, tvDays, containerForTimePicker, btnSave);
    }
    // getResourceName converts the id to "package:id/name" form for the message, which is thrown
    // as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
