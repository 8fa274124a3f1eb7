/*
 * Entry point installed in FragmentComponent; Hilt_MealPlanFragment casts its component to this
 * type and calls inject on it.
 */
package com.elnotor.ui.meal_plan;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MealPlanFragment.class
)
@GeneratedEntryPoint
public interface MealPlanFragment_GeneratedInjector {
  void inject(MealPlanFragment fragment);
}
