package com.elnotor.notification.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory registered for NotificationHelper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationHelper_Factory implements Factory<NotificationHelper> {
  @Override
  public final NotificationHelper get() {
    throw null;
  }
}
