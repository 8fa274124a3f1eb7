package com.elnotor.ui.settings.profile.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersonalDetailsAnalyticsTracker_Factory implements Factory<PersonalDetailsAnalyticsTracker> {
  @Override
  public PersonalDetailsAnalyticsTracker get() {
    throw null;
  }
}
