/*
 * Dagger-generated Factory binding for RateUsPrefs, with empty qualifier and scope metadata and
 * get() as its only member.
 */
package com.elnotor.data.local.prefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RateUsPrefs_Factory implements Factory<RateUsPrefs> {
  @Override
  public RateUsPrefs get() {
    throw null;
  }
}
