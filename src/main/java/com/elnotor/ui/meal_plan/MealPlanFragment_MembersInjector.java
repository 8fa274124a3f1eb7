package com.elnotor.ui.meal_plan;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Declares no injection methods of its own. Injection goes through
 * MealPlanFragment_GeneratedInjector.
 */
@QualifierMetadata
@DaggerGenerated
public final class MealPlanFragment_MembersInjector implements MembersInjector<MealPlanFragment> {
}
