/*
 * Serves as the Dagger Factory for UserMapper. Each get() returns a newly constructed mapper, and
 * no instance is reused.
 */
package com.elnotor.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserMapper_Factory implements Factory<UserMapper> {
  @Override
  public UserMapper get() {
    return new UserMapper();
  }

  public static final class InstanceHolder {
  }
}
