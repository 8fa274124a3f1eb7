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
import tech.torravel.fitapps_step_tracker.domain.interactors.IncrementStepsInteractor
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
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_core.coroutines.mapOrNull
import tech.torravel.fitapps_core_android.data_store.awaitValue
import tech.torravel.fitapps_debugmenu.data.DebugPrefsManager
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

@HiltViewModel
class DebugModeViewModel @Inject constructor(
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
    private val deletePersonalDataInteractor: DeletePersonalDataInteractor,
    private val getCurrentActiveDayInteractor: GetCurrentActiveDayFlowInteractor,
    getUserFlowInteractor: GetUserFlowInteractor,
    private val testania: Testania,
    private val getPeriodInteractor: GetPeriodInteractor,
    private val getFirstWorkoutCompletedFlowInteractor: GetFirstWorkoutCompletedFlowInteractor,
    internal val updateUserInteractor: UpdateUserInteractor,
    internal val getFeatureFlagsKeys: GetFeatureFlagsKeysInteractor,
    internal val overrideFeatureFlagLocalValue: OverrideFeatureFlagLocalValueInteractor,
    private val getStepsFlow: StepsFlowInteractor,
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

    // Holds the single in-flight job for delete, logout and register. Each of those returns early
    // while it is active, so overlapping taps never run two account operations at once.
    private var userActionJobRef: Job? = null

    private val incrementStepsInteractor by lazy { IncrementStepsInteractor() }
    private val quickWorkoutEnabledState = MutableStateFlow(debugPrefs.isQuickWorkoutEnable)
    val quickWorkoutEnabledFlow = quickWorkoutEnabledState.asStateFlow()

    // Shared eagerly so the user-action guards can read `.value` synchronously. It stays null
    // until the first user emission, so before then delete and logout are ignored and register is
    // allowed.
    val currentUserState = getUserFlowInteractor()
        .stateIn(scope, SharingStarted.Eagerly, null)

    // With no replay and no buffer, an emit made while nothing collects is dropped, and emit then
    // returns immediately. The same applies to every event flow below, so only currently
    // collecting screens receive events.
    internal val navigationEvents = MutableSharedFlow<Unit>()
    internal val navigationEventsFlow = navigationEvents.asSharedFlow()

    internal val toastEvents = MutableSharedFlow<Unit>()
    val toastEventsFlow = toastEvents.asSharedFlow()

    internal val dialogEvents = MutableSharedFlow<Unit>()
    val dialogEventsFlow = dialogEvents.asSharedFlow()

    internal val snackbarEvents = MutableSharedFlow<Unit>()
    val snackbarEventsFlow = snackbarEvents.asSharedFlow()

    internal val refreshEvents = MutableSharedFlow<Unit>()
    val refreshEventsFlow = refreshEvents.asSharedFlow()

    // Written only by loadNps from the stored current active day. It reads 0 until the first value
    // arrives, which makes setActiveDay's comparison start from 0.
    private val stepsState = MutableStateFlow(0)
    private val activeDayFlow = stepsState.asStateFlow()

    // Holds the stored period converted to a string; it reads "0" until the first emission.
    private val periodState = MutableStateFlow("0")
    private val periodFlow = periodState.asStateFlow()

    private val extraStepsState = MutableStateFlow("0")
    private val extraStepsFlow = extraStepsState.asStateFlow()

    private val exactFlowState = MutableStateFlow(false)
    private val exactFlowFlow = exactFlowState.asStateFlow()

    // Reads false while nothing subscribes and until the stored value arrives.
    val prefsValueState =
        prefsManager
            .femaleFlow()
            .asFlow()
            .stateIn(scope, SharingStarted.WhileSubscribed(), false)

    // Shared eagerly so isShouldUseOldAuthType can return `.value` without suspending. It returns
    // false until the first emission.
    private val shouldUseOldAuthTypeState =
        shouldUseOldAuthTypeFlowInteractor()
            .stateIn(scope, SharingStarted.Eagerly, false)

    // Initializers and init blocks run in textual order. This block must stay below stepsState and
    // periodState, because loadNps writes to both.
    init {
        loadNps()
    }

    // Keys are fetched off the main thread once each time sharing starts. Subscribers see an empty
    // set until the fetch completes.
    override val featureFlagsKeys =
        flow { emit(getFeatureFlagsKeys()) }
            .flowOn(Dispatchers.Default)
            .stateIn(scope, SharingStarted.WhileSubscribed(), emptySet())

    // `flow { emitAll(...) }` defers calling getStepsFlow until a collector subscribes.
    override val steps = flow { emitAll(getStepsFlow()) }

    // Pairs the user with the paid flag and yields null while no user is loaded. For example,
    // (null, true) gives null and (user, false) gives (user, false).
    override val userDataFlow =
        combine(currentUserState, isUserPaidFlowInteractor()) { user, isPaid -> user to isPaid }
            .mapOrNull { (user, isPaid) -> user?.let { it to isPaid } }

    // A missing stored value counts as false.
    private val debugSettingsFlow = userPrefsManager.debugSettings().asFlow().map { it == true }

    override fun isQuickWorkoutEnabled(): Boolean = debugPrefs.isQuickWorkoutEnable

    override fun isShowWorkoutIdsEnabled(): Boolean = debugPrefs.needToShowIdentifiers

    override fun setActiveDay(day: Int) {
        // Compares against the last collected active day. For example, with a stored day of 2 and
        // day 5, the interactor is invoked once, not three times. If day is not greater, nothing
        // happens.
        if (stepsState.value < day) launch { increaseActiveDayInteractor() }
    }

    // A missing stored value counts as false.
    override fun isForceShowSwitchGender(): Boolean = prefsManager.forceShowSwitchGender().get() ?: false

    override fun onMuscleRecoveryTipShownReset() {
        launch { tipsPrefs.muscleRecoveryTipShown().set(false) }
    }

    // Blocks the calling thread until the toggle state is read.
    override fun isFeatureToggleEnabled(ft: FeatureToggle): Boolean =
        featureTogglesManager.isEnabledBlocking(ft)

    override fun setAlwaysShowPlayerControls(value: Boolean) {
        launch { debugPrefsManager.alwaysShowPlayerControls().set(value) }
    }

    override fun setDefaultTestaniaFlow(value: Boolean) {
        debugPrefs.isDefaultTestaniaFlow = value
    }

    override fun isWeeklyGoalTipIgnoreRules(): Boolean = debugPrefsManager.weeklyGoalTipIgnoreRules().get()

    override fun getNavigationEventsFlow() = navigationEventsFlow

    override fun resetRateUsToDefault() {
        rateUsManager.setLastShownDateTime(null)
        rateUsManager.setShownCount(0)
        // Blocks the caller until the reset finishes, so resetNpsAndRateUs returns only after
        // rate-us state is fully cleared.
        runBlocking { rateUsManager.reset() }
    }

    override fun isChangeWorkoutTipIgnoreRules(): Boolean = debugPrefsManager.changeWorkoutTipIgnoreRules().get()

    override fun onTestPresentRateUs() {
        launch { dialogEvents.emit(Unit) }
    }

    override suspend fun getDebugPrefsValue() = debugPrefsManager.debugPrefsValue().awaitValue()

    override fun isPlanSettingsTipIgnoreRules(): Boolean = debugPrefsManager.planSettingsTipIgnoreRules().get()

    override fun addExtraSteps(value: Int) {
        launch { incrementStepsInteractor(value) }
    }

    override fun onShouldUseOldAuthTypeChanged(shouldUse: Boolean) {
        launch { userPrefsManager.shouldUseOldAuthType().set(shouldUse) }
    }

    override fun getIgnoreConditionsForWeeklyRecap(): Boolean =
        runBlocking { debugPrefsManager.ignoreConditionsForWeeklyRecap().awaitValue() }

    override fun onDeleteUserClicked() {
        // Deletion needs a loaded user and no other account action running.
        if (userActionJobRef?.isActive == true || currentUserState.value == null) return
        userActionJobRef = launch {
            // Remote deletion runs before the local wipe. If it throws, the coroutine stops, so
            // local data is kept and no refresh is emitted.
            deletePersonalDataInteractor()
            deleteLocalPersonalDataInteractor()
            // Screens collecting refreshEventsFlow reload after the account change.
            refreshEvents.emit(Unit)
        }
    }

    override fun onWeeklyGoalTipIgnoreRulesChecked(value: Boolean) {
        launch { debugPrefsManager.weeklyGoalTipIgnoreRules().set(value) }
    }

    override fun onChangeWorkoutTipIgnoreRulesChecked(value: Boolean) {
        launch { debugPrefsManager.changeWorkoutTipIgnoreRules().set(value) }
    }

    override fun clearTestaniaData() {
        testania.reset()
        debugPrefs.testaniaFlowName = null
    }

    override fun getExtraStepsFlow() = extraStepsFlow

    override fun onPlanSettingsTipIgnoreRulesChecked(isChecked: Boolean) {
        launch { debugPrefsManager.planSettingsTipIgnoreRules().set(isChecked) }
    }

    override fun onChangeWorkoutPreviewTipResetClicked() {
        launch { tipsPrefs.changeWorkoutPreviewTipShown().set(false) }
    }

    override suspend fun getFeatureFlagValue(key: String) = getFeatureFlagValueInteractor(key)

    override fun resetNps() {
        launch { deleteLocalNpsDataInteractor() }
        loadNps()
    }

    override fun onIgnoreConditionsForWeeklyRecap(value: Boolean) {
        launch { debugPrefsManager.ignoreConditionsForWeeklyRecap().set(value) }
    }

    override fun updateFeatureFlag(key: String, newValue: String) {
        launch { overrideFeatureFlagLocalValue(key, newValue) }
    }

    override fun setExactFlowName(flowName: String) {
        launch { debugPrefs.testaniaFlowName = flowName }
    }

    override fun isMuscleRecoveryTipIgnoreRules(): Boolean = debugPrefsManager.muscleRecoveryTipIgnoreRules().get()

    override fun getExactFlowFlow() = exactFlowFlow

    override fun isChangeExerciseTipIgnoreRules(): Boolean = debugPrefsManager.changeExerciseTipIgnoreRules().get()

    override fun getFlowSettingsFlow() {
        // A missing stored value maps to false.
        val flow = prefsManager.flowSettings().asFlow()
        return flow.map { it == true }
    }

    override fun updateConfigValue(key: String, value: String) {
        launch { debugPrefs.setRemoteConfigValue(key, value) }
    }

    override fun onSetForceShowSwitchGenderChecked(check: Boolean) {
        launch { prefsManager.forceShowSwitchGender().set(check) }
    }

    override fun getActiveDayFlow() = activeDayFlow

    override fun onPlanSettingsTipShownReset() {
        launch { tipsPrefs.planSettingsTipShown().set(false) }
    }

    override fun onMuscleRecoveryTipIgnoreRulesChecked(checked: Boolean) {
        launch { debugPrefsManager.muscleRecoveryTipIgnoreRules().set(checked) }
    }

    override fun enableWorkoutByIdItem(value: Boolean) {
        launch { debugPrefsManager.workoutByIdItemEnabled().set(value) }
    }

    override fun getDebugPrefsFlow() = debugPrefs.preferencesFlow()

    override fun onChangeWorkoutTipShownReset() {
        launch { tipsPrefs.changeWorkoutTipShown().set(false) }
    }

    override fun getPrefsFlow() = debugSettingsFlow

    override fun getLocalDateTime(): LocalDateTime? = prefsManager.debugLocalDateTime().get()

    override fun getPeriodFlow() = periodFlow

    /** Keeps the NPS active day and period states in sync with the stored values. */
    fun loadNps() {
        scope.launch {
            // The collector runs in scope for the view model's lifetime and keeps the active day
            // current.
            getCurrentActiveDayInteractor().collect { stepsState.value = it }
        }
        scope.launch {
            // The period is stored as text to match periodState's String type.
            getPeriodInteractor().collect { periodState.value = it.toString() }
        }
    }

    override fun getDebugUserFeatures() = debugPrefsManager.debugUserFeatures().get().toList()

    override fun setShowWorkoutIdsEnabled(value: Boolean) {
        debugPrefs.needToShowIdentifiers = value
    }

    override fun onGymUsersBannerShownResetClicked() {
        launch { prefsManager.gymUsersBannerShown().set(false) }
    }

    override fun isShouldUseOldAuthType(): Boolean = shouldUseOldAuthTypeState.value

    override fun isUseDebugFeatures(): Boolean = debugPrefs.useDebugFeatures

    override fun isForceFemaleGender(): Boolean = debugPrefsManager.forceFemaleGender().get()

    override fun onRegisterEmptyUserClicked() {
        // Registration is the inverse of delete and logout: it only proceeds when no user is
        // loaded and no account action is running.
        if (userActionJobRef?.isActive == true || currentUserState.value != null) return
        userActionJobRef = launch {
            signUpInteractor()
            refreshEvents.emit(Unit)
        }
    }

    override fun isFemaleFlow(): Boolean = prefsManager.femaleFlow().get() ?: false

    override fun onChangeExerciseTipShownReset() {
        launch { tipsPrefs.changeExerciseTipShown().set(false) }
    }

    override fun isWorkoutByIdItemEnabled(): Boolean = debugPrefsManager.workoutByIdItemEnabled().get()

    override fun setFeatureToggleEnabled(ft: FeatureToggle, isEnabled: Boolean) {
        featureTogglesManager.updateBlocking(ft, isEnabled)
    }

    override fun getFeatureFlagValueFlow(key: String) =
        getFeatureFlagValueFlowInteractor(key).flowOn(Dispatchers.Default)

    override fun onWarmWelcomeShowEveryStartChecked(value: Boolean) {
        launch { debugPrefsManager.warmWelcomeShowEveryStart().set(value) }
    }

    override fun getRemoteConfigFlow() = debugPrefs.remoteConfigFlow()

    override fun resetFeatureFlagsOverrides() {
        // Clears the local override for every known key by passing null. Keys without an override
        // are still visited.
        launch { getFeatureFlagsKeys().forEach { overrideFeatureFlagLocalValue(it, null) } }
    }

    override fun setProductValidationDisabled(value: Boolean) {
        launch { debugPrefsManager.productValidationDisabled().set(value) }
    }

    override fun isDefaultTestaniaFlow(): Boolean = debugPrefs.isDefaultTestaniaFlow

    override fun onResetWeeklyRecapSeenClicked() {
        launch { clearWeeklyRecapInteractor() }
    }

    override fun enableFirstWorkoutFlow(value: Boolean) {
        launch { debugPrefsManager.firstWorkoutFlowEnabled().set(value) }
    }

    override fun getFirstWorkoutCompletedFlow() =
        getFirstWorkoutCompletedFlowInteractor().map { it == true }

    override fun onTestPresentNps() {
        launch { snackbarEvents.emit(Unit) }
    }

    override fun isWarmWelcomeShowEveryStart(): Boolean = debugPrefsManager.warmWelcomeShowEveryStart().get()

    override fun onWarmWelcomeShownResetClicked() {
        launch { prefsManager.warmWelcomeShown().set(false) }
    }

    // A missing stored value counts as false.
    override fun isProductValidationDisabled(): Boolean = debugPrefsManager.productValidationDisabled().get() ?: false

    override fun setDebugUserFeatures(value: List<String>) {
        launch { debugPrefsManager.debugUserFeatures().set(value) }
    }

    override fun isFirstWorkoutFlowEnabled(): Boolean = debugPrefsManager.firstWorkoutFlowEnabled().get()

    override fun resetNpsAndRateUs() {
        // NPS reset is started asynchronously, while the rate-us reset below blocks. On return,
        // only rate-us is guaranteed reset.
        resetNps()
        resetRateUsToDefault()
    }

    override fun onFemaleFlowChecked(check: Boolean) {
        launch { prefsManager.femaleFlow().set(check) }
    }

    override fun onSetForceFemaleGenderChecked(check: Boolean) {
        launch { debugPrefsManager.forceFemaleGender().set(check) }
    }

    override fun onLogoutClicked() {
        if (userActionJobRef?.isActive == true || currentUserState.value == null) return
        userActionJobRef = launch {
            // Logout clears only local personal data. Unlike onDeleteUserClicked, it makes no
            // remote deletion call.
            deleteLocalPersonalDataInteractor()
            refreshEvents.emit(Unit)
        }
    }

    override fun onWeeklyGoalTipShownReset() {
        launch { tipsPrefs.weeklyGoalTipShown().set(false) }
    }

    override fun enableDebugCompose(value: Boolean) {
        launch { debugPrefsManager.debugComposeEnabled().set(value) }
    }

    override fun onCurrencyCodeChanged(newValue: String) {
        launch { userPrefsManager.currencyCode().set(newValue) }
    }

    override fun onPromoShownResetClicked() {
        launch { prefsManager.promoShown().set(false) }
    }

    override fun onOpenSetWeeklyGoalScreen() {
        launch { navigationEvents.emit(Unit) }
    }

    override fun forceAppUpdate() {
        appUpdateManager.forceUpdateState.value = true
    }

    override fun onChangeExerciseTipIgnoreRulesChecked(value: Boolean) {
        launch { debugPrefsManager.changeExerciseTipIgnoreRules().set(value) }
    }

    override fun resetFeatureFlagsCache() {
        launch {
            // The toast is emitted only after the fetch returns. If the fetch throws, no toast
            // appears.
            fetchFeatureFlagsInteractor()
            toastEvents.emit(Unit)
        }
    }

    override fun isDebugComposeEnabled(): Boolean = debugPrefsManager.debugComposeEnabled().get()

    override fun useDebugFeatures(value: Boolean) {
        launch {
            // The flag is written before the sync time is reset, so later syncs see the new
            // debug-features setting.
            debugPrefs.useDebugFeatures = value
            resetWorkoutsLastSyncTimeInteractor()
        }
    }

    override fun setQuickWorkoutEnabled(value: Boolean) {
        // Writes the preference and mirrors it into quickWorkoutEnabledState. Collectors of
        // quickWorkoutEnabledFlow see the change, since the preference alone does not update that
        // state.
        debugPrefs.isQuickWorkoutEnable = value
        quickWorkoutEnabledState.value = value
    }

    override fun setUserForcePaid(value: Boolean) {
        debugPrefs.userForcePaid = value
    }

    override fun isAlwaysShowPlayerControls(): Boolean = debugPrefsManager.alwaysShowPlayerControls().get()
}
