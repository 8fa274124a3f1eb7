/*
 * Builds WorkoutSummaryViewModel objects from ten providers. The constructor or create stores
 * them, and get pulls one value from each and passes them to newInstance, which calls the
 * ViewModel constructor in the same order. Nothing is cached here, so every get builds a new
 * ViewModel. Whether its dependencies are shared depends on how each binding is scoped in the
 * component.
 */
package com.elnotor.ui.workout.complete.v2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import androidx.lifecycle.SavedStateHandle;
import com.elnotor.core.errors.AppExceptionLogger;
import com.elnotor.domain.interactors.stories.GetRandomImagesByCategoryInteractor;
import com.elnotor.domain.interactors.user.IsFemaleFlowInteractor;
import com.elnotor.domain.interactors.workout.GetChallengeByIdInteractor;
import com.elnotor.domain.interactors.workout.IsTipsVoiceoverEnabledInteractor;
import com.elnotor.domain.interactors.workout.ShouldShowStreakScreenAfterWorkoutInteractor;
import com.elnotor.domain.interactors.workout.extras.IsExtrasEnabledInteractor;
import com.elnotor.ui.workout.complete.holder.WorkoutDataHolder;
import tech.torravel.fitapps_analytics.AnalyticsTracker;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WorkoutSummaryViewModel_Factory implements Factory<WorkoutSummaryViewModel> {
  /**
   * Supplies the SavedStateHandle that Hilt binds in ViewModelComponent, which holds the saved
   * state and default arguments of the ViewModel's owner.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;
  /**
   * Each field here is read only in get, with one get call per ViewModel built. None of the
   * returned values is kept by the factory.
   */
  private final Provider<GetRandomImagesByCategoryInteractor> getRandomImagesByCategoryInteractorProvider;
  private final Provider<GetChallengeByIdInteractor> getChallengeByIdInteractorProvider;
  private final Provider<ShouldShowStreakScreenAfterWorkoutInteractor> shouldShowStreakScreenAfterWorkoutInteractorProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;
  /**
   * WorkoutDataHolder's own factory carries Singleton scope, so through a component that honours
   * that scope, this ViewModel and the holder's other users share one instance.
   */
  private final Provider<WorkoutDataHolder> workoutDataHolderProvider;
  private final Provider<IsTipsVoiceoverEnabledInteractor> isTipsVoiceoverEnabledInteractorProvider;
  private final Provider<IsFemaleFlowInteractor> isFemaleFlowInteractorProvider;
  private final Provider<IsExtrasEnabledInteractor> isExtrasEnabledInteractorProvider;
  private final Provider<AppExceptionLogger> appExceptionLoggerProvider;

  /**
   * Providers are stored as given with no null checks, so a missing one fails only when get runs.
   */
  public WorkoutSummaryViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<GetRandomImagesByCategoryInteractor> getRandomImagesByCategoryInteractorProvider, Provider<GetChallengeByIdInteractor> getChallengeByIdInteractorProvider, Provider<ShouldShowStreakScreenAfterWorkoutInteractor> shouldShowStreakScreenAfterWorkoutInteractorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<WorkoutDataHolder> workoutDataHolderProvider, Provider<IsTipsVoiceoverEnabledInteractor> isTipsVoiceoverEnabledInteractorProvider, Provider<IsFemaleFlowInteractor> isFemaleFlowInteractorProvider, Provider<IsExtrasEnabledInteractor> isExtrasEnabledInteractorProvider, Provider<AppExceptionLogger> appExceptionLoggerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getRandomImagesByCategoryInteractorProvider = getRandomImagesByCategoryInteractorProvider;
    this.getChallengeByIdInteractorProvider = getChallengeByIdInteractorProvider;
    this.shouldShowStreakScreenAfterWorkoutInteractorProvider = shouldShowStreakScreenAfterWorkoutInteractorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.workoutDataHolderProvider = workoutDataHolderProvider;
    this.isTipsVoiceoverEnabledInteractorProvider = isTipsVoiceoverEnabledInteractorProvider;
    this.isFemaleFlowInteractorProvider = isFemaleFlowInteractorProvider;
    this.isExtrasEnabledInteractorProvider = isExtrasEnabledInteractorProvider;
    // The fields never change after construction, so one factory can serve any number of get
    // calls.
    this.appExceptionLoggerProvider = appExceptionLoggerProvider;
  }


  @Override
  public final WorkoutSummaryViewModel get() {
    // Each provider's get runs exactly once per call, left to right in field order. If one throws,
    // the providers after it are not called and no ViewModel is built.
    return newInstance(savedStateHandleProvider.get(), getRandomImagesByCategoryInteractorProvider.get(), getChallengeByIdInteractorProvider.get(), shouldShowStreakScreenAfterWorkoutInteractorProvider.get(), analyticsTrackerProvider.get(), workoutDataHolderProvider.get(), isTipsVoiceoverEnabledInteractorProvider.get(), isFemaleFlowInteractorProvider.get(), isExtrasEnabledInteractorProvider.get(), appExceptionLoggerProvider.get());
  }

  /**
   * Same as the constructor; each call returns a new factory.
   */
  public static WorkoutSummaryViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<GetRandomImagesByCategoryInteractor> getRandomImagesByCategoryInteractorProvider, Provider<GetChallengeByIdInteractor> getChallengeByIdInteractorProvider, Provider<ShouldShowStreakScreenAfterWorkoutInteractor> shouldShowStreakScreenAfterWorkoutInteractorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<WorkoutDataHolder> workoutDataHolderProvider, Provider<IsTipsVoiceoverEnabledInteractor> isTipsVoiceoverEnabledInteractorProvider, Provider<IsFemaleFlowInteractor> isFemaleFlowInteractorProvider, Provider<IsExtrasEnabledInteractor> isExtrasEnabledInteractorProvider, Provider<AppExceptionLogger> appExceptionLoggerProvider) {
    return new WorkoutSummaryViewModel_Factory(savedStateHandleProvider, getRandomImagesByCategoryInteractorProvider, getChallengeByIdInteractorProvider, shouldShowStreakScreenAfterWorkoutInteractorProvider, analyticsTrackerProvider, workoutDataHolderProvider, isTipsVoiceoverEnabledInteractorProvider, isFemaleFlowInteractorProvider, isExtrasEnabledInteractorProvider, appExceptionLoggerProvider);
  }

  /**
   * Lets callers that already hold the ten dependencies build the ViewModel without providers. The
   * argument order must match the ViewModel constructor's, and because all ten types differ, a
   * swap fails to compile.
   */
  public static WorkoutSummaryViewModel newInstance(SavedStateHandle savedStateHandle, GetRandomImagesByCategoryInteractor getRandomImagesByCategoryInteractor, GetChallengeByIdInteractor getChallengeByIdInteractor, ShouldShowStreakScreenAfterWorkoutInteractor shouldShowStreakScreenAfterWorkoutInteractor, AnalyticsTracker analyticsTracker, WorkoutDataHolder workoutDataHolder, IsTipsVoiceoverEnabledInteractor isTipsVoiceoverEnabledInteractor, IsFemaleFlowInteractor isFemaleFlowInteractor, IsExtrasEnabledInteractor isExtrasEnabledInteractor, AppExceptionLogger appExceptionLogger) {
    return new WorkoutSummaryViewModel(savedStateHandle, getRandomImagesByCategoryInteractor, getChallengeByIdInteractor, shouldShowStreakScreenAfterWorkoutInteractor, analyticsTracker, workoutDataHolder, isTipsVoiceoverEnabledInteractor, isFemaleFlowInteractor, isExtrasEnabledInteractor, appExceptionLogger);
  }
}
