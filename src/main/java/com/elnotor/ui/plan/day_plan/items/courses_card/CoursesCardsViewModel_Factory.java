package com.elnotor.ui.plan.day_plan.items.courses_card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoursesCardsViewModel_Factory implements Factory<CoursesCardsViewModel> {
  @Override
  public final CoursesCardsViewModel get() {
    throw null;
  }
}
