/*
 * Backs a debug menu. One ViewModel implements the action interfaces of many debug sections and
 * turns each switch or button into a preference write or an interactor call, most of them launched
 * as coroutines. It reads values back either directly from preferences or through flows. User,
 * paid state, feature flag keys, auth type and the NPS active day and period are mirrored into
 * StateFlows, so sections can observe them or read a current value without suspending. One-shot UI
 * signals go out through shared flows, and the NPS collectors start in init and restart whenever
 * NPS data is reset.
 */
package com.elnotor.ui.debug_mode

import com.elnotor.domain.feature_toggle.FeatureToggle
import com.elnotor.domain.feature_toggle.FeatureTogglesManager
import com.elnotor.domain.feature_toggle.isEnabledBlocking
import com.elnotor.domain.feature_toggle.updateBlocking
import com.elnotor.domain.force_update.AppUpdateManager
import com.elnotor.domain.interactors.feature_flags.FetchFeatureFlagsInteractor
import com.elnotor.domain.interactors.feature_flags.GetFeatureFlagValueFlowInteractor
import com.elnotor.domain.interactors.feature_flags.GetFeatureFlagValueInteractor
import com.elnotor.domain.interactors.feature_flags.GetFeatureFlagsKeysInteractor
import com.elnotor.domain.interactors.feature_flags.OverrideFeatureFlagLocalValueInteractor
import com.elnotor.domain.interactors.step_tracker.StepsFlowInteractor
import com.elnotor.domain.interactors.user.DeleteLocalPersonalDataInteractor
import com.elnotor.domain.interactors.user.DeletePersonalDataInteractor
import com.elnotor.domain.interactors.user.GetUserFlowInteractor
import com.elnotor.domain.interactors.user.IsUserPaidFlowInteractor
import com.elnotor.domain.interactors.user.ShouldUseOldAuthTypeFlowInteractor
import com.elnotor.domain.interactors.user.SignUpInteractor
import com.elnotor.domain.interactors.user.UpdateUserInteractor
import com.elnotor.domain.interactors.weekly_recap.ClearWeeklyRecapInteractor
import com.elnotor.domain.interactors.workout.GetFirstWorkoutCompletedFlowInteractor
import com.elnotor.domain.interactors.workout.ResetWorkoutsLastSyncTimeInteractor
import com.elnotor.domain.prefsmanagers.DebugPreferencesManager
import com.elnotor.domain.prefsmanagers.PrefsManager
import com.elnotor.domain.prefsmanagers.RateUsPrefs
import com.elnotor.domain.prefsmanagers.TipsPrefs
import com.elnotor.domain.prefsmanagers.UserPrefsManager
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import com.elnotor.ui.debug_mode.resetFeatureFlagsCache as resetCache
import com.elnotor.ui.debug_mode.resetFeatureFlagsOverrides as resetOverrides
import kotlinx.coroutines.runBlocking
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.set
import tech.torravel.fitapps_debugmenu.data.DebugPrefsManager
import tech.torravel.fitapps_debugmenu.data.UserDebugData
import tech.torravel.fitapps_debugmenu.sections.AppUserActivitySection
import tech.torravel.fitapps_debugmenu.sections.NpsSection
import tech.torravel.fitapps_debugmenu.sections.RateUsSection
import tech.torravel.fitapps_debugmenu.sections.RemoteConfigSection
import tech.torravel.fitapps_debugmenu.sections.TestaniaSection
import tech.torravel.fitapps_debugmenu.sections.UserSection
import tech.torravel.fitapps_debugmenu.sections.WorkoutSection
import tech.torravel.fitapps_nps.domain.interactor.DeleteLocalNpsDataInteractor
import tech.torravel.fitapps_nps.domain.interactor.GetCurrentActiveDayFlowInteractor
import tech.torravel.fitapps_nps.domain.interactor.GetPeriodInteractor
import tech.torravel.fitapps_nps.domain.interactor.IncreaseActiveDayInteractor
import tech.torravel.fitapps_testania.client.Testania

/**
 * Each overridden member serves the section interface named in the comment above its group. Where
 * two interfaces declare the same member, as NPS and rate-us do, one override answers both. Fields
 * marked internal are visible to the helper actions and works in this package that receive this
 * ViewModel as a parameter.
 */
@HiltViewModel
class DebugModeViewModel @Inject internal constructor(
    internal val debugPrefs: DebugPrefsManager,
    internal val prefsManager: PrefsManager,
    internal val tipsPrefs: TipsPrefs,
    internal val debugPrefsManager: DebugPreferencesManager,
    internal val userPrefsManager: UserPrefsManager,
    private val rateUsManager: RateUsPrefs,
    internal val clearWeeklyRecapInteractor: ClearWeeklyRecapInteractor,
    internal val signUpInteractor: SignUpInteractor,
    internal val increaseActiveDayInteractor: IncreaseActiveDayInteractor,
    internal val deleteLocalPersonalDataInteractor: DeleteLocalPersonalDataInteractor,
    internal val deleteLocalNpsDataInteractor: DeleteLocalNpsDataInteractor,
    internal val deletePersonalDataInteractor: DeletePersonalDataInteractor,
    private val getCurrentActiveDayInteractor: GetCurrentActiveDayFlowInteractor,
    getUserFlowInteractor: GetUserFlowInteractor,
    private val testania: Testania,
    private val getPeriodInteractor: GetPeriodInteractor,
    private val getFirstWorkoutCompletedFlowInteractor: GetFirstWorkoutCompletedFlowInteractor,
    internal val updateUserInteractor: UpdateUserInteractor,
    internal val getFeatureFlagsKeys: GetFeatureFlagsKeysInteractor,
    internal val overrideFeatureFlagLocalValue: OverrideFeatureFlagLocalValueInteractor,
    internal val stepsFlowInteractor: StepsFlowInteractor,
    private val getFeatureFlagValueFlowInteractor: GetFeatureFlagValueFlowInteractor,
    internal val fetchFeatureFlagsInteractor: FetchFeatureFlagsInteractor,
    private val appUpdateManager: AppUpdateManager,
    isUserPaidFlowInteractor: IsUserPaidFlowInteractor,
    shouldUseOldAuthTypeFlowInteractor: ShouldUseOldAuthTypeFlowInteractor,
    internal val resetWorkoutsLastSyncTimeInteractor: ResetWorkoutsLastSyncTimeInteractor,
    private val getFeatureFlagValueInteractor: GetFeatureFlagValueInteractor,
    private val featureTogglesManager: FeatureTogglesManager,
) : BaseViewModel(),
    UserSection.UserActions,
    FemaleSection.FemaleActions,
    TestaniaSection.TestaniaActions,
    TestaniaSection.ExactFlowAction,
    UserSection.CurrencyActions,
    UserSection.UserForcePaidActions,
    FreemiumSection.FreemiumActions,
    WarmWelcomeSection.WarmWelcomeActions,
    ProgressSection.ProgressActions,
    FirebaseSection.FirebaseActions,
    TipsSection.TipsActions,
    WorkoutSection.ShowWorkoutIdsAction,
    WorkoutSection.QuickWorkoutAction,
    NpsSection.NpsActions,
    RateUsSection.RateUsActions,
    AppUserActivitySection.AppUserActivityActions,
    PlayerSection.PlayerActions,
    DebugSection.DebugComposeAction,
    FeatureFlagsSection.FeatureFlagsActions,
    WorkoutsSection.WorkoutByIdActions,
    PedometerSection.PedometerActions,
    WeeklyGoalSection.WeeklyGoalActions,
    ForceUpdateSection.ForceUpdateActions,
    PrefsSection.PrefsAction,
    UserFeaturesSection.Actions,
    RemoteConfigSection.Actions,
    AuthSection.AuthActions,
    OnboardingSection.Actions,
    FeatureTogglesSection.Actions {

    // Shared by register, logout and delete. While the job it points to is active, any of those
    // three clicks is ignored, so at most one of those user actions runs at a time.
    private var userActionJobRef: Job? = null

    // Collectors started by loadNps; a later call cancels them before starting new ones.
    private var activeDayJob: Job? = null
    private var periodJob: Job? = null

    // The provider runs once, on the first access to `.value`. Every later access returns that
    // same instance.
    internal val incrementStepsLazy = lazy(IncrementStepsInteractorProvider)
    // Seeded from the stored flag only at construction. After that, only setQuickWorkoutEnabled
    // keeps this state in step with the preference.
    private val quickWorkoutEnabledState = MutableStateFlow(debugPrefs.isQuickWorkoutEnable)
    val quickWorkoutEnabledFlow = quickWorkoutEnabledState.asStateFlow()

    // Collected from construction onward. Null until the first emission and whenever there is no
    // user. The click guards below test this null directly.
    val currentUserState = getUserFlowInteractor()
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // Created with no replay and no buffer. An emit while nobody collects is dropped, so a screen
    // must already be collecting when an event fires. The same holds for the other event flows
    // below.
    internal val navigationEvents = MutableSharedFlow<Unit>()
    internal val navigationEventsFlow = navigationEvents.asSharedFlow()

    internal val toastEvents = MutableSharedFlow<Unit>()
    val toastEventsFlow = toastEvents.asSharedFlow()

    internal val dialogEvents = MutableSharedFlow<Boolean>()
    val dialogEventsFlow = dialogEvents.asSharedFlow()

    internal val snackbarEvents = MutableSharedFlow<Boolean>()
    val snackbarEventsFlow = snackbarEvents.asSharedFlow()

    internal val refreshEvents = MutableSharedFlow<Unit>()
    val refreshEventsFlow = refreshEvents.asSharedFlow()

    // Holds the active day collected by loadNps, not a step count. It stays 0 until the first
    // emission.
    private val stepsState = MutableStateFlow(0)
    private val activeDayFlow = stepsState.asStateFlow()

    // Kept as text because loadNps stores each period with toString. An emitted 3 becomes "3".
    private val periodState = MutableStateFlow("0")
    private val periodFlow = periodState.asStateFlow()

    // Collects the female-flow preference only while someone subscribes. It reads false before the
    // first emission.
    val prefsValueState =
        prefsManager
            .femaleFlow
            .updates
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    // Shared eagerly so isOldAuthType can return `.value` without suspending. It returns
    // false until the first emission.
    private val shouldUseOldAuthTypeState =
        shouldUseOldAuthTypeFlowInteractor.observe()
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    // loadNps writes stepsState and periodState and uses both job fields. Kotlin runs initializers
    // in declaration order, so this block must stay below those declarations.
    init {
        loadNps()
    }

    // Runs the key collector on the Default dispatcher. Subscribers see an empty set until it
    // emits, and collection stops when the last subscriber leaves.
    internal val featureFlagsKeysState =
        flow { FeatureFlagsKeysCollector(this@DebugModeViewModel).collect(this) }
            .flowOn(Dispatchers.Default)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptySet())

    // Emits null while there is no user. Otherwise it emits a pair of user and paid flag; for
    // example, a present user with isPaid false gives (user, false).
    private val userDataFlow =
        combine(currentUserState, isUserPaidFlowInteractor()) { user, isPaid -> user to isPaid }
            .map { (user, isPaid) -> user?.let { it to isPaid } }

    /** Keeps the NPS active day and period states in sync with the stored values. */
    fun loadNps() {
        // Cancelling first means repeated calls, such as one from every reset, never leave two
        // collectors writing to the same state.
        activeDayJob?.cancel()
        activeDayJob = viewModelScope.launch {
            // The collector runs in scope until the next load and keeps the active day
            // current.
            getCurrentActiveDayInteractor().collect { stepsState.value = it }
        }
        periodJob?.cancel()
        periodJob = viewModelScope.launch {
            // The collected Int is stored as text, which matches the String type of periodState.
            getPeriodInteractor().collect { periodState.value = it.toString() }
        }
    }

    // Registration needs the gender that the debug menu sets for new users.
    internal suspend fun isFemaleSelected(): Boolean =
        debugPrefsManager.forceFemaleGenderWhenCreateDebug.get()

    // UserSection.UserActions

    override fun onRegisterEmptyUserClicked() {
        // Registering is allowed only when no user exists and no other user action is still
        // running.
        if (userActionJobRef?.isActive == true || currentUserState.value != null) return
        userActionJobRef = launch { registerEmptyUser() }
    }

    override fun onLogoutClicked() {
        // Logout needs an existing user and no user action in progress.
        if (userActionJobRef?.isActive == true || currentUserState.value == null) return
        userActionJobRef = launch { performLogout() }
    }

    override fun onDeleteUserClicked() {
        // Same guard as logout: deletion is skipped when there is no user or another user action
        // is still active.
        if (userActionJobRef?.isActive == true || currentUserState.value == null) return
        userActionJobRef = launch(block = DeleteUserClickedAction(this))
    }

    // Drops the nulls, so observers see only present users and get nothing while signed out.
    override fun observeCurrentUser(): Flow<Any> = currentUserState.filterNotNull()

    override fun observeDebugData(): Flow<UserDebugData?> = userDataFlow.userDebugDataFlow()

    // UserSection.CurrencyActions, UserSection.UserForcePaidActions

    override fun onCurrencyChanged(currency: String) {
        launch(block = CurrencyCodeChangedAction(this, currency))
    }

    override fun onForcePaidChanged(value: Boolean) {
        // A plain synchronous preference write. No state flow here mirrors it.
        debugPrefs.isUserForcePaid = value
    }

    // FemaleSection.FemaleActions

    override fun setFemaleGenderOnCreate(isEnabled: Boolean) {
        launch { saveForceFemaleGender(isEnabled) }
    }

    override fun isFemaleGenderOnCreate(): Boolean =
        debugPrefsManager.forceFemaleGenderWhenCreateDebug.getOrDefault()

    override fun setFemaleFlow(isEnabled: Boolean) {
        launch(block = FemaleFlowCheckedAction(this, isEnabled))
    }

    override fun isFemaleFlow(): Boolean = debugPrefsManager.femaleFlowDebug.getOrDefault()

    override fun setGenderSwitchShown(isShown: Boolean) {
        launch { saveForceShowSwitchGender(isShown) }
    }

    override fun isGenderSwitchShown(): Boolean = debugPrefsManager.forceShowGenderSwitchDebug.getOrDefault()

    // TestaniaSection.TestaniaActions, TestaniaSection.ExactFlowAction

    override fun setUseDefaultFlow(isUseDefaultFlow: Boolean) {
        // Written synchronously. isUseDefaultFlow reads the same property back.
        debugPrefs.isDefaultTestaniaFlow = isUseDefaultFlow
    }

    override fun getActualFlowName(): Flow<String?> = debugPrefs.getActualTestaniaFlowNameFlow()

    override fun getCachedFlowName(): Flow<String?> = debugPrefs.getCachedTestaniaFlowNameFlow()

    override fun isUseDefaultFlow(): Boolean = debugPrefs.isDefaultTestaniaFlow

    override fun clearCachedFlow() {
        // Resets the client and then clears the stored cached name. Both steps run synchronously,
        // in this order, on the calling thread.
        testania.reset()
        debugPrefs.cachedTestaniaFlowName = null
    }

    override fun setFlowName(value: String?) {
        launch { setExactFlowName(value) }
    }

    // Suspends while the stored exact flow name is read. The result is null when no name is
    // stored.
    override suspend fun fetchFlowName(): String? = debugPrefsManager.debugExactFlowName.get()

    // FreemiumSection.FreemiumActions

    override fun onPromoShownResetClicked() {
        launch { resetPromoShown() }
    }

    // `it == true` maps a missing (null) value to false.
    override fun observePromoShown(): Flow<Boolean> = prefsManager.promoAlreadyShown.updates.map { it == true }

    override fun observeFirstWorkoutCompleted(): Flow<Boolean> = getFirstWorkoutCompletedFlowInteractor()

    // WarmWelcomeSection.WarmWelcomeActions

    override fun isWarmWelcomeShowEveryStart(): Boolean = debugPrefsManager.warmWelcomeAlwaysDebug.getOrDefault()

    override fun onWarmWelcomeShowEveryStartChecked(checked: Boolean) {
        launch { saveWarmWelcomeShowEveryStart(checked) }
    }

    override fun onWarmWelcomeShownResetClicked() {
        launch { resetWarmWelcomeShown() }
    }

    // ProgressSection.ProgressActions

    override fun onGymUsersBannerShownResetClicked() {
        launch(block = GymUsersBannerShownResetClickedAction(this))
    }

    override fun onResetWeeklyRecapSeenClicked() {
        launch { resetWeeklyRecapSeen() }
    }

    // Blocks the calling thread until the stored value is read.
    override fun getIgnoreWeeklyRecapConditions(): Boolean =
        runBlocking { IgnoreConditionsForWeeklyRecapWork(this@DebugModeViewModel).run() }

    override fun setIgnoreWeeklyRecapConditions(enabled: Boolean) {
        launch(block = IgnoreConditionsForWeeklyRecapAction(this, enabled))
    }

    // FirebaseSection.FirebaseActions

    override fun observeFirebaseToken(): Flow<String> = userPrefsManager.firebasePushToken.updates.map { it.orEmpty() }

    // TipsSection.TipsActions

    override fun onChangeWorkoutPreviewTipResetClicked() {
        launch(block = ChangeWorkoutPreviewTipResetClickedAction(this))
    }

    override fun onWeeklyGoalTipShownReset() {
        launch { resetWeeklyGoalTipShown() }
    }

    override fun getWeeklyGoalTipShowAlways(): Boolean = debugPrefsManager.debugWeeklyGoalTipShowAlways.getOrDefault()

    override fun setWeeklyGoalTipShowAlways(enabled: Boolean) {
        launch { saveWeeklyGoalTipIgnoreRules(enabled) }
    }

    override fun onChangeExerciseTipShownReset() {
        launch(block = ChangeExerciseTipShownResetAction(this))
    }

    override fun getChangeExerciseTipShowAlways(): Boolean =
        debugPrefsManager.debugChangeExerciseTipShowAlways.getOrDefault()

    override fun setChangeExerciseTipShowAlways(enabled: Boolean) {
        launch(block = ChangeExerciseTipIgnoreRulesCheckedAction(this, enabled))
    }

    override fun onChangeWorkoutTipShownReset() {
        launch(block = ChangeWorkoutTipShownResetAction(this))
    }

    override fun getChangeWorkoutTipShowAlways(): Boolean =
        debugPrefsManager.debugChangeWorkoutTipShowAlways.getOrDefault()

    override fun setChangeWorkoutTipShowAlways(enabled: Boolean) {
        launch(block = ChangeWorkoutTipIgnoreRulesCheckedAction(this, enabled))
    }

    override fun onPlanSettingsTipShownReset() {
        launch { resetPlanSettingsTipShown() }
    }

    override fun getPlanSettingsTipShowAlways(): Boolean = debugPrefsManager.debugPlanSettingsTipShowAlways.getOrDefault()

    override fun setPlanSettingsTipShowAlways(enabled: Boolean) {
        launch { setPlanSettingsTipIgnoreRules(enabled) }
    }

    override fun onMuscleRecoveryTipShownReset() {
        launch { resetMuscleRecoveryTipShown() }
    }

    override fun getMuscleRecoveryTipShowAlways(): Boolean =
        debugPrefsManager.debugMuscleRecoveryTipShowAlways.getOrDefault()

    override fun setMuscleRecoveryTipShowAlways(enabled: Boolean) {
        launch { setMuscleRecoveryTipIgnoreRules(enabled) }
    }

    // WorkoutSection.ShowWorkoutIdsAction, WorkoutSection.QuickWorkoutAction

    override fun isShowWorkoutIdsEnabled(): Boolean = debugPrefs.isNeedToShowIdentifiers

    override fun setShowWorkoutIdsEnabled(value: Boolean) {
        debugPrefs.isNeedToShowIdentifiers = value
    }

    override fun isQuickWorkoutEnabled(): Boolean = debugPrefs.isQuickWorkoutEnable

    override fun setQuickWorkoutEnabled(value: Boolean) {
        // Persists the value first, then mirrors it into the state. Without the second line,
        // quickWorkoutEnabledFlow would keep its construction-time value.
        debugPrefs.isQuickWorkoutEnable = value
        quickWorkoutEnabledState.value = value
    }

    // NpsSection.NpsActions and RateUsSection.RateUsActions share these three members, so one
    // implementation serves both sections.

    override fun getTimesPresented(): Flow<Int> = getPeriodInteractor()

    // RateUsSection.RateUsActions: no answer is stored, so this reads whether the prompt is done
    // for good (no day left to show it on).
    override fun getUserAnsweredPositive(): Flow<Boolean> = flow { emit(rateUsManager.pages.isEmpty()) }

    // The NPS part only launches its work and returns. The rate-us part blocks until it is done.
    override fun resetToDefault() {
        resetNps()
        resetRateUsToDefault()
    }

    override fun testPresent() {
        // Both run in one coroutine, so the rate-us presentation starts only after the NPS call
        // returns.
        launch {
            presentNpsForTest()
            presentRateUsForTest()
        }
    }

    private fun resetNps() {
        // The reset is launched but not awaited, so loadNps restarts the collectors while the
        // reset may still be running.
        launch { resetDefaultNps() }
        loadNps()
    }

    private fun resetRateUsToDefault() {
        // Clears the last-shown time and sets the count to zero before the full reset.
        rateUsManager.setLastShownDateTime(null)
        rateUsManager.setShownCount(0)
        // Blocks the caller until the reset finishes, so resetToDefault returns only after
        // rate-us state is fully cleared.
        runBlocking { rateUsManager.reset() }
    }

    // AppUserActivitySection.AppUserActivityActions

    override fun observeActiveDays(): Flow<Int?> = activeDayFlow

    override fun setActiveDay(activeDay: Int) {
        // Acts only when the requested day is above the current one. With a current day of 2, a
        // request for 5 launches the work and a request for 2 or 1 does nothing.
        if (stepsState.value < activeDay) launch { setActiveDay() }
    }

    override fun onResetToDefaultUserActivity() {
        // Runs only the NPS half of resetToDefault and leaves rate-us state alone.
        resetNps()
    }

    // PlayerSection.PlayerActions

    override fun getAlwaysShowControls(): Boolean = debugPrefsManager.showPlayerControls.getBlocking() == true

    override fun setAlwaysShowControls(enabled: Boolean) {
        launch { AlwaysShowPlayerControlsWork(this@DebugModeViewModel, enabled).run() }
    }

    // DebugSection.DebugComposeAction

    override var composeHighlighting: Boolean
        get() = debugPrefs.composeHighlightEnabled
        set(value) = EnableDebugComposeWork(this, value).run()

    // FeatureFlagsSection.FeatureFlagsActions

    override fun observeFeatureFlagNames(): Flow<Set<String>> = featureFlagsKeysState

    // The value flow runs upstream on the Default dispatcher, one flow per flag name requested.
    override fun observeFeatureFlagValue(name: String): Flow<String> =
        getFeatureFlagValueFlowInteractor(name).flowOn(Dispatchers.Default)

    override fun setFeatureFlagOverride(name: String, value: String) {
        // Launched without waiting. The same override interactor also serves updateConfigValue.
        launch { overrideFeatureFlagLocalValue.set(name, value) }
    }

    override fun resetFeatureFlagsOverrides() {
        // Clears the local override for every known key by passing null.
        launch { resetOverrides() }
    }

    override fun resetFeatureFlagsCache() {
        // The toast is emitted only after resetCache returns. If resetCache throws, no toast
        // appears.
        launch {
            resetCache()
            toastEvents.emit(Unit)
        }
    }

    // FeatureTogglesSection.Actions

    override fun setFeatureToggleEnabled(toggle: FeatureToggle, enabled: Boolean) {
        featureTogglesManager.updateBlocking(toggle, enabled)
    }

    override fun isFeatureToggleEnabled(toggle: FeatureToggle): Boolean =
        featureTogglesManager.isEnabledBlocking(toggle)

    // WorkoutsSection.WorkoutByIdActions

    override fun isUserPrefFlagEnabled(): Boolean = debugPrefsManager.debugMenuWorkoutById.getBlocking() == true

    override fun enableWorkoutByIdItem(enable: Boolean) {
        launch { EnableWorkoutByIdItemWork(this@DebugModeViewModel, enable).run() }
    }

    override fun isFirstWorkoutFlowEnabled(): Boolean = debugPrefsManager.debugMenuFirstWorkoutFlow.getOrDefault()

    override fun enableFirstWorkoutFlow(enable: Boolean) {
        launch { EnableFirstWorkoutFlowWork(this@DebugModeViewModel, enable).run() }
    }

    // PedometerSection.PedometerActions

    // `flow { emitAll(...) }` defers calling the interactor until a collector subscribes; a day
    // without a record shows 0.
    override fun observeStepsCounter(): Flow<Int> =
        flow { emitAll(stepsFlowInteractor(LocalDate.now())) }.map { it?.steps ?: 0 }

    // Launched without waiting. observeStepsCounter reads the current date only when a collector
    // subscribes.
    override fun addSteps(steps: Int) {
        launch { AddExtraStepsWork(this@DebugModeViewModel, steps).run() }
    }

    // WeeklyGoalSection.WeeklyGoalActions

    override fun onOpenSetWeeklyGoalScreen() {
        launch { openSetWeeklyGoalScreen() }
    }

    // ForceUpdateSection.ForceUpdateActions

    override fun setAppUpdateNeeded() {
        // Sets the manager's mutable state directly. Nothing in this class sets it back to false.
        appUpdateManager.mutableUpdateRequired.value = true
    }

    // PrefsSection.PrefsAction

    override fun getLegalPolicyAgreedTime(): LocalDateTime? = prefsManager.dateAcceptPolicies.getBlocking()

    // UserFeaturesSection.Actions

    override fun getDebugFeaturesEnabled(): Boolean = debugPrefsManager.debugUserFeaturesEnabled.getBlocking() == true

    override fun setDebugFeaturesEnabled(value: Boolean) {
        // The flag is stored before the workouts' last sync time is reset, and both steps run in
        // the same coroutine.
        launch {
            debugPrefsManager.debugUserFeaturesEnabled.set(value)
            resetWorkoutsLastSyncTimeInteractor.resetLastSyncTime()
        }
    }

    override fun getEnabledUserFeatures(): List<String> = debugPrefsManager.debugUserFeatures.getOrDefault().toList()

    override fun setEnabledUserFeatures(values: List<String>) {
        launch { DebugUserFeaturesWork(this@DebugModeViewModel, values).run() }
    }

    // RemoteConfigSection.Actions

    override fun updateConfigValue(key: String, value: String) {
        // Remote config edits go through the same local-override interactor as feature flags. A
        // key set here is the same override that setFeatureFlagOverride writes.
        launch { overrideFeatureFlagLocalValue.set(key, value) }
    }

    // Suspends until the flag value is read and returns it untyped, as Any?.
    override suspend fun getConfigValue(key: String): Any? = getFeatureFlagValueInteractor.getFlagValue(key)

    // AuthSection.AuthActions

    override fun setOldAuthType(value: Boolean) {
        // isOldAuthType reads the eagerly shared state, not this write. It shows the new value
        // only after the observed flow emits it.
        launch { saveShouldUseOldAuthType(value) }
    }

    override fun isOldAuthType(): Boolean = shouldUseOldAuthTypeState.value

    // OnboardingSection.Actions

    override fun setProductValidationDisabled(disabled: Boolean) {
        // Launched without waiting, so an isProductValidationDisabled call right after this one
        // may still read the old stored value.
        launch { saveProductValidationDisabled(disabled) }
    }

    override fun isProductValidationDisabled(): Boolean =
        debugPrefsManager.debugProductValidationDisabled.getOrDefault()
}
