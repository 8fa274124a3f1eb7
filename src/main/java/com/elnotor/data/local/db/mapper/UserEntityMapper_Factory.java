/*
 * Supplies UserEntityMapper to Dagger: each get() call builds a fresh mapper through its
 * no-argument constructor, with no dependencies and no caching.
 */
package com.elnotor.data.local.db.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserEntityMapper_Factory implements Factory<UserEntityMapper> {
  @Override
  public UserEntityMapper get() {
    return new UserEntityMapper();
  }

  public static final class InstanceHolder {
  }
}
