/*
 * Binds the home-workouts screen, exposing a TextView and a continue button under a root
 * LinearLayout. inflate loads the layout and hands it to bind, which looks up txt_plus_workouts
 * and then btn_continue and builds the binding only when both exist. A missing view ends the
 * lookups with a NullPointerException that carries the resource name of its id.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import elnotor.workout.home.gym.abs.loseweight.R;

/**
 * Binds fragment_ob_home_workouts.
 */
public final class FragmentObHomeWorkoutsBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtPlusWorkouts;

  @NonNull
  public final MaterialButton btnContinue;

  private FragmentObHomeWorkoutsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtPlusWorkouts,
      @NonNull MaterialButton btnContinue) {
    this.rootView = rootView;
    this.txtPlusWorkouts = txtPlusWorkouts;
    this.btnContinue = btnContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObHomeWorkoutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObHomeWorkoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false on the inflater so that the parent supplies layout params only; the addView
    // below performs the attach when asked.
    View root = inflater.inflate(R.layout.fragment_ob_home_workouts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObHomeWorkoutsBinding bind(@NonNull View rootView) {
    int id;
    // If txt_plus_workouts is absent the break happens before btn_continue is searched, so the
    // message names txt_plus_workouts even when both are gone.
    missingId: {
      id = R.id.txt_plus_workouts;
      TextView txtPlusWorkouts = ViewBindings.findChildViewById(rootView, id);
      if (txtPlusWorkouts == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which the layout's top element must be.
      return new FragmentObHomeWorkoutsBinding((LinearLayout) rootView, txtPlusWorkouts, btnContinue);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
