/*
 * Declares a Dagger Factory for MultimediaRepositoryImpl that holds no providers and carries empty
 * scope and qualifier metadata.
 */
package com.elnotor.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MultimediaRepositoryImpl_Factory implements Factory<MultimediaRepositoryImpl> {
  @Override
  public MultimediaRepositoryImpl get() {
    throw null;
  }
}
