/*
 * Builds ChangeExerciseViewModel for Hilt from seven providers, covering saved state, related
 * exercises, equipment names, media matching, analytics, the voiceover setting and resources.
 * create stores the providers, get resolves each one and passes the values in constructor order to
 * newInstance, and newInstance calls the constructor. The factory holds no other state, so every
 * get returns a fresh view model built from freshly requested values.
 */
package com.elnotor.ui.workout.change_exercise;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import androidx.lifecycle.SavedStateHandle;
import com.elnotor.domain.interactors.workout.GetEquipmentNamesInteractor;
import com.elnotor.domain.interactors.workout.GetRelatedExercisesInteractor;
import com.elnotor.domain.interactors.workout.IsTipsVoiceoverEnabledInteractor;
import com.elnotor.domain.interactors.workout.MatchExerciseWithMediaInteractor;
import com.elnotor.util.ResourcesProvider;
import tech.torravel.fitapps_analytics.AnalyticsTracker;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeExerciseViewModel_Factory implements Factory<ChangeExerciseViewModel> {
  // Provider fields keep lookup lazy, so each dependency is requested at every get call rather
  // than when the factory is created.
  private final Provider<SavedStateHandle> stateHandleProvider;
  private final Provider<GetRelatedExercisesInteractor> getRelatedInteractorProvider;
  private final Provider<GetEquipmentNamesInteractor> getEquipmentNamesInteractorProvider;
  private final Provider<MatchExerciseWithMediaInteractor> matchExerciseWithMediaInteractorProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;
  private final Provider<IsTipsVoiceoverEnabledInteractor> isTipsVoiceoverEnabledInteractorProvider;
  private final Provider<ResourcesProvider> resourcesProviderProvider;

  public ChangeExerciseViewModel_Factory(Provider<SavedStateHandle> stateHandleProvider, Provider<GetRelatedExercisesInteractor> getRelatedInteractorProvider, Provider<GetEquipmentNamesInteractor> getEquipmentNamesInteractorProvider, Provider<MatchExerciseWithMediaInteractor> matchExerciseWithMediaInteractorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<IsTipsVoiceoverEnabledInteractor> isTipsVoiceoverEnabledInteractorProvider, Provider<ResourcesProvider> resourcesProviderProvider) {
    this.stateHandleProvider = stateHandleProvider;
    this.getRelatedInteractorProvider = getRelatedInteractorProvider;
    this.getEquipmentNamesInteractorProvider = getEquipmentNamesInteractorProvider;
    this.matchExerciseWithMediaInteractorProvider = matchExerciseWithMediaInteractorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.isTipsVoiceoverEnabledInteractorProvider = isTipsVoiceoverEnabledInteractorProvider;
    this.resourcesProviderProvider = resourcesProviderProvider;
  }

  @Override
  public final ChangeExerciseViewModel get() {
    // Providers are resolved left to right; if one throws, the rest are not asked and the
    // exception reaches the caller with no view model created.
    return newInstance(stateHandleProvider.get(), getRelatedInteractorProvider.get(), getEquipmentNamesInteractorProvider.get(), matchExerciseWithMediaInteractorProvider.get(), analyticsTrackerProvider.get(), isTipsVoiceoverEnabledInteractorProvider.get(), resourcesProviderProvider.get());
  }

  // Static wiring method that only passes the seven providers through to the constructor.
  public static ChangeExerciseViewModel_Factory create(Provider<SavedStateHandle> stateHandleProvider, Provider<GetRelatedExercisesInteractor> getRelatedInteractorProvider, Provider<GetEquipmentNamesInteractor> getEquipmentNamesInteractorProvider, Provider<MatchExerciseWithMediaInteractor> matchExerciseWithMediaInteractorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<IsTipsVoiceoverEnabledInteractor> isTipsVoiceoverEnabledInteractorProvider, Provider<ResourcesProvider> resourcesProviderProvider) {
    return new ChangeExerciseViewModel_Factory(stateHandleProvider, getRelatedInteractorProvider, getEquipmentNamesInteractorProvider, matchExerciseWithMediaInteractorProvider, analyticsTrackerProvider, isTipsVoiceoverEnabledInteractorProvider, resourcesProviderProvider);
  }

  // Builds the view model from values already resolved; the parameter order matches the
  // constructor's and no provider is consulted.
  public static ChangeExerciseViewModel newInstance(SavedStateHandle stateHandle, GetRelatedExercisesInteractor getRelatedInteractor, GetEquipmentNamesInteractor getEquipmentNamesInteractor, MatchExerciseWithMediaInteractor matchExerciseWithMediaInteractor, AnalyticsTracker analyticsTracker, IsTipsVoiceoverEnabledInteractor isTipsVoiceoverEnabledInteractor, ResourcesProvider resourcesProvider) {
    return new ChangeExerciseViewModel(stateHandle, getRelatedInteractor, getEquipmentNamesInteractor, matchExerciseWithMediaInteractor, analyticsTracker, isTipsVoiceoverEnabledInteractor, resourcesProvider);
  }
}
