/*
 * Builds WorkoutFeedbackViewModel instances from nine injected providers. The constructor or
 * create() stores the providers. Each get() call pulls one value from every provider, in parameter
 * order, and hands the values to newInstance, which calls the view-model constructor. The factory
 * keeps no built instance, so every get() call returns a new view model. newInstance can also be
 * called directly with ready values, bypassing the providers.
 */
package com.elnotor.ui.workout.complete;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import androidx.lifecycle.SavedStateHandle;
import com.elnotor.core.errors.AppExceptionLogger;
import com.elnotor.domain.interactors.stories.GetRandomImagesByCategoryInteractor;
import com.elnotor.domain.interactors.user.GetUserFlowInteractor;
import com.elnotor.domain.interactors.workout.GetChallengeByIdInteractor;
import com.elnotor.domain.interactors.workout.ShouldShowStreakScreenAfterWorkoutInteractor;
import com.elnotor.domain.interactors.workout.extras.IsExtrasEnabledInteractor;
import com.elnotor.ui.workout.complete.holder.WorkoutDataHolder;
import tech.torravel.fitapps_analytics.AnalyticsTracker;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WorkoutFeedbackViewModel_Factory implements Factory<WorkoutFeedbackViewModel> {
    /**
     * Provider fields are final and set only in the constructor, so a factory's dependency sources
     * never change after construction. The values they yield are fetched again on every get().
     */
    private final Provider<SavedStateHandle> stateHandleProvider;
    private final Provider<GetUserFlowInteractor> getUserFlowInteractorProvider;
    private final Provider<GetRandomImagesByCategoryInteractor> getRandomImagesByCategoryInteractorProvider;
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<GetChallengeByIdInteractor> getChallengeByIdInteractorProvider;
    private final Provider<ShouldShowStreakScreenAfterWorkoutInteractor> shouldShowStreakScreenAfterWorkoutInteractorProvider;
    private final Provider<WorkoutDataHolder> workoutDataHolderProvider;
    private final Provider<IsExtrasEnabledInteractor> isExtrasEnabledInteractorProvider;
    private final Provider<AppExceptionLogger> appExceptionLoggerProvider;

    /**
     * Stores each provider without calling it or checking it for null. A null provider only fails
     * later, with NullPointerException, when get() dereferences it.
     */
    public WorkoutFeedbackViewModel_Factory(Provider<SavedStateHandle> stateHandleProvider, Provider<GetUserFlowInteractor> getUserFlowInteractorProvider, Provider<GetRandomImagesByCategoryInteractor> getRandomImagesByCategoryInteractorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<GetChallengeByIdInteractor> getChallengeByIdInteractorProvider, Provider<ShouldShowStreakScreenAfterWorkoutInteractor> shouldShowStreakScreenAfterWorkoutInteractorProvider, Provider<WorkoutDataHolder> workoutDataHolderProvider, Provider<IsExtrasEnabledInteractor> isExtrasEnabledInteractorProvider, Provider<AppExceptionLogger> appExceptionLoggerProvider) {
        this.stateHandleProvider = stateHandleProvider;
        this.getUserFlowInteractorProvider = getUserFlowInteractorProvider;
        this.getRandomImagesByCategoryInteractorProvider = getRandomImagesByCategoryInteractorProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.getChallengeByIdInteractorProvider = getChallengeByIdInteractorProvider;
        this.shouldShowStreakScreenAfterWorkoutInteractorProvider = shouldShowStreakScreenAfterWorkoutInteractorProvider;
        this.workoutDataHolderProvider = workoutDataHolderProvider;
        this.isExtrasEnabledInteractorProvider = isExtrasEnabledInteractorProvider;
        this.appExceptionLoggerProvider = appExceptionLoggerProvider;
    }

    @Override
    public final WorkoutFeedbackViewModel get() {
        // Providers are queried left to right, once each per call. If one throws, the exception
        // leaves get() at once, the later providers are not queried and no view model is built. A
        // provider that returns null passes null straight into the constructor, because neither
        // get() nor newInstance checks values. Example: two get() calls make two view models and
        // query stateHandleProvider twice.
        return newInstance(stateHandleProvider.get(), getUserFlowInteractorProvider.get(), getRandomImagesByCategoryInteractorProvider.get(), analyticsTrackerProvider.get(), getChallengeByIdInteractorProvider.get(), shouldShowStreakScreenAfterWorkoutInteractorProvider.get(), workoutDataHolderProvider.get(), isExtrasEnabledInteractorProvider.get(), appExceptionLoggerProvider.get());
    }

    /**
     * Static counterpart of the constructor with the same parameter order. It adds no caching, so
     * two create() calls with the same providers give two independent factories.
     */
    public static WorkoutFeedbackViewModel_Factory create(Provider<SavedStateHandle> stateHandleProvider, Provider<GetUserFlowInteractor> getUserFlowInteractorProvider, Provider<GetRandomImagesByCategoryInteractor> getRandomImagesByCategoryInteractorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<GetChallengeByIdInteractor> getChallengeByIdInteractorProvider, Provider<ShouldShowStreakScreenAfterWorkoutInteractor> shouldShowStreakScreenAfterWorkoutInteractorProvider, Provider<WorkoutDataHolder> workoutDataHolderProvider, Provider<IsExtrasEnabledInteractor> isExtrasEnabledInteractorProvider, Provider<AppExceptionLogger> appExceptionLoggerProvider) {
        return new WorkoutFeedbackViewModel_Factory(stateHandleProvider, getUserFlowInteractorProvider, getRandomImagesByCategoryInteractorProvider, analyticsTrackerProvider, getChallengeByIdInteractorProvider, shouldShowStreakScreenAfterWorkoutInteractorProvider, workoutDataHolderProvider, isExtrasEnabledInteractorProvider, appExceptionLoggerProvider);
    }

    public static WorkoutFeedbackViewModel newInstance(SavedStateHandle stateHandle, GetUserFlowInteractor getUserFlowInteractor, GetRandomImagesByCategoryInteractor getRandomImagesByCategoryInteractor, AnalyticsTracker analyticsTracker, GetChallengeByIdInteractor getChallengeByIdInteractor, ShouldShowStreakScreenAfterWorkoutInteractor shouldShowStreakScreenAfterWorkoutInteractor, WorkoutDataHolder workoutDataHolder, IsExtrasEnabledInteractor isExtrasEnabledInteractor, AppExceptionLogger appExceptionLogger) {
        // Arguments go to the constructor by position. All nine parameter types differ, so
        // reordering the view-model constructor makes this line fail to compile instead of
        // silently swapping dependencies.
        return new WorkoutFeedbackViewModel(stateHandle, getUserFlowInteractor, getRandomImagesByCategoryInteractor, analyticsTracker, getChallengeByIdInteractor, shouldShowStreakScreenAfterWorkoutInteractor, workoutDataHolder, isExtrasEnabledInteractor, appExceptionLogger);
    }
}
