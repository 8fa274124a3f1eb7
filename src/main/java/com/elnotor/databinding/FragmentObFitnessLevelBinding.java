/*
 * Resolves the fitness-level screen: a GridSelectGroup, three option rows (beginner, intermediate,
 * advanced) that are each a LinearLayout with a label and a description TextView, and a continue
 * button. inflate loads the layout and passes its root to bind, which looks up the eleven child
 * views one by one in a fixed order. Only when all eleven are found does bind call the private
 * constructor, so every field of an instance is non-null and never changes. The first missing view
 * stops the lookups and becomes a NullPointerException naming its id.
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
 * Binds fragment_ob_fitness_level.
 */
public final class FragmentObFitnessLevelBinding implements ViewBinding {

  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id group_levels anywhere under the root, not only among direct children.
   */
  @NonNull
  public final GridSelectGroup groupLevels;

  @NonNull
  public final LinearLayout llBeginner;

  @NonNull
  public final TextView txtBeginnerLabel;

  @NonNull
  public final TextView txtBeginnerDescription;

  @NonNull
  public final LinearLayout llIntermediate;

  @NonNull
  public final TextView txtIntermediateLabel;

  @NonNull
  public final TextView txtIntermediateDescription;

  @NonNull
  public final LinearLayout llAdvanced;

  @NonNull
  public final TextView txtAdvancedLabel;

  @NonNull
  public final TextView txtAdvancedDescription;

  @NonNull
  public final MaterialButton btnContinue;

  /**
   * Only assigns; no null checks are needed because bind has already rejected every missing view
   * before calling here.
   */
  private FragmentObFitnessLevelBinding(@NonNull LinearLayout rootView,
      @NonNull GridSelectGroup groupLevels,
      @NonNull LinearLayout llBeginner,
      @NonNull TextView txtBeginnerLabel,
      @NonNull TextView txtBeginnerDescription,
      @NonNull LinearLayout llIntermediate,
      @NonNull TextView txtIntermediateLabel,
      @NonNull TextView txtIntermediateDescription,
      @NonNull LinearLayout llAdvanced,
      @NonNull TextView txtAdvancedLabel,
      @NonNull TextView txtAdvancedDescription,
      @NonNull MaterialButton btnContinue) {
    this.rootView = rootView;
    this.groupLevels = groupLevels;
    this.llBeginner = llBeginner;
    this.txtBeginnerLabel = txtBeginnerLabel;
    this.txtBeginnerDescription = txtBeginnerDescription;
    this.llIntermediate = llIntermediate;
    this.txtIntermediateLabel = txtIntermediateLabel;
    this.txtIntermediateDescription = txtIntermediateDescription;
    this.llAdvanced = llAdvanced;
    this.txtAdvancedLabel = txtAdvancedLabel;
    this.txtAdvancedDescription = txtAdvancedDescription;
    this.btnContinue = btnContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObFitnessLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObFitnessLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; addView does the attaching, so a null parent with
    // attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.fragment_ob_fitness_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObFitnessLevelBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break carries the failing id out of the block. For
    // example, if ll_intermediate is absent, the three beginner-related lookups succeed, the fifth
    // returns null, and the message ends with id/ll_intermediate while the later views are never
    // searched.
    missingId: {
      id = R.id.group_levels;
      // The result type is inferred from the variable, so a view of another class under this id
      // throws ClassCastException here rather than being treated as missing.
      GridSelectGroup groupLevels = ViewBindings.findChildViewById(rootView, id);
      if (groupLevels == null) {
        break missingId;
      }

      id = R.id.ll_beginner;
      LinearLayout llBeginner = ViewBindings.findChildViewById(rootView, id);
      if (llBeginner == null) {
        break missingId;
      }

      id = R.id.txt_beginner_label;
      TextView txtBeginnerLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtBeginnerLabel == null) {
        break missingId;
      }

      id = R.id.txt_beginner_description;
      TextView txtBeginnerDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtBeginnerDescription == null) {
        break missingId;
      }

      id = R.id.ll_intermediate;
      LinearLayout llIntermediate = ViewBindings.findChildViewById(rootView, id);
      if (llIntermediate == null) {
        break missingId;
      }

      id = R.id.txt_intermediate_label;
      TextView txtIntermediateLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtIntermediateLabel == null) {
        break missingId;
      }

      id = R.id.txt_intermediate_description;
      TextView txtIntermediateDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtIntermediateDescription == null) {
        break missingId;
      }

      id = R.id.ll_advanced;
      LinearLayout llAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (llAdvanced == null) {
        break missingId;
      }

      id = R.id.txt_advanced_label;
      TextView txtAdvancedLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtAdvancedLabel == null) {
        break missingId;
      }

      id = R.id.txt_advanced_description;
      TextView txtAdvancedDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtAdvancedDescription == null) {
        break missingId;
      }

      // Looked up last, so a missing continue button is reported only after all ten option views
      // have been found.
      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root must be a LinearLayout or the
      // cast throws.
      return new FragmentObFitnessLevelBinding((LinearLayout) rootView, groupLevels, llBeginner, txtBeginnerLabel, txtBeginnerDescription, llIntermediate, txtIntermediateLabel, txtIntermediateDescription, llAdvanced, txtAdvancedLabel, txtAdvancedDescription, btnContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
