/*
 * Supplies GetDailyStepsInteractor to Dagger by resolving a PedometerRepository and a
 * DailyStepsMapper and handing both to provideGetDailyStepsInteractor on InteractorModule's
 * INSTANCE. The factory keeps only the two providers and no result, so every get call rebuilds
 * through the module.
 */
package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_step_tracker.domain.interactors.GetDailyStepsInteractor;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import tech.torravel.fitapps_step_tracker.data.db.DailyStepsMapper;
import tech.torravel.fitapps_step_tracker.data.db.PedometerRepository;

/**
 * Dagger Factory for GetDailyStepsInteractor.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InteractorModule_ProvideGetDailyStepsInteractorFactory implements Factory<GetDailyStepsInteractor> {
  private final Provider<PedometerRepository> repositoryProvider;

  private final Provider<DailyStepsMapper> mapperProvider;

  public InteractorModule_ProvideGetDailyStepsInteractorFactory(Provider<PedometerRepository> repositoryProvider, Provider<DailyStepsMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetDailyStepsInteractor get() {
    // Both providers are queried on each call, repository first, then mapper.
    return provideGetDailyStepsInteractor(repositoryProvider.get(), mapperProvider.get());
  }

  /**
   * Stores the providers without calling them, so resolution waits for get.
   */
  public static InteractorModule_ProvideGetDailyStepsInteractorFactory create(Provider<PedometerRepository> repositoryProvider, Provider<DailyStepsMapper> mapperProvider) {
    return new InteractorModule_ProvideGetDailyStepsInteractorFactory(repositoryProvider, mapperProvider);
  }

  public static GetDailyStepsInteractor provideGetDailyStepsInteractor(PedometerRepository repository, DailyStepsMapper mapper) {
    // Usable without the factory when both dependencies are already at hand; a null from the
    // module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(InteractorModule.INSTANCE.provideGetDailyStepsInteractor(repository, mapper));
  }
}
