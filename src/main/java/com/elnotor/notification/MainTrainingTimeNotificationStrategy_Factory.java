package com.elnotor.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory registered for MainTrainingTimeNotificationStrategy.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainTrainingTimeNotificationStrategy_Factory implements Factory<MainTrainingTimeNotificationStrategy> {
  @Override
  public final MainTrainingTimeNotificationStrategy get() {
    throw null;
  }
}
