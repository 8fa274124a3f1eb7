package com.elnotor.ui.plan.day_plan;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * A {@link MembersInjector} for {@link DayPlanFragment}
 */
@QualifierMetadata
@DaggerGenerated
public final class DayPlanFragment_MembersInjector implements MembersInjector<DayPlanFragment> {
}
