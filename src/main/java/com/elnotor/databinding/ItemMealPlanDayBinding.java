/*
 * Binds the meal-plan day item layout to typed view references. inflate() builds the view tree
 * from the layout and passes it to bind(), which finds the day text, weekday text and background
 * view by ID and wraps them together with the FrameLayout root. getRoot() gives back that root,
 * and any required child that is missing makes bind() throw.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class ItemMealPlanDayBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtWeekDay;

  @NonNull
  public final View vDayBackground;

  public ItemMealPlanDayBinding(@NonNull FrameLayout rootView, @NonNull TextView txtDay,
      @NonNull TextView txtWeekDay, @NonNull View vDayBackground) {
    this.rootView = rootView;
    this.txtDay = txtDay;
    this.txtWeekDay = txtWeekDay;
    this.vDayBackground = vDayBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMealPlanDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMealPlanDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params, and the view
    // is added only below when asked. If attachToParent is true, parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.item_meal_plan_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMealPlanDayBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the first missing view, which the exception below reports.
    missingId: {
      id = R.id.txt_day;
      TextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txt_week_day;
      TextView txtWeekDay = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekDay == null) {
        break missingId;
      }

      id = R.id.v_day_background;
      View vDayBackground = ViewBindings.findChildViewById(rootView, id);
      if (vDayBackground == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ItemMealPlanDayBinding((FrameLayout) rootView, txtDay, txtWeekDay,
          vDayBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
