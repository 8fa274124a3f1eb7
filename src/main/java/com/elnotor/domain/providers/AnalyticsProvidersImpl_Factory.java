/*
 * Builds AnalyticsProvidersImpl objects for dependency injection from a UserPrefsManager provider
 * and a GetOrInitInstallDateInteractor provider, which create stores once and get resolves on
 * every request before passing both values to newInstance for the constructor call.
 */
package com.elnotor.domain.providers;

import com.elnotor.domain.interactors.user.GetOrInitInstallDateInteractor;
import com.elnotor.domain.prefsmanagers.UserPrefsManager;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsProvidersImpl_Factory implements Factory<AnalyticsProvidersImpl> {
  private final Provider<UserPrefsManager> prefsManagerProvider;
  private final Provider<GetOrInitInstallDateInteractor> getOrInitInstallDateInteractorProvider;

  public AnalyticsProvidersImpl_Factory(Provider<UserPrefsManager> prefsManagerProvider, Provider<GetOrInitInstallDateInteractor> getOrInitInstallDateInteractorProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
    this.getOrInitInstallDateInteractorProvider = getOrInitInstallDateInteractorProvider;
  }

  @Override
  public AnalyticsProvidersImpl get() {
    // Each call resolves both providers again and builds a fresh object; Java evaluates the
    // arguments left to right, so the prefs manager is obtained before the install-date
    // interactor.
    return newInstance(prefsManagerProvider.get(), getOrInitInstallDateInteractorProvider.get());
  }

  public static AnalyticsProvidersImpl_Factory create(Provider<UserPrefsManager> prefsManagerProvider, Provider<GetOrInitInstallDateInteractor> getOrInitInstallDateInteractorProvider) {
    return new AnalyticsProvidersImpl_Factory(prefsManagerProvider, getOrInitInstallDateInteractorProvider);
  }

  public static AnalyticsProvidersImpl newInstance(UserPrefsManager prefsManager, GetOrInitInstallDateInteractor getOrInitInstallDateInteractor) {
    return new AnalyticsProvidersImpl(prefsManager, getOrInitInstallDateInteractor);
  }
}
