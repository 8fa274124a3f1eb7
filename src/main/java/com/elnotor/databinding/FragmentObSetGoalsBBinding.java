/*
 * Binds a goal-selection screen: a GridSelectGroup, three goal rows (loss weight, get shred,
 * muscle gain) that are each a LinearLayout with a label TextView, and a continue button. inflate
 * loads the layout and passes the root to bind, which looks up the eight child views in a fixed
 * order. The binding is built only when every lookup succeeds, so all fields are non-null; the
 * first missing view becomes a NullPointerException naming its id.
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
 * Binds fragment_ob_set_goals_b.
 */
public final class FragmentObSetGoalsBBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridSelectGroup goalSelector;

  /**
   * Holds the view whose id is ll_weight_loss; the field name and the id word order differ, so
   * search by the id when tracing it in the layout.
   */
  @NonNull
  public final LinearLayout llLossWeight;

  @NonNull
  public final TextView txtLossWeightLabel;

  @NonNull
  public final LinearLayout llGetShred;

  @NonNull
  public final TextView txtGetShredLabel;

  @NonNull
  public final LinearLayout llMuscleGain;

  @NonNull
  public final TextView txtMuscleGainLabel;

  @NonNull
  public final MaterialButton btnContinue;

  /**
   * Parameter order here must match the argument order in bind, because several neighbouring
   * parameters share the type LinearLayout or TextView and a swap would still compile.
   */
  private FragmentObSetGoalsBBinding(@NonNull LinearLayout rootView,
      @NonNull GridSelectGroup goalSelector,
      @NonNull LinearLayout llLossWeight,
      @NonNull TextView txtLossWeightLabel,
      @NonNull LinearLayout llGetShred,
      @NonNull TextView txtGetShredLabel,
      @NonNull LinearLayout llMuscleGain,
      @NonNull TextView txtMuscleGainLabel,
      @NonNull MaterialButton btnContinue) {
    this.rootView = rootView;
    this.goalSelector = goalSelector;
    this.llLossWeight = llLossWeight;
    this.txtLossWeightLabel = txtLossWeightLabel;
    this.llGetShred = llGetShred;
    this.txtGetShredLabel = txtGetShredLabel;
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
  public static FragmentObSetGoalsBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObSetGoalsBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; the explicit addView attaches, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ob_set_goals_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObSetGoalsBBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break carries the absent view's id to the throw. For
    // example, if ll_get_shred is absent, goal_selector, ll_weight_loss and txt_loss_weight_label
    // are found, the fourth lookup is null, and the message ends with id/ll_get_shred.
    missingId: {
      id = R.id.goal_selector;
      GridSelectGroup goalSelector = ViewBindings.findChildViewById(rootView, id);
      if (goalSelector == null) {
        break missingId;
      }

      // The local llWeightLoss becomes the field llLossWeight in the constructor call.
      id = R.id.ll_weight_loss;
      LinearLayout llWeightLoss = ViewBindings.findChildViewById(rootView, id);
      if (llWeightLoss == null) {
        break missingId;
      }

      id = R.id.txt_loss_weight_label;
      TextView txtLossWeightLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLossWeightLabel == null) {
        break missingId;
      }

      id = R.id.ll_get_shred;
      LinearLayout llGetShred = ViewBindings.findChildViewById(rootView, id);
      if (llGetShred == null) {
        break missingId;
      }

      id = R.id.txt_get_shred_label;
      TextView txtGetShredLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtGetShredLabel == null) {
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

      // Searched last, after all seven selector views.
      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentObSetGoalsBBinding((LinearLayout) rootView, goalSelector, llWeightLoss, txtLossWeightLabel, llGetShred, txtGetShredLabel, llMuscleGain, txtMuscleGainLabel, btnContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
