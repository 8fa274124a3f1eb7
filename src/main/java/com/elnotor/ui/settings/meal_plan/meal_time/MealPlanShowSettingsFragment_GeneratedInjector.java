/*
 * Entry point in FragmentComponent with one method. Hilt_MealPlanShowSettingsFragment casts its
 * component to this type and calls that method in onAttach to inject the fragment.
 */
package com.elnotor.ui.settings.meal_plan.meal_time;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MealPlanShowSettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MealPlanShowSettingsFragment_GeneratedInjector {

  void injectFragment(MealPlanShowSettingsFragment mealPlanShowSettingsFragment);
}
