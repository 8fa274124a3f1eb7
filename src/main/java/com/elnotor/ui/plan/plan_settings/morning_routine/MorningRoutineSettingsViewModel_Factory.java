/*
 * Creates MorningRoutineSettingsViewModel instances for Dagger. The three providers are kept from
 * construction, and every get() resolves each one and hands the values to newInstance in
 * constructor order.
 */
package com.elnotor.ui.plan.plan_settings.morning_routine;

import com.elnotor.domain.interactors.workout.GetPlanSettingsInteractor;
import com.elnotor.domain.interactors.workout.UpdatePlanSettingsMorningRoutineInteractor;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import tech.torravel.fitapps_analytics.AnalyticsTracker;

/**
 * Dagger factory for MorningRoutineSettingsViewModel; it builds one from the providers of its constructor parameters.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MorningRoutineSettingsViewModel_Factory implements Factory<MorningRoutineSettingsViewModel> {
  /**
   * Providers are resolved on each get() call, so the scope of each dependency's binding decides
   * whether instances are shared.
   */
  private final Provider<GetPlanSettingsInteractor> getPlanSettingsInteractorProvider;
  private final Provider<UpdatePlanSettingsMorningRoutineInteractor> updatePlanSettingsMorningRoutineInteractorProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Stores the providers without calling them.
   */
  public MorningRoutineSettingsViewModel_Factory(Provider<GetPlanSettingsInteractor> getPlanSettingsInteractorProvider, Provider<UpdatePlanSettingsMorningRoutineInteractor> updatePlanSettingsMorningRoutineInteractorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getPlanSettingsInteractorProvider = getPlanSettingsInteractorProvider;
    this.updatePlanSettingsMorningRoutineInteractorProvider = updatePlanSettingsMorningRoutineInteractorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public final MorningRoutineSettingsViewModel get() {
    // Returns a new ViewModel on every call. Providers are queried left to right, and any failure
    // propagates before construction.
    return newInstance(getPlanSettingsInteractorProvider.get(), updatePlanSettingsMorningRoutineInteractorProvider.get(), analyticsTrackerProvider.get());
  }

  public static MorningRoutineSettingsViewModel_Factory create(Provider<GetPlanSettingsInteractor> getPlanSettingsInteractorProvider, Provider<UpdatePlanSettingsMorningRoutineInteractor> updatePlanSettingsMorningRoutineInteractorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // Static equivalent of the constructor, used to wire the factory without resolving
    // dependencies.
    return new MorningRoutineSettingsViewModel_Factory(getPlanSettingsInteractorProvider, updatePlanSettingsMorningRoutineInteractorProvider, analyticsTrackerProvider);
  }

  public static MorningRoutineSettingsViewModel newInstance(GetPlanSettingsInteractor getPlanSettingsInteractor, UpdatePlanSettingsMorningRoutineInteractor updatePlanSettingsMorningRoutineInteractor, AnalyticsTracker analyticsTracker) {
    // Argument order must match the ViewModel constructor: GetPlanSettingsInteractor,
    // UpdatePlanSettingsMorningRoutineInteractor, then AnalyticsTracker.
    return new MorningRoutineSettingsViewModel(getPlanSettingsInteractor, updatePlanSettingsMorningRoutineInteractor, analyticsTracker);
  }
}
