/*
 * Declares a Dagger Factory for ProgressSectionRepositoryImpl. It has empty scope and qualifier
 * metadata and no dependency providers, so get takes no inputs.
 */
package com.elnotor.data.progress_section;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProgressSectionRepositoryImpl_Factory implements Factory<ProgressSectionRepositoryImpl> {
  @Override
  public ProgressSectionRepositoryImpl get() {
    throw null;
  }
}
