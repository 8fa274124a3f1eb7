/*
 * Supplies SetWarmWelcomeTooltip1WasShownInteractor objects for Dagger's Factory interface, with
 * PrefsManager as the single dependency. create() and the constructor only store the provider.
 * get() is the point where PrefsManager is actually requested and passed through newInstance to
 * the interactor's constructor.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SetWarmWelcomeTooltip1WasShownInteractor_Factory implements Factory<SetWarmWelcomeTooltip1WasShownInteractor> {
  private final Provider<PrefsManager> prefsManagerProvider;

  public SetWarmWelcomeTooltip1WasShownInteractor_Factory(Provider<PrefsManager> prefsManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public SetWarmWelcomeTooltip1WasShownInteractor get() {
    // Each call requests PrefsManager again and builds a separate interactor, so this factory
    // never reuses an instance.
    return newInstance(prefsManagerProvider.get());
  }

  public static SetWarmWelcomeTooltip1WasShownInteractor_Factory create(Provider<PrefsManager> prefsManagerProvider) {
    return new SetWarmWelcomeTooltip1WasShownInteractor_Factory(prefsManagerProvider);
  }

  public static SetWarmWelcomeTooltip1WasShownInteractor newInstance(PrefsManager prefsManager) {
    return new SetWarmWelcomeTooltip1WasShownInteractor(prefsManager);
  }
}
