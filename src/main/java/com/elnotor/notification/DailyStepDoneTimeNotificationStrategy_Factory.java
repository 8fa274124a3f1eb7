package com.elnotor.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory registered for DailyStepDoneTimeNotificationStrategy.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DailyStepDoneTimeNotificationStrategy_Factory implements Factory<DailyStepDoneTimeNotificationStrategy> {
  @Override
  public final DailyStepDoneTimeNotificationStrategy get() {
    throw null;
  }
}
