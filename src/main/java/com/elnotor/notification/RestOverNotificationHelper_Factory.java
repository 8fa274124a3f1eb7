package com.elnotor.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory registered for RestOverNotificationHelper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestOverNotificationHelper_Factory implements Factory<RestOverNotificationHelper> {
  @Override
  public final RestOverNotificationHelper get() {
    throw null;
  }
}
