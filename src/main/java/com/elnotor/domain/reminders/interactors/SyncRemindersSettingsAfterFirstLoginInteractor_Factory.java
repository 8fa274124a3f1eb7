/*
 * Supplies SyncRemindersSettingsAfterFirstLoginInteractor instances that need a
 * RemindersRepository and a GetPlanSettingsInteractor, storing a provider for each in create and
 * resolving both in get, which delegates to newInstance so that injected and hand-built objects
 * share one constructor path.
 */
package com.elnotor.domain.reminders.interactors;

import com.elnotor.domain.interactors.workout.GetPlanSettingsInteractor;
import com.elnotor.domain.reminders.RemindersRepository;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SyncRemindersSettingsAfterFirstLoginInteractor_Factory implements Factory<SyncRemindersSettingsAfterFirstLoginInteractor> {
  private final Provider<RemindersRepository> remindersRepositoryProvider;
  /**
   * Comes from the workout interactors package, so this reminders interactor can only be built
   * when plan settings are resolvable in the same graph.
   */
  private final Provider<GetPlanSettingsInteractor> getPlanSettingsInteractorProvider;

  public SyncRemindersSettingsAfterFirstLoginInteractor_Factory(Provider<RemindersRepository> remindersRepositoryProvider, Provider<GetPlanSettingsInteractor> getPlanSettingsInteractorProvider) {
    this.remindersRepositoryProvider = remindersRepositoryProvider;
    this.getPlanSettingsInteractorProvider = getPlanSettingsInteractorProvider;
  }

  @Override
  public SyncRemindersSettingsAfterFirstLoginInteractor get() {
    // Builds a new interactor on every call; the two providers are queried in declaration order.
    return newInstance(remindersRepositoryProvider.get(), getPlanSettingsInteractorProvider.get());
  }

  public static SyncRemindersSettingsAfterFirstLoginInteractor_Factory create(Provider<RemindersRepository> remindersRepositoryProvider, Provider<GetPlanSettingsInteractor> getPlanSettingsInteractorProvider) {
    return new SyncRemindersSettingsAfterFirstLoginInteractor_Factory(remindersRepositoryProvider, getPlanSettingsInteractorProvider);
  }

  /**
   * Usable without providers when both collaborators already exist.
   */
  public static SyncRemindersSettingsAfterFirstLoginInteractor newInstance(RemindersRepository remindersRepository, GetPlanSettingsInteractor getPlanSettingsInteractor) {
    return new SyncRemindersSettingsAfterFirstLoginInteractor(remindersRepository, getPlanSettingsInteractor);
  }
}
