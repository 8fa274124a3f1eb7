/*
 * Dagger Factory for CheckGenderMigrationForOldUsersInteractor; its get() yields no instance,
 * because throw null raises a NullPointerException on every call.
 */
package com.elnotor.domain.interactors.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckGenderMigrationForOldUsersInteractor_Factory implements Factory<CheckGenderMigrationForOldUsersInteractor> {
  @Override
  public CheckGenderMigrationForOldUsersInteractor get() {
    throw null;
  }
}
