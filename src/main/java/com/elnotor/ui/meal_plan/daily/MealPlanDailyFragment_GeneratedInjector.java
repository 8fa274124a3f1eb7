/*
 * Entry point for MealPlanDailyFragment installed in FragmentComponent; it declares no inject
 * method and fills no fields.
 */
package com.elnotor.ui.meal_plan.daily;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MealPlanDailyFragment.class
)
@GeneratedEntryPoint
public interface MealPlanDailyFragment_GeneratedInjector {
}
