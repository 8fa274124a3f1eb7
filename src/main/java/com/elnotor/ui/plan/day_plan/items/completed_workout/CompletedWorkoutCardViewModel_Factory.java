package com.elnotor.ui.plan.day_plan.items.completed_workout;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompletedWorkoutCardViewModel_Factory {
}
