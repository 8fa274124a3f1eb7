/*
 * Declares a Dagger Factory for WorkoutsRepositoryImpl with no dependency providers and empty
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
public final class WorkoutsRepositoryImpl_Factory implements Factory<WorkoutsRepositoryImpl> {
  @Override
  public WorkoutsRepositoryImpl get() {
    throw null;
  }
}
