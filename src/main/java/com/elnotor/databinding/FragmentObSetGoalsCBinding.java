/*
 * Binds a second goal-selection screen with a GridSelectGroup, two goal rows (get shredded and
 * muscle gain) that are each a LinearLayout with a label TextView, and a continue button. inflate
 * loads the layout and passes the root to bind, which looks up the six child views in order and
 * builds the binding only when all are found. A missing view stops the lookups and is reported
 * through a NullPointerException naming its id.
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

import com.elnotor.ui.payment.payment_screens.base.GridSelectGroup;
import com.google.android.material.button.MaterialButton;

import elnotor.workout.home.gym.abs.loseweight.R;

/**
 * Binds fragment_ob_set_goals_c.
 */
public final class FragmentObSetGoalsCBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridSelectGroup goalSelector;

  @NonNull
  public final LinearLayout llGetShredded;

  @NonNull
  public final TextView txtGetShreddedLabel;

  @NonNull
  public final LinearLayout llMuscleGain;

  @NonNull
  public final TextView txtMuscleGainLabel;

  @NonNull
  public final MaterialButton btnContinue;

  /**
   * Two LinearLayout and two TextView parameters sit side by side, so the call in bind must keep
   * the same order or the rows would be swapped without a compile error.
   */
  private FragmentObSetGoalsCBinding(@NonNull LinearLayout rootView,
      @NonNull GridSelectGroup goalSelector,
      @NonNull LinearLayout llGetShredded,
      @NonNull TextView txtGetShreddedLabel,
      @NonNull LinearLayout llMuscleGain,
      @NonNull TextView txtMuscleGainLabel,
      @NonNull MaterialButton btnContinue) {
    this.rootView = rootView;
    this.goalSelector = goalSelector;
    this.llGetShredded = llGetShredded;
    this.txtGetShreddedLabel = txtGetShreddedLabel;
    this.llMuscleGain = llMuscleGain;
    this.txtMuscleGainLabel = txtMuscleGainLabel;
    this.btnContinue = btnContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObSetGoalsCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObSetGoalsCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; the addView below
    // attaches and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ob_set_goals_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObSetGoalsCBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still naming that view, so only the first absent one in
    // this order is reported.
    missingId: {
      // goal_selector and other ids are shared with other layouts, but the search runs only under
      // this root, so views from another screen are never picked up.
      id = R.id.goal_selector;
      GridSelectGroup goalSelector = ViewBindings.findChildViewById(rootView, id);
      if (goalSelector == null) {
        break missingId;
      }

      id = R.id.ll_get_shredded;
      LinearLayout llGetShredded = ViewBindings.findChildViewById(rootView, id);
      if (llGetShredded == null) {
        break missingId;
      }

      id = R.id.txt_get_shredded_label;
      TextView txtGetShreddedLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtGetShreddedLabel == null) {
        break missingId;
      }

      id = R.id.ll_muscle_gain;
      LinearLayout llMuscleGain = ViewBindings.findChildViewById(rootView, id);
      if (llMuscleGain == null) {
        break missingId;
      }

      id = R.id.txt_muscle_gain_label;
      TextView txtMuscleGainLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtMuscleGainLabel == null) {
        break missingId;
      }

      // Checked after the four goal-row views, so a missing button surfaces only once those exist.
      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // Assumes the layout's top element is a LinearLayout; any other type throws here.
      return new FragmentObSetGoalsCBinding((LinearLayout) rootView, goalSelector, llGetShredded, txtGetShreddedLabel, llMuscleGain, txtMuscleGainLabel, btnContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
