package com.elnotor.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger binding for MealRepositoryImpl, recorded with no scope and no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MealRepositoryImpl_Factory implements Factory<MealRepositoryImpl> {
  @Override
  public MealRepositoryImpl get() {
    throw null;
  }
}
