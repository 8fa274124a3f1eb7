/*
 * Dagger factory for PlanContainerViewModel. It is built from one provider of
 * ShouldShowObeseBeginnersPlanInteractor and asks that provider for an interactor each time get()
 * runs.
 */
package com.elnotor.ui.plan.container;

import com.elnotor.domain.interactors.workout.ShouldShowObeseBeginnersPlanInteractor;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger factory for PlanContainerViewModel; it builds one from the providers of its constructor parameters.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlanContainerViewModel_Factory implements Factory<PlanContainerViewModel> {
  /**
   * Read on every get(), so a provider that gives out a new interactor each time yields a
   * ViewModel with a new interactor each time.
   */
  private final Provider<ShouldShowObeseBeginnersPlanInteractor> shouldShowObeseBeginnersPlanInteractorProvider;

  public PlanContainerViewModel_Factory(Provider<ShouldShowObeseBeginnersPlanInteractor> shouldShowObeseBeginnersPlanInteractorProvider) {
    this.shouldShowObeseBeginnersPlanInteractorProvider = shouldShowObeseBeginnersPlanInteractorProvider;
  }

  @Override
  public final PlanContainerViewModel get() {
    // Resolves the dependency first and then delegates to newInstance, so both paths use one
    // constructor call.
    return newInstance(shouldShowObeseBeginnersPlanInteractorProvider.get());
  }

  /**
   * Static entry point used in place of the constructor; it keeps the provider as given.
   */
  public static PlanContainerViewModel_Factory create(Provider<ShouldShowObeseBeginnersPlanInteractor> shouldShowObeseBeginnersPlanInteractorProvider) {
    return new PlanContainerViewModel_Factory(shouldShowObeseBeginnersPlanInteractorProvider);
  }

  /**
   * Builds the ViewModel from an interactor that has already been resolved, with no provider
   * involved.
   */
  public static PlanContainerViewModel newInstance(ShouldShowObeseBeginnersPlanInteractor shouldShowObeseBeginnersPlanInteractor) {
    return new PlanContainerViewModel(shouldShowObeseBeginnersPlanInteractor);
  }
}
