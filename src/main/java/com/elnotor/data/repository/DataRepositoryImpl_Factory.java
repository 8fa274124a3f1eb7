/*
 * Declares a Dagger Factory for DataRepositoryImpl with no providers and empty scope and qualifier
 * metadata, so get receives no dependencies.
 */
package com.elnotor.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataRepositoryImpl_Factory implements Factory<DataRepositoryImpl> {
  @Override
  public DataRepositoryImpl get() {
    throw null;
  }
}
