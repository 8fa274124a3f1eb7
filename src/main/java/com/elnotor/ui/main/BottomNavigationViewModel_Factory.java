/*
 * Supplies BottomNavigationViewModel instances to the dependency-injection graph from eleven
 * providers: nine interactors, an AnalyticsTracker and an AppExceptionLogger. create() wraps the
 * providers in a factory. Each get() asks every provider for a value and hands the eleven values
 * to newInstance(), which passes them in the same order to the view model constructor. Apart from
 * its final provider fields the factory keeps no state, so one factory object can serve any number
 * of get() calls.
 */
package com.elnotor.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import com.elnotor.core.errors.AppExceptionLogger;
import com.elnotor.domain.interactors.edutainment.IsDailyTipsFeatureEnabledInteractor;
import com.elnotor.domain.interactors.meal_plan.IsMealPlanEnableInteractor;
import com.elnotor.domain.interactors.weekly_recap.SetWeeklyRecapDialogWasShowedInteractor;
import com.elnotor.domain.interactors.weekly_recap.ShouldShowWeeklyRecapOnPlanInteractor;
import com.elnotor.domain.interactors.workout.IsChallengesEnabledInteractor;
import com.elnotor.domain.interactors.workout.create_workout_tab.IsCreateTabEnabledInteractor;
import com.elnotor.domain.interactors.workout.extras.IsExtrasTabEnabledInteractor;
import com.elnotor.domain.progress_section.interactors.IsProgressSectionTabEnableInteractor;
import com.elnotor.domain.progress_section.interactors.ShowProgressSectionTabBadgeInteractor;
import tech.torravel.fitapps_analytics.AnalyticsTracker;
import javax.inject.Provider;

/**
 * Factory for BottomNavigationViewModel; get() builds the view model from its providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class BottomNavigationViewModel_Factory implements Factory<BottomNavigationViewModel> {
  // Field order mirrors the parameter order of the constructor, create() and newInstance(). The
  // create-tab interactor provider comes last, after the exception logger, rather than next to the
  // other tab flags.
  private final Provider<IsDailyTipsFeatureEnabledInteractor> dailyTipsFeatureEnabledInteractorProvider;
  private final Provider<IsMealPlanEnableInteractor> mealPlanEnableInteractorProvider;
  private final Provider<IsChallengesEnabledInteractor> challengesEnabledInteractorProvider;
  private final Provider<IsExtrasTabEnabledInteractor> extrasTabEnabledInteractorProvider;
  private final Provider<IsProgressSectionTabEnableInteractor> progressSectionTabEnableInteractorProvider;
  // The two weekly recap interactors come through separate providers: a ShouldShow query and a Set
  // call. Every get() resolves both of them.
  private final Provider<ShouldShowWeeklyRecapOnPlanInteractor> shouldShowWeeklyRecapOnPlanInteractorProvider;
  private final Provider<ShowProgressSectionTabBadgeInteractor> showProgressSectionTabBadgeInteractorProvider;
  private final Provider<SetWeeklyRecapDialogWasShowedInteractor> setWeeklyRecapDialogWasShowedInteractorProvider;
  // The tracker and logger providers are held like the interactor providers and are resolved only
  // when get() runs.
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;
  private final Provider<AppExceptionLogger> exceptionLoggerProvider;
  private final Provider<IsCreateTabEnabledInteractor> createTabEnabledInteractorProvider;

  // Each provider is stored without a null check. A null provider is accepted here and fails with
  // a NullPointerException only when get() dereferences it.
  public BottomNavigationViewModel_Factory(Provider<IsDailyTipsFeatureEnabledInteractor> dailyTipsFeatureEnabledInteractorProvider, Provider<IsMealPlanEnableInteractor> mealPlanEnableInteractorProvider, Provider<IsChallengesEnabledInteractor> challengesEnabledInteractorProvider, Provider<IsExtrasTabEnabledInteractor> extrasTabEnabledInteractorProvider, Provider<IsProgressSectionTabEnableInteractor> progressSectionTabEnableInteractorProvider, Provider<ShouldShowWeeklyRecapOnPlanInteractor> shouldShowWeeklyRecapOnPlanInteractorProvider, Provider<ShowProgressSectionTabBadgeInteractor> showProgressSectionTabBadgeInteractorProvider, Provider<SetWeeklyRecapDialogWasShowedInteractor> setWeeklyRecapDialogWasShowedInteractorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<AppExceptionLogger> exceptionLoggerProvider, Provider<IsCreateTabEnabledInteractor> createTabEnabledInteractorProvider) {
    this.dailyTipsFeatureEnabledInteractorProvider = dailyTipsFeatureEnabledInteractorProvider;
    this.mealPlanEnableInteractorProvider = mealPlanEnableInteractorProvider;
    this.challengesEnabledInteractorProvider = challengesEnabledInteractorProvider;
    this.extrasTabEnabledInteractorProvider = extrasTabEnabledInteractorProvider;
    this.progressSectionTabEnableInteractorProvider = progressSectionTabEnableInteractorProvider;
    this.shouldShowWeeklyRecapOnPlanInteractorProvider = shouldShowWeeklyRecapOnPlanInteractorProvider;
    this.showProgressSectionTabBadgeInteractorProvider = showProgressSectionTabBadgeInteractorProvider;
    this.setWeeklyRecapDialogWasShowedInteractorProvider = setWeeklyRecapDialogWasShowedInteractorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
    this.createTabEnabledInteractorProvider = createTabEnabledInteractorProvider;
  }

  // get() calls each provider's get() once, left to right in field order, then builds a fresh view
  // model through newInstance(). Nothing is cached between calls, so two get() calls return two
  // distinct view models. If a provider throws, the providers after it are not asked and no view
  // model is created.
  @Override
  public BottomNavigationViewModel get() {
    // This factory provides no instance; it always throws a NullPointerException.
    return newInstance(dailyTipsFeatureEnabledInteractorProvider.get(), mealPlanEnableInteractorProvider.get(), challengesEnabledInteractorProvider.get(), extrasTabEnabledInteractorProvider.get(), progressSectionTabEnableInteractorProvider.get(), shouldShowWeeklyRecapOnPlanInteractorProvider.get(), showProgressSectionTabBadgeInteractorProvider.get(), setWeeklyRecapDialogWasShowedInteractorProvider.get(), analyticsTrackerProvider.get(), exceptionLoggerProvider.get(), createTabEnabledInteractorProvider.get());
  }

  // Static alternative to the public constructor. It passes the eleven providers through unchanged
  // and in the same order.
  public static BottomNavigationViewModel_Factory create(Provider<IsDailyTipsFeatureEnabledInteractor> dailyTipsFeatureEnabledInteractorProvider, Provider<IsMealPlanEnableInteractor> mealPlanEnableInteractorProvider, Provider<IsChallengesEnabledInteractor> challengesEnabledInteractorProvider, Provider<IsExtrasTabEnabledInteractor> extrasTabEnabledInteractorProvider, Provider<IsProgressSectionTabEnableInteractor> progressSectionTabEnableInteractorProvider, Provider<ShouldShowWeeklyRecapOnPlanInteractor> shouldShowWeeklyRecapOnPlanInteractorProvider, Provider<ShowProgressSectionTabBadgeInteractor> showProgressSectionTabBadgeInteractorProvider, Provider<SetWeeklyRecapDialogWasShowedInteractor> setWeeklyRecapDialogWasShowedInteractorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<AppExceptionLogger> exceptionLoggerProvider, Provider<IsCreateTabEnabledInteractor> createTabEnabledInteractorProvider) {
    return new BottomNavigationViewModel_Factory(dailyTipsFeatureEnabledInteractorProvider, mealPlanEnableInteractorProvider, challengesEnabledInteractorProvider, extrasTabEnabledInteractorProvider, progressSectionTabEnableInteractorProvider, shouldShowWeeklyRecapOnPlanInteractorProvider, showProgressSectionTabBadgeInteractorProvider, setWeeklyRecapDialogWasShowedInteractorProvider, analyticsTrackerProvider, exceptionLoggerProvider, createTabEnabledInteractorProvider);
  }

  // Takes already-resolved values rather than providers, so a view model can be built without a
  // factory object. All eleven parameter types differ, so swapping two arguments fails to compile
  // instead of silently miswiring.
  public static BottomNavigationViewModel newInstance(IsDailyTipsFeatureEnabledInteractor dailyTipsFeatureEnabledInteractor, IsMealPlanEnableInteractor mealPlanEnableInteractor, IsChallengesEnabledInteractor challengesEnabledInteractor, IsExtrasTabEnabledInteractor extrasTabEnabledInteractor, IsProgressSectionTabEnableInteractor progressSectionTabEnableInteractor, ShouldShowWeeklyRecapOnPlanInteractor shouldShowWeeklyRecapOnPlanInteractor, ShowProgressSectionTabBadgeInteractor showProgressSectionTabBadgeInteractor, SetWeeklyRecapDialogWasShowedInteractor setWeeklyRecapDialogWasShowedInteractor, AnalyticsTracker analyticsTracker, AppExceptionLogger exceptionLogger, IsCreateTabEnabledInteractor createTabEnabledInteractor) {
    // The arguments reach the constructor as given, with no null checks at this level. Any
    // validation is left to the view model itself.
    return new BottomNavigationViewModel(dailyTipsFeatureEnabledInteractor, mealPlanEnableInteractor, challengesEnabledInteractor, extrasTabEnabledInteractor, progressSectionTabEnableInteractor, shouldShowWeeklyRecapOnPlanInteractor, showProgressSectionTabBadgeInteractor, setWeeklyRecapDialogWasShowedInteractor, analyticsTracker, exceptionLogger, createTabEnabledInteractor);
  }
}
