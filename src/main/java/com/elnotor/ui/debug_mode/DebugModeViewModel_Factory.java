/*
 * Dagger factory that holds twenty-nine providers and turns them into a DebugModeViewModel. The
 * constructor, or create(), stores the providers in one fixed order. get() reads each provider
 * exactly once, in that same order, and passes the results positionally to newInstance.
 * newInstance forwards them unchanged to the view model constructor. Nothing is cached, so each
 * get() returns a new view model holding whatever the providers gave at that moment. The declared
 * type differs at every one of the twenty-nine positions, so the compiler catches a swapped
 * argument unless one of the two types is assignable to the other.
 */
package com.elnotor.ui.debug_mode;

import com.elnotor.domain.feature_toggle.FeatureTogglesManager;
import com.elnotor.domain.force_update.AppUpdateManager;
import com.elnotor.domain.interactors.feature_flags.FetchFeatureFlagsInteractor;
import com.elnotor.domain.interactors.feature_flags.GetFeatureFlagValueFlowInteractor;
import com.elnotor.domain.interactors.feature_flags.GetFeatureFlagValueInteractor;
import com.elnotor.domain.interactors.feature_flags.GetFeatureFlagsKeysInteractor;
import com.elnotor.domain.interactors.feature_flags.OverrideFeatureFlagLocalValueInteractor;
import com.elnotor.domain.interactors.step_tracker.StepsFlowInteractor;
import com.elnotor.domain.interactors.user.DeleteLocalPersonalDataInteractor;
import com.elnotor.domain.interactors.user.DeletePersonalDataInteractor;
import com.elnotor.domain.interactors.user.GetUserFlowInteractor;
import com.elnotor.domain.interactors.user.IsUserPaidFlowInteractor;
import com.elnotor.domain.interactors.user.ShouldUseOldAuthTypeFlowInteractor;
import com.elnotor.domain.interactors.user.SignUpInteractor;
import com.elnotor.domain.interactors.user.UpdateUserInteractor;
import com.elnotor.domain.interactors.weekly_recap.ClearWeeklyRecapInteractor;
import com.elnotor.domain.interactors.workout.GetFirstWorkoutCompletedFlowInteractor;
import com.elnotor.domain.interactors.workout.ResetWorkoutsLastSyncTimeInteractor;
import com.elnotor.domain.prefsmanagers.DebugPreferencesManager;
import com.elnotor.domain.prefsmanagers.PrefsManager;
import com.elnotor.domain.prefsmanagers.RateUsPrefs;
import com.elnotor.domain.prefsmanagers.TipsPrefs;
import com.elnotor.domain.prefsmanagers.UserPrefsManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import tech.torravel.fitapps_debugmenu.data.DebugPrefsManager;
import tech.torravel.fitapps_nps.domain.interactor.DeleteLocalNpsDataInteractor;
import tech.torravel.fitapps_nps.domain.interactor.GetCurrentActiveDayFlowInteractor;
import tech.torravel.fitapps_nps.domain.interactor.GetPeriodInteractor;
import tech.torravel.fitapps_nps.domain.interactor.IncreaseActiveDayInteractor;
import tech.torravel.fitapps_testania.client.Testania;

/**
 * Dagger factory for DebugModeViewModel; it builds one from the preference managers and the interactors.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DebugModeViewModel_Factory implements Factory<DebugModeViewModel> {
  /**
   * Position 1: the DebugPrefsManager from the debug-menu package, a different type from the app's
   * own DebugPreferencesManager at position 4.
   */
  private final Provider<DebugPrefsManager> debugPrefsProvider;
  /**
   * Position 2: the app's general PrefsManager from its prefsmanagers package.
   */
  private final Provider<PrefsManager> prefsManagerProvider;
  /**
   * Position 3: TipsPrefs, also from the app's prefsmanagers package.
   */
  private final Provider<TipsPrefs> tipsPrefsProvider;
  /**
   * Position 4: the app's DebugPreferencesManager; its field name resembles debugPrefsProvider, so
   * check the type rather than the name when editing.
   */
  private final Provider<DebugPreferencesManager> debugPrefsManagerProvider;
  /**
   * Position 5: UserPrefsManager from the app's prefsmanagers package.
   */
  private final Provider<UserPrefsManager> userPrefsManagerProvider;
  /**
   * Position 6: supplies RateUsPrefs even though the field and parameter are named rateUsManager.
   */
  private final Provider<RateUsPrefs> rateUsManagerProvider;
  /**
   * Position 7: the weekly recap clearing interactor, the only one here from the weekly_recap
   * package.
   */
  private final Provider<ClearWeeklyRecapInteractor> clearWeeklyRecapInteractorProvider;
  /**
   * Position 8: the sign-up interactor from the user interactors package.
   */
  private final Provider<SignUpInteractor> signUpInteractorProvider;
  /**
   * Position 9: from the NPS domain package, like the values at positions 11, 13 and 16.
   */
  private final Provider<IncreaseActiveDayInteractor> increaseActiveDayInteractorProvider;
  /**
   * Position 10: the local personal data deletion interactor; its value is a different type from
   * the one at position 12.
   */
  private final Provider<DeleteLocalPersonalDataInteractor> deleteLocalPersonalDataInteractorProvider;
  /**
   * Position 11: deletes local NPS data and comes from the NPS domain package, not the user
   * package.
   */
  private final Provider<DeleteLocalNpsDataInteractor> deleteLocalNpsDataInteractorProvider;
  /**
   * Position 12: DeletePersonalDataInteractor, distinct from the local-only variant at position
   * 10.
   */
  private final Provider<DeletePersonalDataInteractor> deletePersonalDataInteractorProvider;
  /**
   * Position 13: supplies GetCurrentActiveDayFlowInteractor, though the field and parameter names
   * drop the word Flow.
   */
  private final Provider<GetCurrentActiveDayFlowInteractor> getCurrentActiveDayInteractorProvider;
  /**
   * Position 14: the user flow interactor from the user interactors package.
   */
  private final Provider<GetUserFlowInteractor> getUserFlowInteractorProvider;
  /**
   * Position 15: the Testania client, the only value here from the testania package.
   */
  private final Provider<Testania> testaniaProvider;
  /**
   * Position 16: GetPeriodInteractor from the NPS domain package.
   */
  private final Provider<GetPeriodInteractor> getPeriodInteractorProvider;
  /**
   * Position 17: from the workout interactors package, like the value at position 27.
   */
  private final Provider<GetFirstWorkoutCompletedFlowInteractor> getFirstWorkoutCompletedFlowInteractorProvider;
  /**
   * Position 18: the user update interactor.
   */
  private final Provider<UpdateUserInteractor> updateUserInteractorProvider;
  /**
   * Position 19: supplies GetFeatureFlagsKeysInteractor; the field drops the Interactor suffix,
   * and the newInstance parameter is named getFeatureFlagsKeys.
   */
  private final Provider<GetFeatureFlagsKeysInteractor> getFeatureFlagsKeysProvider;
  /**
   * Position 20: the local feature flag override interactor; its newInstance parameter is named
   * overrideFeatureFlagLocalValue.
   */
  private final Provider<OverrideFeatureFlagLocalValueInteractor> overrideFeatureFlagLocalValueProvider;
  /**
   * Position 21: the step tracker flow interactor, the only one here from the step_tracker
   * package.
   */
  private final Provider<StepsFlowInteractor> stepsFlowInteractorProvider;
  /**
   * Position 22: the flow-based flag value interactor; position 28 holds the non-flow
   * GetFeatureFlagValueInteractor, a separate type.
   */
  private final Provider<GetFeatureFlagValueFlowInteractor> getFeatureFlagValueFlowInteractorProvider;
  /**
   * Position 23: the feature flag fetch interactor.
   */
  private final Provider<FetchFeatureFlagsInteractor> fetchFeatureFlagsInteractorProvider;
  /**
   * Position 24: AppUpdateManager from the app's force_update package.
   */
  private final Provider<AppUpdateManager> appUpdateManagerProvider;
  /**
   * Position 25: the paid-user flow interactor from the user interactors package.
   */
  private final Provider<IsUserPaidFlowInteractor> isUserPaidFlowInteractorProvider;
  /**
   * Position 26: the old-auth-type flow interactor from the user interactors package.
   */
  private final Provider<ShouldUseOldAuthTypeFlowInteractor> shouldUseOldAuthTypeFlowInteractorProvider;
  /**
   * Position 27: resets the workouts last sync time and comes from the workout interactors
   * package.
   */
  private final Provider<ResetWorkoutsLastSyncTimeInteractor> resetWorkoutsLastSyncTimeInteractorProvider;
  /**
   * Position 28: the non-flow feature flag value interactor, a different type from the one at
   * position 22.
   */
  private final Provider<GetFeatureFlagValueInteractor> getFeatureFlagValueInteractorProvider;
  /**
   * Position 29, the last argument: FeatureTogglesManager from the app's feature_toggle package.
   */
  private final Provider<FeatureTogglesManager> featureTogglesManagerProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory creates none of the
   * twenty-nine dependencies.
   */
  public DebugModeViewModel_Factory(Provider<DebugPrefsManager> debugPrefsProvider, Provider<PrefsManager> prefsManagerProvider, Provider<TipsPrefs> tipsPrefsProvider, Provider<DebugPreferencesManager> debugPrefsManagerProvider, Provider<UserPrefsManager> userPrefsManagerProvider, Provider<RateUsPrefs> rateUsManagerProvider, Provider<ClearWeeklyRecapInteractor> clearWeeklyRecapInteractorProvider, Provider<SignUpInteractor> signUpInteractorProvider, Provider<IncreaseActiveDayInteractor> increaseActiveDayInteractorProvider, Provider<DeleteLocalPersonalDataInteractor> deleteLocalPersonalDataInteractorProvider, Provider<DeleteLocalNpsDataInteractor> deleteLocalNpsDataInteractorProvider, Provider<DeletePersonalDataInteractor> deletePersonalDataInteractorProvider, Provider<GetCurrentActiveDayFlowInteractor> getCurrentActiveDayInteractorProvider, Provider<GetUserFlowInteractor> getUserFlowInteractorProvider, Provider<Testania> testaniaProvider, Provider<GetPeriodInteractor> getPeriodInteractorProvider, Provider<GetFirstWorkoutCompletedFlowInteractor> getFirstWorkoutCompletedFlowInteractorProvider, Provider<UpdateUserInteractor> updateUserInteractorProvider, Provider<GetFeatureFlagsKeysInteractor> getFeatureFlagsKeysProvider, Provider<OverrideFeatureFlagLocalValueInteractor> overrideFeatureFlagLocalValueProvider, Provider<StepsFlowInteractor> stepsFlowInteractorProvider, Provider<GetFeatureFlagValueFlowInteractor> getFeatureFlagValueFlowInteractorProvider, Provider<FetchFeatureFlagsInteractor> fetchFeatureFlagsInteractorProvider, Provider<AppUpdateManager> appUpdateManagerProvider, Provider<IsUserPaidFlowInteractor> isUserPaidFlowInteractorProvider, Provider<ShouldUseOldAuthTypeFlowInteractor> shouldUseOldAuthTypeFlowInteractorProvider, Provider<ResetWorkoutsLastSyncTimeInteractor> resetWorkoutsLastSyncTimeInteractorProvider, Provider<GetFeatureFlagValueInteractor> getFeatureFlagValueInteractorProvider, Provider<FeatureTogglesManager> featureTogglesManagerProvider) {
    this.debugPrefsProvider = debugPrefsProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.tipsPrefsProvider = tipsPrefsProvider;
    this.debugPrefsManagerProvider = debugPrefsManagerProvider;
    this.userPrefsManagerProvider = userPrefsManagerProvider;
    this.rateUsManagerProvider = rateUsManagerProvider;
    this.clearWeeklyRecapInteractorProvider = clearWeeklyRecapInteractorProvider;
    this.signUpInteractorProvider = signUpInteractorProvider;
    this.increaseActiveDayInteractorProvider = increaseActiveDayInteractorProvider;
    this.deleteLocalPersonalDataInteractorProvider = deleteLocalPersonalDataInteractorProvider;
    this.deleteLocalNpsDataInteractorProvider = deleteLocalNpsDataInteractorProvider;
    this.deletePersonalDataInteractorProvider = deletePersonalDataInteractorProvider;
    this.getCurrentActiveDayInteractorProvider = getCurrentActiveDayInteractorProvider;
    this.getUserFlowInteractorProvider = getUserFlowInteractorProvider;
    this.testaniaProvider = testaniaProvider;
    this.getPeriodInteractorProvider = getPeriodInteractorProvider;
    this.getFirstWorkoutCompletedFlowInteractorProvider = getFirstWorkoutCompletedFlowInteractorProvider;
    this.updateUserInteractorProvider = updateUserInteractorProvider;
    this.getFeatureFlagsKeysProvider = getFeatureFlagsKeysProvider;
    this.overrideFeatureFlagLocalValueProvider = overrideFeatureFlagLocalValueProvider;
    this.stepsFlowInteractorProvider = stepsFlowInteractorProvider;
    this.getFeatureFlagValueFlowInteractorProvider = getFeatureFlagValueFlowInteractorProvider;
    this.fetchFeatureFlagsInteractorProvider = fetchFeatureFlagsInteractorProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.isUserPaidFlowInteractorProvider = isUserPaidFlowInteractorProvider;
    this.shouldUseOldAuthTypeFlowInteractorProvider = shouldUseOldAuthTypeFlowInteractorProvider;
    this.resetWorkoutsLastSyncTimeInteractorProvider = resetWorkoutsLastSyncTimeInteractorProvider;
    this.getFeatureFlagValueInteractorProvider = getFeatureFlagValueInteractorProvider;
    this.featureTogglesManagerProvider = featureTogglesManagerProvider;
  }

  @Override
  public final DebugModeViewModel get() {
    // Reads all twenty-nine providers on every call, in field order from debugPrefsProvider to
    // featureTogglesManagerProvider; a provider that creates fresh objects therefore gives each
    // view model its own.
    return newInstance(debugPrefsProvider.get(), prefsManagerProvider.get(), tipsPrefsProvider.get(), debugPrefsManagerProvider.get(), userPrefsManagerProvider.get(), rateUsManagerProvider.get(), clearWeeklyRecapInteractorProvider.get(), signUpInteractorProvider.get(), increaseActiveDayInteractorProvider.get(), deleteLocalPersonalDataInteractorProvider.get(), deleteLocalNpsDataInteractorProvider.get(), deletePersonalDataInteractorProvider.get(), getCurrentActiveDayInteractorProvider.get(), getUserFlowInteractorProvider.get(), testaniaProvider.get(), getPeriodInteractorProvider.get(), getFirstWorkoutCompletedFlowInteractorProvider.get(), updateUserInteractorProvider.get(), getFeatureFlagsKeysProvider.get(), overrideFeatureFlagLocalValueProvider.get(), stepsFlowInteractorProvider.get(), getFeatureFlagValueFlowInteractorProvider.get(), fetchFeatureFlagsInteractorProvider.get(), appUpdateManagerProvider.get(), isUserPaidFlowInteractorProvider.get(), shouldUseOldAuthTypeFlowInteractorProvider.get(), resetWorkoutsLastSyncTimeInteractorProvider.get(), getFeatureFlagValueInteractorProvider.get(), featureTogglesManagerProvider.get());
  }

  public static DebugModeViewModel_Factory create(Provider<DebugPrefsManager> debugPrefsProvider, Provider<PrefsManager> prefsManagerProvider, Provider<TipsPrefs> tipsPrefsProvider, Provider<DebugPreferencesManager> debugPrefsManagerProvider, Provider<UserPrefsManager> userPrefsManagerProvider, Provider<RateUsPrefs> rateUsManagerProvider, Provider<ClearWeeklyRecapInteractor> clearWeeklyRecapInteractorProvider, Provider<SignUpInteractor> signUpInteractorProvider, Provider<IncreaseActiveDayInteractor> increaseActiveDayInteractorProvider, Provider<DeleteLocalPersonalDataInteractor> deleteLocalPersonalDataInteractorProvider, Provider<DeleteLocalNpsDataInteractor> deleteLocalNpsDataInteractorProvider, Provider<DeletePersonalDataInteractor> deletePersonalDataInteractorProvider, Provider<GetCurrentActiveDayFlowInteractor> getCurrentActiveDayInteractorProvider, Provider<GetUserFlowInteractor> getUserFlowInteractorProvider, Provider<Testania> testaniaProvider, Provider<GetPeriodInteractor> getPeriodInteractorProvider, Provider<GetFirstWorkoutCompletedFlowInteractor> getFirstWorkoutCompletedFlowInteractorProvider, Provider<UpdateUserInteractor> updateUserInteractorProvider, Provider<GetFeatureFlagsKeysInteractor> getFeatureFlagsKeysProvider, Provider<OverrideFeatureFlagLocalValueInteractor> overrideFeatureFlagLocalValueProvider, Provider<StepsFlowInteractor> stepsFlowInteractorProvider, Provider<GetFeatureFlagValueFlowInteractor> getFeatureFlagValueFlowInteractorProvider, Provider<FetchFeatureFlagsInteractor> fetchFeatureFlagsInteractorProvider, Provider<AppUpdateManager> appUpdateManagerProvider, Provider<IsUserPaidFlowInteractor> isUserPaidFlowInteractorProvider, Provider<ShouldUseOldAuthTypeFlowInteractor> shouldUseOldAuthTypeFlowInteractorProvider, Provider<ResetWorkoutsLastSyncTimeInteractor> resetWorkoutsLastSyncTimeInteractorProvider, Provider<GetFeatureFlagValueInteractor> getFeatureFlagValueInteractorProvider, Provider<FeatureTogglesManager> featureTogglesManagerProvider) {
    // Takes the same twenty-nine providers in the same order as the constructor and only forwards
    // them to it.
    return new DebugModeViewModel_Factory(debugPrefsProvider, prefsManagerProvider, tipsPrefsProvider, debugPrefsManagerProvider, userPrefsManagerProvider, rateUsManagerProvider, clearWeeklyRecapInteractorProvider, signUpInteractorProvider, increaseActiveDayInteractorProvider, deleteLocalPersonalDataInteractorProvider, deleteLocalNpsDataInteractorProvider, deletePersonalDataInteractorProvider, getCurrentActiveDayInteractorProvider, getUserFlowInteractorProvider, testaniaProvider, getPeriodInteractorProvider, getFirstWorkoutCompletedFlowInteractorProvider, updateUserInteractorProvider, getFeatureFlagsKeysProvider, overrideFeatureFlagLocalValueProvider, stepsFlowInteractorProvider, getFeatureFlagValueFlowInteractorProvider, fetchFeatureFlagsInteractorProvider, appUpdateManagerProvider, isUserPaidFlowInteractorProvider, shouldUseOldAuthTypeFlowInteractorProvider, resetWorkoutsLastSyncTimeInteractorProvider, getFeatureFlagValueInteractorProvider, featureTogglesManagerProvider);
  }

  public static DebugModeViewModel newInstance(DebugPrefsManager debugPrefs, PrefsManager prefsManager, TipsPrefs tipsPrefs, DebugPreferencesManager debugPrefsManager, UserPrefsManager userPrefsManager, RateUsPrefs rateUsManager, ClearWeeklyRecapInteractor clearWeeklyRecapInteractor, SignUpInteractor signUpInteractor, IncreaseActiveDayInteractor increaseActiveDayInteractor, DeleteLocalPersonalDataInteractor deleteLocalPersonalDataInteractor, DeleteLocalNpsDataInteractor deleteLocalNpsDataInteractor, DeletePersonalDataInteractor deletePersonalDataInteractor, GetCurrentActiveDayFlowInteractor getCurrentActiveDayInteractor, GetUserFlowInteractor getUserFlowInteractor, Testania testania, GetPeriodInteractor getPeriodInteractor, GetFirstWorkoutCompletedFlowInteractor getFirstWorkoutCompletedFlowInteractor, UpdateUserInteractor updateUserInteractor, GetFeatureFlagsKeysInteractor getFeatureFlagsKeys, OverrideFeatureFlagLocalValueInteractor overrideFeatureFlagLocalValue, StepsFlowInteractor stepsFlowInteractor, GetFeatureFlagValueFlowInteractor getFeatureFlagValueFlowInteractor, FetchFeatureFlagsInteractor fetchFeatureFlagsInteractor, AppUpdateManager appUpdateManager, IsUserPaidFlowInteractor isUserPaidFlowInteractor, ShouldUseOldAuthTypeFlowInteractor shouldUseOldAuthTypeFlowInteractor, ResetWorkoutsLastSyncTimeInteractor resetWorkoutsLastSyncTimeInteractor, GetFeatureFlagValueInteractor getFeatureFlagValueInteractor, FeatureTogglesManager featureTogglesManager) {
    // Passes its parameters through unchanged and in the same order; adding a dependency means
    // inserting it at the same position in the fields, constructor, create, get and this method.
    return new DebugModeViewModel(debugPrefs, prefsManager, tipsPrefs, debugPrefsManager, userPrefsManager, rateUsManager, clearWeeklyRecapInteractor, signUpInteractor, increaseActiveDayInteractor, deleteLocalPersonalDataInteractor, deleteLocalNpsDataInteractor, deletePersonalDataInteractor, getCurrentActiveDayInteractor, getUserFlowInteractor, testania, getPeriodInteractor, getFirstWorkoutCompletedFlowInteractor, updateUserInteractor, getFeatureFlagsKeys, overrideFeatureFlagLocalValue, stepsFlowInteractor, getFeatureFlagValueFlowInteractor, fetchFeatureFlagsInteractor, appUpdateManager, isUserPaidFlowInteractor, shouldUseOldAuthTypeFlowInteractor, resetWorkoutsLastSyncTimeInteractor, getFeatureFlagValueInteractor, featureTogglesManager);
  }
}
