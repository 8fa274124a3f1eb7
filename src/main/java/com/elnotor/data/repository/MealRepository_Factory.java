/*
 * Dagger-generated Factory binding for MealRepository, with empty qualifier and scope metadata and
 * get() as its only member.
 */
package com.elnotor.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MealRepository_Factory implements Factory<MealRepository> {
  @Override
  public MealRepository get() {
    throw null;
  }
}
