/*
 * Supplies GetDailyStepsFlowInteractor to Dagger. It pulls a PedometerRepository and a
 * DailyStepsMapper from their providers and passes both to provideGetDailyStepsFlowInteractor on
 * the INSTANCE of InteractorModule. Nothing is cached, so each get call queries both providers
 * again and goes back through the module.
 */
package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_step_tracker.domain.interactors.GetDailyStepsFlowInteractor;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import tech.torravel.fitapps_step_tracker.data.db.DailyStepsMapper;
import tech.torravel.fitapps_step_tracker.data.db.PedometerRepository;

/**
 * Dagger Factory for GetDailyStepsFlowInteractor.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InteractorModule_ProvideGetDailyStepsFlowInteractorFactory implements Factory<GetDailyStepsFlowInteractor> {
  private final Provider<PedometerRepository> repositoryProvider;

  private final Provider<DailyStepsMapper> mapperProvider;

  public InteractorModule_ProvideGetDailyStepsFlowInteractorFactory(Provider<PedometerRepository> repositoryProvider, Provider<DailyStepsMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetDailyStepsFlowInteractor get() {
    // The repository is resolved before the mapper, and both are resolved before the module method
    // runs.
    return provideGetDailyStepsFlowInteractor(repositoryProvider.get(), mapperProvider.get());
  }

  /**
   * Only wraps the providers; no dependency is resolved until get is called.
   */
  public static InteractorModule_ProvideGetDailyStepsFlowInteractorFactory create(Provider<PedometerRepository> repositoryProvider, Provider<DailyStepsMapper> mapperProvider) {
    return new InteractorModule_ProvideGetDailyStepsFlowInteractorFactory(repositoryProvider, mapperProvider);
  }

  public static GetDailyStepsFlowInteractor provideGetDailyStepsFlowInteractor(PedometerRepository repository, DailyStepsMapper mapper) {
    // A null from the module method stops here with a NullPointerException rather than reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(InteractorModule.INSTANCE.provideGetDailyStepsFlowInteractor(repository, mapper));
  }
}
