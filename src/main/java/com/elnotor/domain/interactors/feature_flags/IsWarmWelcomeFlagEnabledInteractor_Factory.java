/*
 * Creates IsWarmWelcomeFlagEnabledInteractor objects for Dagger's Factory interface. The
 * interactor is built with no arguments, so the factory holds no providers or other state.
 */
package com.elnotor.domain.interactors.feature_flags;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IsWarmWelcomeFlagEnabledInteractor_Factory implements Factory<IsWarmWelcomeFlagEnabledInteractor> {

  @Override
  public IsWarmWelcomeFlagEnabledInteractor get() {
    // Returns a new interactor on every call, because nothing is cached here.
    return newInstance();
  }

  public static IsWarmWelcomeFlagEnabledInteractor_Factory create() {
    return new IsWarmWelcomeFlagEnabledInteractor_Factory();
  }

  public static IsWarmWelcomeFlagEnabledInteractor newInstance() {
    return new IsWarmWelcomeFlagEnabledInteractor();
  }
}
