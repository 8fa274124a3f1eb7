package com.elnotor.ui.meal_plan.initialize;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory type for ActivityCallbackInitializer. It has no fields or constructor arguments to
 * supply dependencies from.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ActivityCallbackInitializer_Factory implements Factory<ActivityCallbackInitializer> {
  @Override
  public final ActivityCallbackInitializer get() {
    throw null;
  }
}
