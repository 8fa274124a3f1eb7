/*
 * Binds a question screen made of a title TextView, a GridSelectGroup of options and a continue
 * button, all hung off a root LinearLayout. bind resolves the three views in order and throws on
 * the first one absent, naming its id. The constructor stores the options group in two public
 * fields that point at one object, so a change made through either field is seen through the
 * other.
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
 * Binds fragment_ob_fitness_level_question.
 */
public final class FragmentObFitnessLevelQuestionBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final GridSelectGroup groupOptions;

  @NonNull
  public final MaterialButton btnContinue;

  /**
   * The same view as groupOptions (group_options), under the name the continue click reads.
   */
  @NonNull
  public final GridSelectGroup optionsGroup;

  private FragmentObFitnessLevelQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText,
      @NonNull GridSelectGroup groupOptions,
      @NonNull MaterialButton btnContinue) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.groupOptions = groupOptions;
    this.btnContinue = btnContinue;
    // Assigned from the same parameter as groupOptions rather than from a second lookup, so the
    // two fields are always the same instance.
    this.optionsGroup = groupOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObFitnessLevelQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObFitnessLevelQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the parent's layout params while
    // making attachment explicit; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ob_fitness_level_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObFitnessLevelQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run title_text, group_options, btn_continue; the first null breaks out with id set
    // to that view, so only one missing id is ever reported.
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.group_options;
      GridSelectGroup groupOptions = ViewBindings.findChildViewById(rootView, id);
      if (groupOptions == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the options group is passed once and duplicated by the
      // constructor.
      return new FragmentObFitnessLevelQuestionBinding((LinearLayout) rootView, titleText, groupOptions, btnContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
