/*
 * Fragment-component entry point for MealPlanDetailFragment that declares no inject method, so
 * attaching the fragment fills none of its fields.
 */
package com.elnotor.ui.meal_plan.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = MealPlanDetailFragment.class)
@GeneratedEntryPoint
public interface MealPlanDetailFragment_GeneratedInjector {
}
