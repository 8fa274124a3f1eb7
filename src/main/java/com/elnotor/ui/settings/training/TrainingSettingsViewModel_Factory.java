/*
 * Dagger factory for TrainingSettingsViewModel that holds four providers, one per constructor
 * parameter, all set by its constructor. get() pulls one value from each provider and hands them
 * to newInstance, which calls the view model constructor directly. create() is a static way to
 * build the factory itself from the same providers.
 */
package com.elnotor.ui.settings.training;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import com.elnotor.domain.interactors.user.GetUserFlowInteractor;
import com.elnotor.domain.interactors.user.IsFemaleFlowInteractor;
import com.elnotor.domain.interactors.workout.GetPlanSettingsInteractor;
import tech.torravel.fitapps_step_tracker.domain.interactors.GetDailyStepsInteractor;
import javax.inject.Provider;

/**
 * Dagger factory type for TrainingSettingsViewModel; get() takes no arguments and reads its
 * provider fields.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrainingSettingsViewModel_Factory implements Factory<TrainingSettingsViewModel> {
  /**
   * The provider fields keep constructor-parameter order, and get() reads them in that order to
   * match newInstance's parameters.
   */
  private final Provider<GetUserFlowInteractor> getUserFlowInteractorProvider;
  private final Provider<GetDailyStepsInteractor> getDailyStepsInteractorProvider;
  private final Provider<GetPlanSettingsInteractor> getPlanSettingsInteractorProvider;
  private final Provider<IsFemaleFlowInteractor> isFemaleFlowInteractorProvider;

  public TrainingSettingsViewModel_Factory(Provider<GetUserFlowInteractor> getUserFlowInteractorProvider, Provider<GetDailyStepsInteractor> getDailyStepsInteractorProvider, Provider<GetPlanSettingsInteractor> getPlanSettingsInteractorProvider, Provider<IsFemaleFlowInteractor> isFemaleFlowInteractorProvider) {
    this.getUserFlowInteractorProvider = getUserFlowInteractorProvider;
    this.getDailyStepsInteractorProvider = getDailyStepsInteractorProvider;
    this.getPlanSettingsInteractorProvider = getPlanSettingsInteractorProvider;
    this.isFemaleFlowInteractorProvider = isFemaleFlowInteractorProvider;
  }

  /**
   * Every call asks each provider again and returns a new view model; whether the interactors it
   * receives are new or shared is up to each provider.
   */
  @Override
  public final TrainingSettingsViewModel get() {
    // Always fails with a NullPointerException.
    return newInstance(getUserFlowInteractorProvider.get(), getDailyStepsInteractorProvider.get(), getPlanSettingsInteractorProvider.get(), isFemaleFlowInteractorProvider.get());
  }

  /**
   * Static counterpart of the constructor; it only stores the four providers and does not call any
   * of them.
   */
  public static TrainingSettingsViewModel_Factory create(Provider<GetUserFlowInteractor> getUserFlowInteractorProvider, Provider<GetDailyStepsInteractor> getDailyStepsInteractorProvider, Provider<GetPlanSettingsInteractor> getPlanSettingsInteractorProvider, Provider<IsFemaleFlowInteractor> isFemaleFlowInteractorProvider) {
    return new TrainingSettingsViewModel_Factory(getUserFlowInteractorProvider, getDailyStepsInteractorProvider, getPlanSettingsInteractorProvider, isFemaleFlowInteractorProvider);
  }

  /**
   * Bypasses the providers, so a caller that already holds the four interactors can build the view
   * model without going through a factory.
   */
  public static TrainingSettingsViewModel newInstance(GetUserFlowInteractor getUserFlowInteractor, GetDailyStepsInteractor getDailyStepsInteractor, GetPlanSettingsInteractor getPlanSettingsInteractor, IsFemaleFlowInteractor isFemaleFlowInteractor) {
    return new TrainingSettingsViewModel(getUserFlowInteractor, getDailyStepsInteractor, getPlanSettingsInteractor, isFemaleFlowInteractor);
  }
}
