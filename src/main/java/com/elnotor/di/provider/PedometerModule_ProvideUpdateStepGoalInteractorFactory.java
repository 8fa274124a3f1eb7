/*
 * Creates the UpdateStepGoalInteractor binding by asking the PedometerModule singleton to wrap a
 * repository taken from a provider. This is the third link of the chain Context, database,
 * repository, interactor when the providers are the neighbouring factories, and no link keeps a
 * result between calls.
 */
package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_step_tracker.domain.interactors.UpdateStepGoalInteractor;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import tech.torravel.fitapps_step_tracker.data.db.PedometerRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PedometerModule_ProvideUpdateStepGoalInteractorFactory implements Factory<UpdateStepGoalInteractor> {
  /**
   * Read once per get(), so every interactor is built from whatever repository the provider
   * returns at that moment.
   */
  private final Provider<PedometerRepository> repositoryProvider;

  public PedometerModule_ProvideUpdateStepGoalInteractorFactory(Provider<PedometerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final UpdateStepGoalInteractor get() {
    return provideUpdateStepGoalInteractor(repositoryProvider.get());
  }

  public static PedometerModule_ProvideUpdateStepGoalInteractorFactory create(Provider<PedometerRepository> repositoryProvider) {
    return new PedometerModule_ProvideUpdateStepGoalInteractorFactory(repositoryProvider);
  }

  public static UpdateStepGoalInteractor provideUpdateStepGoalInteractor(PedometerRepository repository) {
    // Passes the repository straight to the module; a null return throws a NullPointerException
    // through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(PedometerModule.INSTANCE.provideUpdateStepGoalInteractor(repository));
  }
}
