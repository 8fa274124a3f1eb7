/*
 * Builds ExerciseDetailsBViewModel objects from five providers. The constructor or create stores
 * them, and get pulls one value from each and passes them to newInstance, which calls the
 * ViewModel constructor in the same order. Every get builds a new ViewModel; nothing is cached
 * here.
 */
package com.elnotor.ui.workout.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import androidx.lifecycle.SavedStateHandle;
import com.elnotor.domain.interactors.workout.GetExerciseDetailsAndIncrementCountShowInteractor;
import com.elnotor.domain.interactors.workout.IsTipsVoiceoverEnabledInteractor;
import com.elnotor.domain.interactors.workout.SetStopShowExerciseDetailsZoomTipInteractor;
import tech.torravel.fitapps_analytics.AnalyticsTracker;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ExerciseDetailsBViewModel_Factory implements Factory<ExerciseDetailsBViewModel> {
  /**
   * Supplies the SavedStateHandle that Hilt binds in ViewModelComponent for the ViewModel being
   * built.
   */
  private final Provider<SavedStateHandle> stateHandleProvider;
  /**
   * The field named interactorProvider supplies GetExerciseDetailsAndIncrementCountShowInteractor,
   * which is passed as the second constructor argument.
   */
  private final Provider<GetExerciseDetailsAndIncrementCountShowInteractor> interactorProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;
  private final Provider<SetStopShowExerciseDetailsZoomTipInteractor> setStopShowExerciseDetailsZoomTipInteractorProvider;
  private final Provider<IsTipsVoiceoverEnabledInteractor> isTipsVoiceoverEnabledInteractorProvider;

  /**
   * Providers are stored unchecked, so a null one fails only when get runs.
   */
  public ExerciseDetailsBViewModel_Factory(Provider<SavedStateHandle> stateHandleProvider, Provider<GetExerciseDetailsAndIncrementCountShowInteractor> interactorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<SetStopShowExerciseDetailsZoomTipInteractor> setStopShowExerciseDetailsZoomTipInteractorProvider, Provider<IsTipsVoiceoverEnabledInteractor> isTipsVoiceoverEnabledInteractorProvider) {
    this.stateHandleProvider = stateHandleProvider;
    this.interactorProvider = interactorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.setStopShowExerciseDetailsZoomTipInteractorProvider = setStopShowExerciseDetailsZoomTipInteractorProvider;
    this.isTipsVoiceoverEnabledInteractorProvider = isTipsVoiceoverEnabledInteractorProvider;
  }


  @Override
  public final ExerciseDetailsBViewModel get() {
    // The five providers are called once each, left to right. An exception from one skips the
    // rest, and nothing is built.
    return newInstance(stateHandleProvider.get(), interactorProvider.get(), analyticsTrackerProvider.get(), setStopShowExerciseDetailsZoomTipInteractorProvider.get(), isTipsVoiceoverEnabledInteractorProvider.get());
  }

  /**
   * Same as the constructor; each call returns a new factory.
   */
  public static ExerciseDetailsBViewModel_Factory create(Provider<SavedStateHandle> stateHandleProvider, Provider<GetExerciseDetailsAndIncrementCountShowInteractor> interactorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<SetStopShowExerciseDetailsZoomTipInteractor> setStopShowExerciseDetailsZoomTipInteractorProvider, Provider<IsTipsVoiceoverEnabledInteractor> isTipsVoiceoverEnabledInteractorProvider) {
    return new ExerciseDetailsBViewModel_Factory(stateHandleProvider, interactorProvider, analyticsTrackerProvider, setStopShowExerciseDetailsZoomTipInteractorProvider, isTipsVoiceoverEnabledInteractorProvider);
  }

  /**
   * Builds the ViewModel from ready values without providers. The argument order follows the
   * ViewModel constructor, and because the five types all differ, a swap fails to compile.
   */
  public static ExerciseDetailsBViewModel newInstance(SavedStateHandle stateHandle, GetExerciseDetailsAndIncrementCountShowInteractor interactor, AnalyticsTracker analyticsTracker, SetStopShowExerciseDetailsZoomTipInteractor setStopShowExerciseDetailsZoomTipInteractor, IsTipsVoiceoverEnabledInteractor isTipsVoiceoverEnabledInteractor) {
    return new ExerciseDetailsBViewModel(stateHandle, interactor, analyticsTracker, setStopShowExerciseDetailsZoomTipInteractor, isTipsVoiceoverEnabledInteractor);
  }
}
