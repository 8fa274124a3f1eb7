/*
 * Dagger factory that builds SetShowStateForMainWorkoutReminderInteractor from a PrefsManager
 * provider. Its get method reads the provider once per call and forwards the value to newInstance,
 * and create wraps a provider in a new factory.
 */
package com.elnotor.domain.interactors.reminder;

import com.elnotor.domain.prefsmanagers.PrefsManager;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetShowStateForMainWorkoutReminderInteractor_Factory implements Factory<SetShowStateForMainWorkoutReminderInteractor> {
  private final Provider<PrefsManager> prefsManagerProvider;

  public SetShowStateForMainWorkoutReminderInteractor_Factory(Provider<PrefsManager> prefsManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public SetShowStateForMainWorkoutReminderInteractor get() {
    // Each call yields a new interactor; whether the PrefsManager behind it is shared depends on
    // how the provider is scoped.
    return newInstance(prefsManagerProvider.get());
  }

  public static SetShowStateForMainWorkoutReminderInteractor_Factory create(Provider<PrefsManager> prefsManagerProvider) {
    return new SetShowStateForMainWorkoutReminderInteractor_Factory(prefsManagerProvider);
  }

  public static SetShowStateForMainWorkoutReminderInteractor newInstance(PrefsManager prefsManager) {
    return new SetShowStateForMainWorkoutReminderInteractor(prefsManager);
  }
}
