/*
 * Entry point installed in FragmentComponent. Its single method lets
 * Hilt_MealPlanAllergiesSettingsFragment, after casting its component, fill the fragment's fields
 * during onAttach.
 */
package com.elnotor.ui.settings.meal_plan.allergies;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MealPlanAllergiesSettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MealPlanAllergiesSettingsFragment_GeneratedInjector {

  void injectFragment(MealPlanAllergiesSettingsFragment mealPlanAllergiesSettingsFragment);
}
