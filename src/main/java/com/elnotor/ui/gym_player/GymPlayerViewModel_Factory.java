/*
 * Creates GymPlayerViewModel instances for Dagger from thirteen providers, one per constructor
 * parameter. The first is the ViewModel's SavedStateHandle, and the rest cover exercise grouping
 * and swapping, the user flow, analytics, resources, workout completion, feature flags, the
 * workout data holder, rest notifications, debug preferences, start-workout reporting and
 * exception logging. get() resolves all thirteen on each call and passes them to newInstance, so
 * every call builds a new ViewModel. create and the constructor only store providers. newInstance
 * is the single place that calls the ViewModel constructor, so a change to that constructor's
 * parameters has to be matched here in the fields, create, get and newInstance.
 */
package com.elnotor.ui.gym_player;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import androidx.lifecycle.SavedStateHandle;
import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig;
import com.elnotor.core.errors.AppExceptionLogger;
import com.elnotor.domain.interactors.user.GetUserFlowInteractor;
import com.elnotor.domain.interactors.workout.ExchangeExerciseInteractor;
import com.elnotor.domain.interactors.workout.GroupExercisesInteractor;
import com.elnotor.domain.interactors.workout.SentStartWorkoutInfoInteractor;
import com.elnotor.domain.interactors.workout.SetWorkoutCompletedInteractor;
import com.elnotor.notification.RestOverNotificationHelper;
import com.elnotor.ui.workout.complete.holder.WorkoutDataHolder;
import com.elnotor.util.ResourcesProvider;
import javax.inject.Provider;
import tech.torravel.fitapps_analytics.AnalyticsTracker;
import tech.torravel.fitapps_debugmenu.data.DebugPrefsManager;

/**
 * Dagger Factory for GymPlayerViewModel; it builds one from the providers of its constructor parameters.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GymPlayerViewModel_Factory implements Factory<GymPlayerViewModel> {
  // One final provider per constructor parameter, declared in the constructor's parameter order.
  // None is resolved until get() runs, so building the factory never triggers the objects behind
  // them. The handle provider yields the SavedStateHandle for the ViewModel being created, which
  // differs per ViewModel instance.
  private final Provider<SavedStateHandle> stateHandleProvider;
  private final Provider<GroupExercisesInteractor> groupExercisesInteractorProvider;
  private final Provider<ExchangeExerciseInteractor> exchangeExerciseInteractorProvider;
  private final Provider<GetUserFlowInteractor> getUserFlowInteractorProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;
  private final Provider<ResourcesProvider> resourcesProviderProvider;
  private final Provider<SetWorkoutCompletedInteractor> setWorkoutCompletedInteractorProvider;
  private final Provider<FeatureFlagsRemoteConfig> remoteConfigProvider;
  private final Provider<WorkoutDataHolder> workoutDataHolderProvider;
  private final Provider<RestOverNotificationHelper> restOverNotificationHelperProvider;
  private final Provider<DebugPrefsManager> debugPrefManagerProvider;
  private final Provider<SentStartWorkoutInfoInteractor> sentStartWorkoutInfoInteractorProvider;
  private final Provider<AppExceptionLogger> appExceptionLoggerProvider;

  // Only stores the thirteen providers, with no calls and no checks. The argument order here is
  // the order create passes them and the order get reads them.
  public GymPlayerViewModel_Factory(Provider<SavedStateHandle> stateHandleProvider, Provider<GroupExercisesInteractor> groupExercisesInteractorProvider, Provider<ExchangeExerciseInteractor> exchangeExerciseInteractorProvider, Provider<GetUserFlowInteractor> getUserFlowInteractorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<ResourcesProvider> resourcesProviderProvider, Provider<SetWorkoutCompletedInteractor> setWorkoutCompletedInteractorProvider, Provider<FeatureFlagsRemoteConfig> remoteConfigProvider, Provider<WorkoutDataHolder> workoutDataHolderProvider, Provider<RestOverNotificationHelper> restOverNotificationHelperProvider, Provider<DebugPrefsManager> debugPrefManagerProvider, Provider<SentStartWorkoutInfoInteractor> sentStartWorkoutInfoInteractorProvider, Provider<AppExceptionLogger> appExceptionLoggerProvider) {
    this.stateHandleProvider = stateHandleProvider;
    this.groupExercisesInteractorProvider = groupExercisesInteractorProvider;
    this.exchangeExerciseInteractorProvider = exchangeExerciseInteractorProvider;
    this.getUserFlowInteractorProvider = getUserFlowInteractorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.resourcesProviderProvider = resourcesProviderProvider;
    this.setWorkoutCompletedInteractorProvider = setWorkoutCompletedInteractorProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.workoutDataHolderProvider = workoutDataHolderProvider;
    this.restOverNotificationHelperProvider = restOverNotificationHelperProvider;
    this.debugPrefManagerProvider = debugPrefManagerProvider;
    this.sentStartWorkoutInfoInteractorProvider = sentStartWorkoutInfoInteractorProvider;
    this.appExceptionLoggerProvider = appExceptionLoggerProvider;
  }

  @Override
  public final GymPlayerViewModel get() {
    // Resolves every provider in turn, left to right, and hands the values to newInstance. A
    // provider that throws aborts the call before any ViewModel exists, and no earlier value is
    // cached by this factory. Each call repeats all thirteen lookups. Whether dependencies such as
    // WorkoutDataHolder are shared between ViewModels depends on the scope of the binding behind
    // each provider, not on this factory.
    return newInstance(stateHandleProvider.get(), groupExercisesInteractorProvider.get(), exchangeExerciseInteractorProvider.get(), getUserFlowInteractorProvider.get(), analyticsTrackerProvider.get(), resourcesProviderProvider.get(), setWorkoutCompletedInteractorProvider.get(), remoteConfigProvider.get(), workoutDataHolderProvider.get(), restOverNotificationHelperProvider.get(), debugPrefManagerProvider.get(), sentStartWorkoutInfoInteractorProvider.get(), appExceptionLoggerProvider.get());
  }

  public static GymPlayerViewModel_Factory create(Provider<SavedStateHandle> stateHandleProvider, Provider<GroupExercisesInteractor> groupExercisesInteractorProvider, Provider<ExchangeExerciseInteractor> exchangeExerciseInteractorProvider, Provider<GetUserFlowInteractor> getUserFlowInteractorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<ResourcesProvider> resourcesProviderProvider, Provider<SetWorkoutCompletedInteractor> setWorkoutCompletedInteractorProvider, Provider<FeatureFlagsRemoteConfig> remoteConfigProvider, Provider<WorkoutDataHolder> workoutDataHolderProvider, Provider<RestOverNotificationHelper> restOverNotificationHelperProvider, Provider<DebugPrefsManager> debugPrefManagerProvider, Provider<SentStartWorkoutInfoInteractor> sentStartWorkoutInfoInteractorProvider, Provider<AppExceptionLogger> appExceptionLoggerProvider) {
    // Static counterpart of the constructor. It wraps the providers in a new factory and resolves
    // none of them.
    return new GymPlayerViewModel_Factory(stateHandleProvider, groupExercisesInteractorProvider, exchangeExerciseInteractorProvider, getUserFlowInteractorProvider, analyticsTrackerProvider, resourcesProviderProvider, setWorkoutCompletedInteractorProvider, remoteConfigProvider, workoutDataHolderProvider, restOverNotificationHelperProvider, debugPrefManagerProvider, sentStartWorkoutInfoInteractorProvider, appExceptionLoggerProvider);
  }

  public static GymPlayerViewModel newInstance(SavedStateHandle stateHandle, GroupExercisesInteractor groupExercisesInteractor, ExchangeExerciseInteractor exchangeExerciseInteractor, GetUserFlowInteractor getUserFlowInteractor, AnalyticsTracker analyticsTracker, ResourcesProvider resourcesProvider, SetWorkoutCompletedInteractor setWorkoutCompletedInteractor, FeatureFlagsRemoteConfig remoteConfig, WorkoutDataHolder workoutDataHolder, RestOverNotificationHelper restOverNotificationHelper, DebugPrefsManager debugPrefManager, SentStartWorkoutInfoInteractor sentStartWorkoutInfoInteractor, AppExceptionLogger appExceptionLogger) {
    // Calls the ViewModel constructor directly with ready values. Both get() and outside callers
    // that already hold every dependency go through here, so the argument order must follow the
    // constructor exactly, from the state handle first to the exception logger last.
    return new GymPlayerViewModel(stateHandle, groupExercisesInteractor, exchangeExerciseInteractor, getUserFlowInteractor, analyticsTracker, resourcesProvider, setWorkoutCompletedInteractor, remoteConfig, workoutDataHolder, restOverNotificationHelper, debugPrefManager, sentStartWorkoutInfoInteractor, appExceptionLogger);
  }
}
