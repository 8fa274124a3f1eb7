/*
 * Builds the feedback package's WorkoutFeedbackViewModel from six providers. It is a separate
 * class from the one with the same simple name in the parent package. Construction or create()
 * stores the providers. Each get() call reads every provider once, in order, and passes the values
 * through newInstance to the view-model constructor. Nothing is cached, so each get() returns a
 * new view model.
 */
package com.elnotor.ui.workout.complete.feedback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import androidx.lifecycle.SavedStateHandle;
import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig;
import com.elnotor.domain.interactors.user.GetUserInteractor;
import com.elnotor.domain.interactors.user.UpdateUserInteractor;
import com.elnotor.domain.interactors.workout.ShouldPromptFitnessLevelUpdateInteractor;
import tech.torravel.fitapps_analytics.AnalyticsTracker;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WorkoutFeedbackViewModel_Factory implements Factory<WorkoutFeedbackViewModel> {
    private final Provider<SavedStateHandle> savedStateHandleProvider;
    private final Provider<ShouldPromptFitnessLevelUpdateInteractor> shouldPromptFitnessLevelUpdateInteractorProvider;
    private final Provider<GetUserInteractor> getUserInteractorProvider;
    private final Provider<UpdateUserInteractor> updateUserInteractorProvider;
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    /**
     * Named remoteConfig but typed as FeatureFlagsRemoteConfig. It becomes the sixth and last
     * constructor argument.
     */
    private final Provider<FeatureFlagsRemoteConfig> remoteConfigProvider;

    /**
     * Only assigns fields. A null provider is accepted here and fails with NullPointerException on
     * the first get().
     */
    public WorkoutFeedbackViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<ShouldPromptFitnessLevelUpdateInteractor> shouldPromptFitnessLevelUpdateInteractorProvider, Provider<GetUserInteractor> getUserInteractorProvider, Provider<UpdateUserInteractor> updateUserInteractorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<FeatureFlagsRemoteConfig> remoteConfigProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.shouldPromptFitnessLevelUpdateInteractorProvider = shouldPromptFitnessLevelUpdateInteractorProvider;
        this.getUserInteractorProvider = getUserInteractorProvider;
        this.updateUserInteractorProvider = updateUserInteractorProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    @Override
    public final WorkoutFeedbackViewModel get() {
        // Providers are read from savedStateHandle first to remoteConfig last. A throwing provider
        // ends the call and leaves the later ones unread. A null value is passed on unchecked.
        return newInstance(savedStateHandleProvider.get(), shouldPromptFitnessLevelUpdateInteractorProvider.get(), getUserInteractorProvider.get(), updateUserInteractorProvider.get(), analyticsTrackerProvider.get(), remoteConfigProvider.get());
    }

    /**
     * Mirrors the constructor. Two calls with the same providers give two independent factories.
     */
    public static WorkoutFeedbackViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<ShouldPromptFitnessLevelUpdateInteractor> shouldPromptFitnessLevelUpdateInteractorProvider, Provider<GetUserInteractor> getUserInteractorProvider, Provider<UpdateUserInteractor> updateUserInteractorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<FeatureFlagsRemoteConfig> remoteConfigProvider) {
        return new WorkoutFeedbackViewModel_Factory(savedStateHandleProvider, shouldPromptFitnessLevelUpdateInteractorProvider, getUserInteractorProvider, updateUserInteractorProvider, analyticsTrackerProvider, remoteConfigProvider);
    }

    public static WorkoutFeedbackViewModel newInstance(SavedStateHandle savedStateHandle, ShouldPromptFitnessLevelUpdateInteractor shouldPromptFitnessLevelUpdateInteractor, GetUserInteractor getUserInteractor, UpdateUserInteractor updateUserInteractor, AnalyticsTracker analyticsTracker, FeatureFlagsRemoteConfig remoteConfig) {
        // All six parameter types differ, so reordering the view-model constructor makes this call
        // fail to compile instead of silently swapping dependencies.
        return new WorkoutFeedbackViewModel(savedStateHandle, shouldPromptFitnessLevelUpdateInteractor, getUserInteractor, updateUserInteractor, analyticsTracker, remoteConfig);
    }
}
