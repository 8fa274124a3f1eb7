/*
 * Entry point for ChangeDailyMealPlanFragment installed in FragmentComponent; it declares no
 * inject method, so it has no fields to fill.
 */
package com.elnotor.ui.meal_plan.change_plan;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ChangeDailyMealPlanFragment.class
)
@GeneratedEntryPoint
public interface ChangeDailyMealPlanFragment_GeneratedInjector {
}
