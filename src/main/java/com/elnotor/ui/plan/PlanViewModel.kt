/*
 * Drives the plan screen: it builds the list of days shown around the generated plan, turns
 * streak, user name and weekly progress data into toolbar UI state, and hands out one-off events
 * for popups, bar animation, confetti and goal tooltips. The init block starts five coroutines at
 * once, with no order between them. The progress bar animation, confetti and tooltip flows share
 * one gate, _progressBarPopupClosedState. handleProgress sets it to true when the welcome popup is
 * due, and each gated event waits until setProgressBarPopupClosedState stores false again. Each
 * calculation reads its interactors once per emission, and the screen collects the exposed flows.
 */
package com.elnotor.ui.plan

import androidx.lifecycle.viewModelScope
import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.config.domain.model.FeatureFlag
import com.elnotor.domain.interactors.billing.IsUserHasAccessToFeatureInteractor
import com.elnotor.domain.interactors.edutainment.CheckSkippedMainWorkoutsInteractor
import com.elnotor.domain.interactors.user.GetUserFlowInteractor
import com.elnotor.domain.interactors.user.IsFemaleFlowInteractor
import com.elnotor.domain.interactors.workout.GeneratePlanInteractor
import com.elnotor.domain.interactors.workout.GetStreakInfoFlowInteractor
import com.elnotor.domain.interactors.workout.GetUpdatedProgressBarDataFlowInteractor
import com.elnotor.domain.interactors.workout.IsRecoveryFeatureActiveInteractor
import com.elnotor.domain.interactors.workout.NeedShowRedDotRecoveryFlowInteractor
import com.elnotor.domain.interactors.workout.SetGoalTooltipWasShownInteractor
import com.elnotor.domain.interactors.workout.SetWasOpenedPlanSettingsInteractor
import com.elnotor.domain.interactors.workout.SetWasOpenedRecoveryInteractor
import com.elnotor.domain.interactors.workout.ShouldShowNewStreakInfoPopupInteractor
import com.elnotor.domain.interactors.workout.SyncWorkoutsCompletesInteractor
import com.elnotor.domain.interactors.workout.UpdateLastShownWeeklyProgressInteractor
import com.elnotor.domain.interactors.workout.WasOpenedPlanSettingsFlowInteractor
import com.elnotor.domain.model.plan.DayData
import com.elnotor.domain.model.plan.SetGoalTooltipType
import com.elnotor.domain.model.user.UserFeature
import com.elnotor.domain.model.workout.StreakInfo
import com.elnotor.domain.model.workout.StreakState
import com.elnotor.domain.model.workout.UserWorkoutsProgressData
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_arch.BaseViewModel

/**
 * Constructor parameters without val are used only while the property initializers run, to build
 * the derived StateFlows. They are not kept as fields.
 */
@HiltViewModel
class PlanViewModel @Inject constructor(
    private val generatePlanInteractor: GeneratePlanInteractor,
    wasOpenedPlanSettingsFlowInteractor: WasOpenedPlanSettingsFlowInteractor,
    private val setWasOpenedPlanSettingsInteractor: SetWasOpenedPlanSettingsInteractor,
    private val setWasOpenedRecoveryInteractor: SetWasOpenedRecoveryInteractor,
    private val isRecoveryFeatureActiveInteractor: IsRecoveryFeatureActiveInteractor,
    private val getUserFlow: GetUserFlowInteractor,
    private val remoteConfig: FeatureFlagsRemoteConfig,
    private val getUpdatedProgressBarDataFlowInteractor: GetUpdatedProgressBarDataFlowInteractor,
    private val setGoalTooltipWasShownInteractor: SetGoalTooltipWasShownInteractor,
    private val updateLastShownWeeklyProgressInteractor: UpdateLastShownWeeklyProgressInteractor,
    private val syncWorkoutsCompletesInteractor: SyncWorkoutsCompletesInteractor,
    needShowRedDotRecoveryFlowInteractor: NeedShowRedDotRecoveryFlowInteractor,
    private val getStreakInfoFlowInteractor: GetStreakInfoFlowInteractor,
    isUserHasAccessToFeatureInteractor: IsUserHasAccessToFeatureInteractor,
    private val shouldShowNewStreakInfoPopupInteractor: ShouldShowNewStreakInfoPopupInteractor,
    private val checkSkippedMainWorkoutsInteractor: CheckSkippedMainWorkoutsInteractor,
    isFemaleFlowInteractor: IsFemaleFlowInteractor,
) : BaseViewModel() {

    /**
     * Stays null until generatePlanDays has finished, so null means the days are not built yet.
     */
    private val _daysFlow: MutableStateFlow<List<DayData>?> = MutableStateFlow(null)
    val daysFlow: StateFlow<List<DayData>?> = _daysFlow.asStateFlow()

    /**
     * Stays null until the screen first reports a page. A StateFlow skips a value equal to its
     * current one, so reporting the same position twice gives no new emission.
     */
    private val _pagerPositionFlow: MutableStateFlow<Int?> = MutableStateFlow(null)
    val pagerPositionFlow: StateFlow<Int?> = _pagerPositionFlow.asStateFlow()

    /**
     * Stays null until the first handleProgress run, which publishes either NoWorkoutGoal or
     * NewStyle.
     */
    private val _progressUiFlow = MutableStateFlow<UserProgressUiState?>(null)
    val progressUiFlow: StateFlow<UserProgressUiState?> = _progressUiFlow.asStateFlow()

    private val _progressBarValueFlow = MutableStateFlow<Float?>(null)
    val progressBarValueFlow: StateFlow<Float?> = _progressBarValueFlow.asStateFlow()

    /**
     * Has no replay and no buffer, so a popup event emitted while nobody collects is lost.
     */
    private val _progressPopupEventFlow = MutableSharedFlow<Unit>()
    val progressPopupEventFlow = _progressPopupEventFlow.asSharedFlow()

    /**
     * Is true only for users outside the female flow who have not opened plan settings yet. It
     * starts as false, and WhileSubscribed stops both upstream flows when the screen stops
     * collecting.
     */
    val needShowRedDotOnPlanSettingsButton: StateFlow<Boolean> =
        combine(isFemaleFlowInteractor(), wasOpenedPlanSettingsFlowInteractor()) { isFemale, wasOpenedPlanSettings ->
            !isFemale && !wasOpenedPlanSettings
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Stays false until updateRecoveryButton runs. The value is read once per call, so the screen
     * must call again to refresh it.
     */
    private val _recoveryButtonFlow = MutableStateFlow(false)
    val recoveryButtonFlow: StateFlow<Boolean> = _recoveryButtonFlow.asStateFlow()

    val needShowRedDotRecovery: StateFlow<Boolean> =
        needShowRedDotRecoveryFlowInteractor().stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Works as the gate for the animation, confetti and tooltip flows: they pass while it is false
     * and wait while it is true. It starts as false, so events flow freely until a welcome popup
     * closes the gate.
     */
    private val _progressBarPopupClosedState = MutableStateFlow(false)

    /**
     * The one-slot buffer lets handleProgress emit the target fraction and move on while the
     * collector is still waiting on the gate. A second value emitted before the first is taken
     * would suspend the emitter.
     */
    private val progressBarAnimationEvent = MutableSharedFlow<Float>(extraBufferCapacity = 1)

    /**
     * Each fraction reaches the collector only after the gate opens. The wait runs inside the
     * collector's coroutine, so later values queue behind it.
     */
    val progressBarAnimationFlow =
        progressBarAnimationEvent
            .onEach {
                awaitProgressBarPopupClosed()
            }

    /**
     * Has no buffer: the emit in handleProgress suspends until a collector takes the value, and
     * with no collector the value is dropped.
     */
    private val confettiEvent = MutableSharedFlow<Unit>()

    val confettiFlow =
        confettiEvent
            .onEach {
                awaitProgressBarPopupClosed()
            }

    /**
     * A single buffered slot lets handleProgress emit a tooltip type without waiting for a
     * collector that is parked on the popup gate.
     */
    private val tooltipEvent = MutableSharedFlow<SetGoalTooltipType>(extraBufferCapacity = 1)

    /**
     * The tooltip is marked as shown only when a collector actually gets the value past the gate.
     * It is not marked when the value is emitted.
     */
    val tooltipFlow =
        tooltipEvent
            .onEach {
                awaitProgressBarPopupClosed()
                setGoalTooltipWasShownInteractor(true)
            }

    /**
     * Eagerly starts collecting when the view model is created, so access is known early. Null
     * means the first answer has not arrived yet.
     */
    val isMainPlanAvailable: StateFlow<Boolean?> = isUserHasAccessToFeatureInteractor(UserFeature.MAIN_PLAN)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * A buffer does not keep values when there are no subscribers, so this one-time popup event is
     * lost if the screen is not collecting when init emits it.
     */
    private val _newStreakInfoPopupEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val newStreakInfoPopupFlow = _newStreakInfoPopupEvent.asSharedFlow()

    /**
     * The five tasks run concurrently. Only the plan generation asks for the loader, and
     * collectUserProgressData keeps running for as long as its upstream flows do.
     */
    init {
        launchSafe { syncWorkoutCompletes() }
        launchSafe { collectUserProgressData() }
        launchSafe(showLoader = true) { generatePlanDays() }
        launchSafe { showNewStreakInfoPopupIfNeeded() }
        launchSafe { checkSkippedMainWorkouts() }
    }

    fun hideRedDotPlanSettings() {
        launchSafe { setWasOpenedPlanSettingsInteractor() }
    }

    fun hideRedDotRecovery() {
        launchSafe { setWasOpenedRecoveryInteractor() }
    }

    fun updateRecoveryButton() {
        launchSafe { _recoveryButtonFlow.emit(isRecoveryFeatureActiveInteractor()) }
    }

    // The progress popup reports here when it closes, which releases the held events.
    fun setProgressBarPopupClosedState(isClosed: Boolean) {
        _progressBarPopupClosedState.value = isClosed
    }

    fun sendCurrentPagerPosition(currentPosition: Int) {
        launchSafe { _pagerPositionFlow.emit(currentPosition) }
    }

    private suspend fun checkSkippedMainWorkouts() {
        checkSkippedMainWorkoutsInteractor()
    }

    private suspend fun syncWorkoutCompletes() {
        syncWorkoutsCompletesInteractor(false)
    }

    /**
     * The list holds three inactive days before plan.from, every plan day from plan.from through
     * plan.to marked active, and three inactive days after plan.to. For example, a plan of seven
     * days yields 3 + 7 + 3 = 13 entries.
     */
    private suspend fun generatePlanDays() {
        val plan = generatePlanInteractor()
        val fromDate = plan.from

        val daysList = buildList {
            addAll(createDayDataList(fromDate.minusDays(3), fromDate.minusDays(1), false))
            addAll(createDayDataList(fromDate, plan.to, true))
            addAll(createDayDataList(plan.to.plusDays(1), plan.to.plusDays(3), false))
        }

        _daysFlow.emit(daysList)
    }

    /**
     * Runs once per view model creation, from init, so the popup can be offered at most once per
     * instance.
     */
    private suspend fun showNewStreakInfoPopupIfNeeded() {
        if (shouldShowNewStreakInfoPopupInteractor()) {
            _newStreakInfoPopupEvent.emit(Unit)
        }
    }

    /**
     * Both ends are inclusive: between gives the number of days n, and the range 0..n adds n+1
     * entries. Equal dates give one day, and a to date before the from date gives a negative n and
     * an empty list.
     */
    private fun createDayDataList(from: LocalDate, to: LocalDate, active: Boolean): ArrayList<DayData> {
        return ArrayList<DayData>().apply {
            for (i in 0..ChronoUnit.DAYS.between(from, to)) {
                val date = from.plusDays(i)
                this += DayData(date, active)
            }
        }
    }

    /**
     * The STREAK flag is read once, so a later remote config change has no effect until a new view
     * model is created. A new streak or name value cancels the inner progress collection,
     * including any running animation delay, and starts it again. distinctUntilChanged keeps user
     * updates that leave the name unchanged from restarting it.
     */
    private suspend fun collectUserProgressData() {
        val newStreaksFlag = remoteConfig.getValue(FeatureFlag.STREAK)
        val isStreaksV3Enabled = newStreaksFlag == "v3"

        val userNameFlow = getUserFlow().map { user -> user?.name }.distinctUntilChanged()
        val streakInfoFlow = getStreakInfoFlowInteractor(true)
        combine(
            streakInfoFlow,
            userNameFlow,
        ) { streakInfo, userName ->
            streakInfo to userName
        }.collectLatest { (streakInfo, userName) ->
            getUpdatedProgressBarDataFlowInteractor().collectLatest { progressData ->
                handleProgress(streakInfo, userName, isStreaksV3Enabled, progressData)
            }
        }
    }

    private suspend fun handleProgress(
        streakInfo: StreakInfo,
        userName: String?,
        isStreaksV3Enabled: Boolean,
        progressData: UserWorkoutsProgressData,
    ) {
        // The gate is closed before the popup event is sent. This way the tooltip, animation and
        // confetti emitted later in this call wait until the popup reports that it has closed.
        if (progressData.shouldShowWelcomePopup) {
            _progressBarPopupClosedState.value = true
            _progressPopupEventFlow.emit(Unit)
        }
        progressData.shouldShowTooltipType?.let { tooltipEvent.emit(it) }
        // The EMPTY progress data means there is no weekly goal. The function publishes only the
        // streak and returns before any last-shown progress is stored.
        if (progressData == UserWorkoutsProgressData.EMPTY) {
            _progressUiFlow.value = UserProgressUiState.NoWorkoutGoal(
                streak = streakInfo.effectiveValue,
                streakState = streakInfo.state,
            )
            return
        }

        // When the goal was set this week, both goal and count gain one. For example, a goal of 3
        // with 1 completed becomes a bar of 2 out of 4, while workoutsCompleted and workoutsGoal
        // keep the raw 1 and 3.
        val weeklyWorkoutGoal = if (progressData.goalWasSetOnCurrentWeek) {
            progressData.weeklyWorkoutsGoal + 1
        } else {
            progressData.weeklyWorkoutsGoal
        }
        val weeklyWorkoutCount = if (progressData.goalWasSetOnCurrentWeek) {
            progressData.weeklyWorkoutsCompleted + 1
        } else {
            progressData.weeklyWorkoutsCompleted
        }
        // The stored last shown weekly progress arrives in previousWeeklyProgress; null counts as nothing
        // shown yet.
        val lastShownProgress = progressData.previousWeeklyProgress ?: 0
        // animate only when progress grew since it was last shown and still fits into the goal
        val shouldAnimateProgress =
            lastShownProgress + 1 <= weeklyWorkoutCount && weeklyWorkoutCount <= weeklyWorkoutGoal

        // A broken streak always gets the fixed message. Otherwise the day of the year picks one
        // of the six messages, so day 45 gives 45 % 6 = 3, the fourth message, and it stays the
        // same for the whole day.
        val streakMotivationResId = if (streakInfo.state == StreakState.Broken) {
            R.string.plan_toolbar_streak_motivation_broken
        } else {
            val dayOfYear = LocalDate.now().dayOfYear
            streakMotivationMessages[dayOfYear % streakMotivationMessages.size]
        }
        val streakMessageResId = when (streakInfo.state) {
            StreakState.Active -> R.string.plan_toolbar_streak_message_active
            StreakState.Expiring -> R.string.plan_toolbar_streak_message_expiring
            StreakState.Broken -> R.string.plan_toolbar_streak_message_broken
            StreakState.NotActive -> R.string.plan_toolbar_streak_message_not_active
        }

        // On the animation path, the bar is first published at the last shown value and then the
        // target fraction is sent. For example, last shown 1, count 3 and goal 4 publish 1 and
        // then emit 0.75. After one second the final state below replaces the starting one.
        if (shouldAnimateProgress) {
            _progressUiFlow.value = UserProgressUiState.NewStyle(
                weeklyProgress = lastShownProgress,
                weeklyGoal = weeklyWorkoutGoal,
                workoutsCompleted = progressData.weeklyWorkoutsCompleted,
                workoutsGoal = progressData.weeklyWorkoutsGoal,
                goalWasSetOnCurrentWeek = progressData.goalWasSetOnCurrentWeek,
                streak = streakInfo.effectiveValue,
                streakState = streakInfo.state,
                streaksV2Enabled = isStreaksV3Enabled,
                username = userName,
                streakMotivationResId = streakMotivationResId,
                streakMessageResId = streakMessageResId,
            )
            progressBarAnimationEvent.emit((weeklyWorkoutCount.toFloat() / weeklyWorkoutGoal).coerceAtMost(1f))
            delay(1000L)
            // Confetti is shown when this is the first progress under a goal set this week, or
            // when the raw completed count equals the raw goal.
            val isFirstProgressWithNewGoal = lastShownProgress == 0 && progressData.goalWasSetOnCurrentWeek
            // A null previousWeeklyProgress means no progress was stored, so reaching the goal then gives
            // no confetti.
            val isGoalReached = progressData.weeklyWorkoutsCompleted == progressData.weeklyWorkoutsGoal &&
                progressData.previousWeeklyProgress != null
            if (isFirstProgressWithNewGoal || isGoalReached) {
                confettiEvent.emit(Unit)
            }
        }

        // Each non-empty emission ends here, animated or not, so the UI settles on the real count
        // and goal.
        _progressUiFlow.value = UserProgressUiState.NewStyle(
            weeklyProgress = weeklyWorkoutCount,
            weeklyGoal = weeklyWorkoutGoal,
            workoutsCompleted = progressData.weeklyWorkoutsCompleted,
            workoutsGoal = progressData.weeklyWorkoutsGoal,
            goalWasSetOnCurrentWeek = progressData.goalWasSetOnCurrentWeek,
            streak = streakInfo.effectiveValue,
            streakState = streakInfo.state,
            streaksV2Enabled = isStreaksV3Enabled,
            username = userName,
            streakMotivationResId = streakMotivationResId,
            streakMessageResId = streakMessageResId,
        )
        // The count is written only when it differs from the stored value, and a null stored value
        // always differs. Once stored, the next emission that carries it sees no growth and does
        // not animate again.
        if (progressData.previousWeeklyProgress != weeklyWorkoutCount) {
            updateLastShownWeeklyProgressInteractor(weeklyWorkoutCount)
        }
    }

    /**
     * first returns at once when the flag is already false. Otherwise it suspends the calling
     * collector until setProgressBarPopupClosedState stores false.
     */
    private suspend fun awaitProgressBarPopupClosed() {
        // wait until progress bar popup closed before start any events
        _progressBarPopupClosedState
            .first { !it }
    }

    companion object {
        /**
         * Holds the six rotating motivation texts. handleProgress indexes them by day of year
         * modulo the list size, so adding an entry changes which message each day gets.
         */
        private val streakMotivationMessages = listOf(
            R.string.plan_toolbar_streak_motivation_1,
            R.string.plan_toolbar_streak_motivation_2,
            R.string.plan_toolbar_streak_motivation_3,
            R.string.plan_toolbar_streak_motivation_4,
            R.string.plan_toolbar_streak_motivation_5,
            R.string.plan_toolbar_streak_motivation_6,
        )
    }
}
