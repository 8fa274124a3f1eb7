/*
 * Supplies UserWorkloadApiMapper to Dagger; get() has no dependencies and returns a newly built
 * mapper on every call, never a shared instance.
 */
package com.elnotor.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserWorkloadApiMapper_Factory implements Factory<UserWorkloadApiMapper> {
  @Override
  public final UserWorkloadApiMapper get() {
    return new UserWorkloadApiMapper();
  }

  public static final class InstanceHolder {
  }
}
