/*
 * Dagger-generated Factory binding for PrefsManager, with empty qualifier and scope metadata and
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
public final class PrefsManager_Factory implements Factory<PrefsManager> {
  @Override
  public PrefsManager get() {
    throw null;
  }
}
