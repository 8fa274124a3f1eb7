/*
 * Dagger-generated Factory binding for WorkoutsRepository, with empty qualifier and scope metadata
 * and get() as its only member.
 */
package com.elnotor.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WorkoutsRepository_Factory implements Factory<WorkoutsRepository> {
  @Override
  public WorkoutsRepository get() {
    throw null;
  }
}
