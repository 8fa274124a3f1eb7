/*
 * Dagger Factory typed to RestrictionsAnalyticsTracker that holds no provider fields; get() ends
 * only by throwing a NullPointerException through throw null.
 */
package com.elnotor.ui.restrictions.restrictions_new;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestrictionsAnalyticsTracker_Factory implements Factory<RestrictionsAnalyticsTracker> {
  @Override
  public RestrictionsAnalyticsTracker get() {
    throw null;
  }
}
