package com.elnotor.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory registered for FirstWorkoutTimeNotificationStrategy.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirstWorkoutTimeNotificationStrategy_Factory implements Factory<FirstWorkoutTimeNotificationStrategy> {
  @Override
  public final FirstWorkoutTimeNotificationStrategy get() {
    throw null;
  }
}
