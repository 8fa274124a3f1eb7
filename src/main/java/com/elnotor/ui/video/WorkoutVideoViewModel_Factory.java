/*
 * Builds WorkoutVideoViewModel instances for Dagger from nineteen providers, one for each
 * constructor argument. The constructor, or create, stores the providers unchanged; each get call
 * then pulls one value from every provider in constructor order and hands them to newInstance,
 * which calls the view model constructor. Nothing is cached here, so whether two view models share
 * a dependency depends only on how each provider is scoped elsewhere. Keeping the provider order
 * identical across fields, constructor, create, get and newInstance is what keeps each value
 * reaching the right parameter.
 */
package com.elnotor.ui.video;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import androidx.lifecycle.SavedStateHandle;
import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig;
import com.elnotor.core.errors.AppExceptionLogger;
import com.elnotor.domain.interactors.media.LoadExerciseMediaInteractor;
import com.elnotor.domain.interactors.media.ModifyVideoInteractor;
import com.elnotor.domain.interactors.rate_us.RateUsInteractor;
import com.elnotor.domain.interactors.user.GetUserFlowInteractor;
import com.elnotor.domain.interactors.workout.ExchangeExerciseInteractor;
import com.elnotor.domain.interactors.workout.GetPlayerVolumeEnabledInteractor;
import com.elnotor.domain.interactors.workout.IsFirstWorkoutV3Interactor;
import com.elnotor.domain.interactors.workout.IsTipsVoiceoverEnabledInteractor;
import com.elnotor.domain.interactors.workout.MatchWorkoutWithVideoAndAudioInteractor;
import com.elnotor.domain.interactors.workout.ReplaceRestPreviewInteractor;
import com.elnotor.domain.interactors.workout.SentStartWorkoutInfoInteractor;
import com.elnotor.domain.interactors.workout.SetPlayerVolumeEnabledInteractor;
import com.elnotor.domain.interactors.workout.SetWorkoutCompletedInteractor;
import com.elnotor.ui.workout.complete.holder.WorkoutDataHolder;
import com.elnotor.util.ResourcesProvider;
import tech.torravel.fitapps_analytics.AnalyticsTracker;
import javax.inject.Provider;

/**
 * Dagger factory type for WorkoutVideoViewModel. It keeps only the providers of the view model
 * constructor's parameters.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WorkoutVideoViewModel_Factory implements Factory<WorkoutVideoViewModel> {
  // Every provider field is final, set only by the constructor and read only in get;
  // stateHandleProvider comes first because SavedStateHandle is the view model's first parameter.
  private final Provider<SavedStateHandle> stateHandleProvider;
  private final Provider<ModifyVideoInteractor> modifyVideoInteractorProvider;
  // The name follows the view model parameter getUserInteractor, not the type
  // GetUserFlowInteractor; get and newInstance pass its value in that parameter's position.
  private final Provider<GetUserFlowInteractor> getUserInteractorProvider;
  private final Provider<RateUsInteractor> rateUsInteractorProvider;
  private final Provider<SetWorkoutCompletedInteractor> setWorkoutCompletedInteractorProvider;
  private final Provider<MatchWorkoutWithVideoAndAudioInteractor> matchWorkoutWithVideoAndAudioInteractorProvider;
  private final Provider<ReplaceRestPreviewInteractor> replaceRestPreviewInteractorProvider;
  private final Provider<GetPlayerVolumeEnabledInteractor> getPlayerVolumeEnabledInteractorProvider;
  private final Provider<SetPlayerVolumeEnabledInteractor> setPlayerVolumeEnabledInteractorProvider;
  // Named after the remoteConfig parameter it feeds; the value it supplies is a
  // FeatureFlagsRemoteConfig.
  private final Provider<FeatureFlagsRemoteConfig> remoteConfigProvider;
  private final Provider<ExchangeExerciseInteractor> exchangeExerciseInteractorProvider;
  private final Provider<LoadExerciseMediaInteractor> loadExerciseMediaInteractorProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;
  // Supplies a ResourcesProvider, which is why the name ends in ProviderProvider.
  private final Provider<ResourcesProvider> resourcesProviderProvider;
  private final Provider<WorkoutDataHolder> workoutDataHolderProvider;
  private final Provider<IsFirstWorkoutV3Interactor> isFirstWorkoutV3InteractorProvider;
  private final Provider<IsTipsVoiceoverEnabledInteractor> isTipsVoiceoverEnabledInteractorProvider;
  private final Provider<SentStartWorkoutInfoInteractor> sentStartWorkoutInfoInteractorProvider;
  // Last provider and last constructor argument; adding a view model parameter means a new field
  // here plus matching entries in the constructor, get, create and newInstance, all in the same
  // position.
  private final Provider<AppExceptionLogger> appExceptionLoggerProvider;

  // Takes the providers in the view model's parameter order and stores them without null checks; a
  // null provider only shows up as a NullPointerException when get calls it.
  public WorkoutVideoViewModel_Factory(Provider<SavedStateHandle> stateHandleProvider, Provider<ModifyVideoInteractor> modifyVideoInteractorProvider, Provider<GetUserFlowInteractor> getUserInteractorProvider, Provider<RateUsInteractor> rateUsInteractorProvider, Provider<SetWorkoutCompletedInteractor> setWorkoutCompletedInteractorProvider, Provider<MatchWorkoutWithVideoAndAudioInteractor> matchWorkoutWithVideoAndAudioInteractorProvider, Provider<ReplaceRestPreviewInteractor> replaceRestPreviewInteractorProvider, Provider<GetPlayerVolumeEnabledInteractor> getPlayerVolumeEnabledInteractorProvider, Provider<SetPlayerVolumeEnabledInteractor> setPlayerVolumeEnabledInteractorProvider, Provider<FeatureFlagsRemoteConfig> remoteConfigProvider, Provider<ExchangeExerciseInteractor> exchangeExerciseInteractorProvider, Provider<LoadExerciseMediaInteractor> loadExerciseMediaInteractorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<ResourcesProvider> resourcesProviderProvider, Provider<WorkoutDataHolder> workoutDataHolderProvider, Provider<IsFirstWorkoutV3Interactor> isFirstWorkoutV3InteractorProvider, Provider<IsTipsVoiceoverEnabledInteractor> isTipsVoiceoverEnabledInteractorProvider, Provider<SentStartWorkoutInfoInteractor> sentStartWorkoutInfoInteractorProvider, Provider<AppExceptionLogger> appExceptionLoggerProvider) {
    // Plain assignments with no side effects; no provider is called during construction, so
    // building the factory never creates a dependency.
    this.stateHandleProvider = stateHandleProvider;
    this.modifyVideoInteractorProvider = modifyVideoInteractorProvider;
    this.getUserInteractorProvider = getUserInteractorProvider;
    this.rateUsInteractorProvider = rateUsInteractorProvider;
    this.setWorkoutCompletedInteractorProvider = setWorkoutCompletedInteractorProvider;
    this.matchWorkoutWithVideoAndAudioInteractorProvider = matchWorkoutWithVideoAndAudioInteractorProvider;
    this.replaceRestPreviewInteractorProvider = replaceRestPreviewInteractorProvider;
    this.getPlayerVolumeEnabledInteractorProvider = getPlayerVolumeEnabledInteractorProvider;
    this.setPlayerVolumeEnabledInteractorProvider = setPlayerVolumeEnabledInteractorProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.exchangeExerciseInteractorProvider = exchangeExerciseInteractorProvider;
    this.loadExerciseMediaInteractorProvider = loadExerciseMediaInteractorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.resourcesProviderProvider = resourcesProviderProvider;
    this.workoutDataHolderProvider = workoutDataHolderProvider;
    this.isFirstWorkoutV3InteractorProvider = isFirstWorkoutV3InteractorProvider;
    this.isTipsVoiceoverEnabledInteractorProvider = isTipsVoiceoverEnabledInteractorProvider;
    this.sentStartWorkoutInfoInteractorProvider = sentStartWorkoutInfoInteractorProvider;
    this.appExceptionLoggerProvider = appExceptionLoggerProvider;
  }

  // Each call asks every provider for a value anew and builds a separate view model; the factory
  // keeps no reference to earlier results.
  @Override
  public final WorkoutVideoViewModel get() {
    // Java evaluates these arguments left to right, so providers are queried from
    // stateHandleProvider through appExceptionLoggerProvider; if one throws, the later ones are
    // never called and no view model is built. Because all nineteen types are distinct, arguments
    // passed in the wrong order fail to compile rather than land in the wrong parameter.
    return newInstance(stateHandleProvider.get(), modifyVideoInteractorProvider.get(), getUserInteractorProvider.get(), rateUsInteractorProvider.get(), setWorkoutCompletedInteractorProvider.get(), matchWorkoutWithVideoAndAudioInteractorProvider.get(), replaceRestPreviewInteractorProvider.get(), getPlayerVolumeEnabledInteractorProvider.get(), setPlayerVolumeEnabledInteractorProvider.get(), remoteConfigProvider.get(), exchangeExerciseInteractorProvider.get(), loadExerciseMediaInteractorProvider.get(), analyticsTrackerProvider.get(), resourcesProviderProvider.get(), workoutDataHolderProvider.get(), isFirstWorkoutV3InteractorProvider.get(), isTipsVoiceoverEnabledInteractorProvider.get(), sentStartWorkoutInfoInteractorProvider.get(), appExceptionLoggerProvider.get());
  }

  // Static counterpart of the public constructor that adds no caching or checks, so two calls with
  // the same providers give two independent factories.
  public static WorkoutVideoViewModel_Factory create(Provider<SavedStateHandle> stateHandleProvider, Provider<ModifyVideoInteractor> modifyVideoInteractorProvider, Provider<GetUserFlowInteractor> getUserInteractorProvider, Provider<RateUsInteractor> rateUsInteractorProvider, Provider<SetWorkoutCompletedInteractor> setWorkoutCompletedInteractorProvider, Provider<MatchWorkoutWithVideoAndAudioInteractor> matchWorkoutWithVideoAndAudioInteractorProvider, Provider<ReplaceRestPreviewInteractor> replaceRestPreviewInteractorProvider, Provider<GetPlayerVolumeEnabledInteractor> getPlayerVolumeEnabledInteractorProvider, Provider<SetPlayerVolumeEnabledInteractor> setPlayerVolumeEnabledInteractorProvider, Provider<FeatureFlagsRemoteConfig> remoteConfigProvider, Provider<ExchangeExerciseInteractor> exchangeExerciseInteractorProvider, Provider<LoadExerciseMediaInteractor> loadExerciseMediaInteractorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<ResourcesProvider> resourcesProviderProvider, Provider<WorkoutDataHolder> workoutDataHolderProvider, Provider<IsFirstWorkoutV3Interactor> isFirstWorkoutV3InteractorProvider, Provider<IsTipsVoiceoverEnabledInteractor> isTipsVoiceoverEnabledInteractorProvider, Provider<SentStartWorkoutInfoInteractor> sentStartWorkoutInfoInteractorProvider, Provider<AppExceptionLogger> appExceptionLoggerProvider) {
    // Forwards its arguments positionally, so the parameter lists of create and the constructor
    // must keep the same order.
    return new WorkoutVideoViewModel_Factory(stateHandleProvider, modifyVideoInteractorProvider, getUserInteractorProvider, rateUsInteractorProvider, setWorkoutCompletedInteractorProvider, matchWorkoutWithVideoAndAudioInteractorProvider, replaceRestPreviewInteractorProvider, getPlayerVolumeEnabledInteractorProvider, setPlayerVolumeEnabledInteractorProvider, remoteConfigProvider, exchangeExerciseInteractorProvider, loadExerciseMediaInteractorProvider, analyticsTrackerProvider, resourcesProviderProvider, workoutDataHolderProvider, isFirstWorkoutV3InteractorProvider, isTipsVoiceoverEnabledInteractorProvider, sentStartWorkoutInfoInteractorProvider, appExceptionLoggerProvider);
  }

  // Builds the view model straight from values already resolved, with no providers involved; get
  // routes through here, so both paths reach the same constructor.
  public static WorkoutVideoViewModel newInstance(SavedStateHandle stateHandle, ModifyVideoInteractor modifyVideoInteractor, GetUserFlowInteractor getUserInteractor, RateUsInteractor rateUsInteractor, SetWorkoutCompletedInteractor setWorkoutCompletedInteractor, MatchWorkoutWithVideoAndAudioInteractor matchWorkoutWithVideoAndAudioInteractor, ReplaceRestPreviewInteractor replaceRestPreviewInteractor, GetPlayerVolumeEnabledInteractor getPlayerVolumeEnabledInteractor, SetPlayerVolumeEnabledInteractor setPlayerVolumeEnabledInteractor, FeatureFlagsRemoteConfig remoteConfig, ExchangeExerciseInteractor exchangeExerciseInteractor, LoadExerciseMediaInteractor loadExerciseMediaInteractor, AnalyticsTracker analyticsTracker, ResourcesProvider resourcesProvider, WorkoutDataHolder workoutDataHolder, IsFirstWorkoutV3Interactor isFirstWorkoutV3Interactor, IsTipsVoiceoverEnabledInteractor isTipsVoiceoverEnabledInteractor, SentStartWorkoutInfoInteractor sentStartWorkoutInfoInteractor, AppExceptionLogger appExceptionLogger) {
    // No argument is checked or changed here; each goes to the view model constructor in declared
    // order.
    return new WorkoutVideoViewModel(stateHandle, modifyVideoInteractor, getUserInteractor, rateUsInteractor, setWorkoutCompletedInteractor, matchWorkoutWithVideoAndAudioInteractor, replaceRestPreviewInteractor, getPlayerVolumeEnabledInteractor, setPlayerVolumeEnabledInteractor, remoteConfig, exchangeExerciseInteractor, loadExerciseMediaInteractor, analyticsTracker, resourcesProvider, workoutDataHolder, isFirstWorkoutV3Interactor, isTipsVoiceoverEnabledInteractor, sentStartWorkoutInfoInteractor, appExceptionLogger);
  }
}
