/*
 * Supplies GetWarmWelcomeTip1EnabledInteractor objects for Dagger's Factory interface, with
 * PrefsManager as the only dependency. The provider is kept from construction and read only inside
 * get(). get() passes the resulting PrefsManager to newInstance, which hands it to the
 * interactor's constructor.
 */
package com.elnotor.domain.interactors.workout;

import com.elnotor.domain.prefsmanagers.PrefsManager;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class GetWarmWelcomeTip1EnabledInteractor_Factory implements Factory<GetWarmWelcomeTip1EnabledInteractor> {
  private final Provider<PrefsManager> prefsManagerProvider;

  public GetWarmWelcomeTip1EnabledInteractor_Factory(Provider<PrefsManager> prefsManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public GetWarmWelcomeTip1EnabledInteractor get() {
    // Queries the provider on each call and always returns a newly constructed interactor.
    return newInstance(prefsManagerProvider.get());
  }

  public static GetWarmWelcomeTip1EnabledInteractor_Factory create(Provider<PrefsManager> prefsManagerProvider) {
    return new GetWarmWelcomeTip1EnabledInteractor_Factory(prefsManagerProvider);
  }

  public static GetWarmWelcomeTip1EnabledInteractor newInstance(PrefsManager prefsManager) {
    return new GetWarmWelcomeTip1EnabledInteractor(prefsManager);
  }
}
