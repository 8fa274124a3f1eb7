/*
 * Supplies UpdateStepGoalInteractor to Dagger from a single PedometerRepository dependency. Each
 * get call resolves the repository and passes it to provideUpdateStepGoalInteractor on
 * InteractorModule's INSTANCE, with nothing cached between calls.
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

/**
 * Dagger Factory for UpdateStepGoalInteractor.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InteractorModule_ProvideUpdateStepGoalInteractorFactory implements Factory<UpdateStepGoalInteractor> {
  private final Provider<PedometerRepository> repositoryProvider;

  public InteractorModule_ProvideUpdateStepGoalInteractorFactory(Provider<PedometerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateStepGoalInteractor get() {
    // The repository provider is queried again on every call.
    return provideUpdateStepGoalInteractor(repositoryProvider.get());
  }

  public static InteractorModule_ProvideUpdateStepGoalInteractorFactory create(Provider<PedometerRepository> repositoryProvider) {
    // Keeps the provider only; nothing is resolved at creation.
    return new InteractorModule_ProvideUpdateStepGoalInteractorFactory(repositoryProvider);
  }

  public static UpdateStepGoalInteractor provideUpdateStepGoalInteractor(PedometerRepository repository) {
    // Rejects a null result from the module method with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(InteractorModule.INSTANCE.provideUpdateStepGoalInteractor(repository));
  }
}
