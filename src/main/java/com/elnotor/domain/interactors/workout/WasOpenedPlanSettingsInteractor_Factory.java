/*
 * Dagger factory for WasOpenedPlanSettingsInteractor, whose only dependency is a PrefsManager
 * provider. Its get method asks the provider for a value and hands it to newInstance, which calls
 * the interactor's constructor, and create builds the factory from a provider.
 */
package com.elnotor.domain.interactors.workout;

import com.elnotor.domain.prefsmanagers.PrefsManager;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WasOpenedPlanSettingsInteractor_Factory implements Factory<WasOpenedPlanSettingsInteractor> {
  private final Provider<PrefsManager> prefsManagerProvider;

  public WasOpenedPlanSettingsInteractor_Factory(Provider<PrefsManager> prefsManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public WasOpenedPlanSettingsInteractor get() {
    // A new interactor is built on every call and nothing here caches it, so any single shared
    // instance has to come from a scoped binding around this factory.
    return newInstance(prefsManagerProvider.get());
  }

  public static WasOpenedPlanSettingsInteractor_Factory create(Provider<PrefsManager> prefsManagerProvider) {
    return new WasOpenedPlanSettingsInteractor_Factory(prefsManagerProvider);
  }

  public static WasOpenedPlanSettingsInteractor newInstance(PrefsManager prefsManager) {
    return new WasOpenedPlanSettingsInteractor(prefsManager);
  }
}
