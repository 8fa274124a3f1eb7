/*
 * Builds IntroWorkoutViewModel objects from seven providers. The constructor or create stores
 * them, and get pulls one value from each and passes them to newInstance, which calls the
 * ViewModel constructor in the same order. Every get builds a new ViewModel; nothing is cached
 * here.
 */
package com.elnotor.ui.workout.intro;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import androidx.lifecycle.SavedStateHandle;
import com.elnotor.domain.interactors.user.GetUserInteractor;
import com.elnotor.domain.interactors.user.IsFemaleFlowInteractor;
import com.elnotor.domain.interactors.workout.IsFirstWorkoutV3Interactor;
import com.elnotor.ui.settings.reminders.WorkoutsReminderReducer;
import com.elnotor.util.ResourcesProvider;
import tech.torravel.fitapps_analytics.AnalyticsTracker;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class IntroWorkoutViewModel_Factory implements Factory<IntroWorkoutViewModel> {
  /**
   * Supplies the SavedStateHandle that Hilt binds in ViewModelComponent for the ViewModel being
   * built.
   */
  private final Provider<SavedStateHandle> stateHandleProvider;
  private final Provider<WorkoutsReminderReducer> workoutsReminderReducerProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;
  private final Provider<GetUserInteractor> getUserInteractorProvider;
  /**
   * Like every field here, this one is read only in get. The value it returns goes straight to the
   * ViewModel and is not kept.
   */
  private final Provider<IsFirstWorkoutV3Interactor> isFirstWorkoutV3InteractorProvider;
  private final Provider<ResourcesProvider> resourcesProviderProvider;
  private final Provider<IsFemaleFlowInteractor> isFemaleFlowInteractorProvider;

  /**
   * Providers are stored unchecked, so a null one fails only when get runs.
   */
  public IntroWorkoutViewModel_Factory(Provider<SavedStateHandle> stateHandleProvider, Provider<WorkoutsReminderReducer> workoutsReminderReducerProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<GetUserInteractor> getUserInteractorProvider, Provider<IsFirstWorkoutV3Interactor> isFirstWorkoutV3InteractorProvider, Provider<ResourcesProvider> resourcesProviderProvider, Provider<IsFemaleFlowInteractor> isFemaleFlowInteractorProvider) {
    this.stateHandleProvider = stateHandleProvider;
    this.workoutsReminderReducerProvider = workoutsReminderReducerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.getUserInteractorProvider = getUserInteractorProvider;
    this.isFirstWorkoutV3InteractorProvider = isFirstWorkoutV3InteractorProvider;
    this.resourcesProviderProvider = resourcesProviderProvider;
    // The fields never change after construction, so one factory serves any number of get calls.
    this.isFemaleFlowInteractorProvider = isFemaleFlowInteractorProvider;
  }


  @Override
  public final IntroWorkoutViewModel get() {
    // The seven providers are called once each, left to right. An exception from one skips the
    // rest, and no ViewModel is built.
    return newInstance(stateHandleProvider.get(), workoutsReminderReducerProvider.get(), analyticsTrackerProvider.get(), getUserInteractorProvider.get(), isFirstWorkoutV3InteractorProvider.get(), resourcesProviderProvider.get(), isFemaleFlowInteractorProvider.get());
  }

  /**
   * Same as the constructor; each call returns a new factory.
   */
  public static IntroWorkoutViewModel_Factory create(Provider<SavedStateHandle> stateHandleProvider, Provider<WorkoutsReminderReducer> workoutsReminderReducerProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<GetUserInteractor> getUserInteractorProvider, Provider<IsFirstWorkoutV3Interactor> isFirstWorkoutV3InteractorProvider, Provider<ResourcesProvider> resourcesProviderProvider, Provider<IsFemaleFlowInteractor> isFemaleFlowInteractorProvider) {
    return new IntroWorkoutViewModel_Factory(stateHandleProvider, workoutsReminderReducerProvider, analyticsTrackerProvider, getUserInteractorProvider, isFirstWorkoutV3InteractorProvider, resourcesProviderProvider, isFemaleFlowInteractorProvider);
  }

  /**
   * Builds the ViewModel from ready values without providers. The argument order follows the
   * ViewModel constructor, and because the seven types all differ, a swap fails to compile.
   */
  public static IntroWorkoutViewModel newInstance(SavedStateHandle stateHandle, WorkoutsReminderReducer workoutsReminderReducer, AnalyticsTracker analyticsTracker, GetUserInteractor getUserInteractor, IsFirstWorkoutV3Interactor isFirstWorkoutV3Interactor, ResourcesProvider resourcesProvider, IsFemaleFlowInteractor isFemaleFlowInteractor) {
    return new IntroWorkoutViewModel(stateHandle, workoutsReminderReducer, analyticsTracker, getUserInteractor, isFirstWorkoutV3Interactor, resourcesProvider, isFemaleFlowInteractor);
  }
}
