package com.elnotor.data.progress_section.storage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped, unqualified Dagger binding; both metadata annotations carry no scope or qualifier
 * name.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProgressSectionPreferences_Factory implements Factory<ProgressSectionPreferences> {
  @Override
  public ProgressSectionPreferences get() {
    throw null;
  }
}
