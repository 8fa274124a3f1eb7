/*
 * Supplies SignUpRequestMapper to Dagger: get() needs no injected dependencies and constructs a
 * new mapper on every call instead of sharing one.
 */
package com.elnotor.data.network.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SignUpRequestMapper_Factory implements Factory<SignUpRequestMapper> {
  @Override
  public SignUpRequestMapper get() {
    return new SignUpRequestMapper();
  }

  public static final class InstanceHolder {
  }
}
