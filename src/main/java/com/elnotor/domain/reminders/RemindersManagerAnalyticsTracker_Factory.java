package com.elnotor.domain.reminders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger writes this class; no scope or qualifier applies to the tracker binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemindersManagerAnalyticsTracker_Factory implements Factory<RemindersManagerAnalyticsTracker> {
  @Override
  public RemindersManagerAnalyticsTracker get() {
    throw null;
  }
}
