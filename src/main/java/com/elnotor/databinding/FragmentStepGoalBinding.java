/*
 * Binds the fragment_step_goal layout, a ConstraintLayout holding a save button, a toolbar and a
 * ValuePicker. Both inflate overloads end in bind, which also requires the guideline_bottom and
 * guideline_top guidelines to be present. bind wraps the toolbar in its own binding and throws,
 * naming the first missing id, when a lookup fails.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import elnotor.workout.home.gym.abs.loseweight.R;

import tech.torravel.fitapps_valuepicker.ValuePicker;

public final class FragmentStepGoalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * A nested binding made from the view under the toolbar id. The toolbar's children are reached
   * through it.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  /**
   * The picker class comes from the tech.torravel value picker library. bind only locates it and
   * does not configure it.
   */
  @NonNull
  public final ValuePicker valuePicker;

  public FragmentStepGoalBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull ViewToolbarBinding toolbar,
      @NonNull ValuePicker valuePicker) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.toolbar = toolbar;
    this.valuePicker = valuePicker;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_step_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepGoalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      // The assignment types the lookup, so a view with this id must be a Guideline or the cast
      // inside the generic call fails.
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before value_picker is looked up, so anything ViewToolbarBinding.bind throws surfaces
      // first.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      id = R.id.value_picker;
      ValuePicker valuePicker = ViewBindings.findChildViewById(rootView, id);
      if (valuePicker == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentStepGoalBinding((ConstraintLayout) rootView, btnSave, binding_toolbar,
          valuePicker);
    }
    // Turns the id of the first failed lookup into its resource name, of the form
    // package:id/value_picker when the picker is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
