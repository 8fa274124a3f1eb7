/*
 * Runs the obese beginners plan screen. A refresh signal becomes a stream of UiState values,
 * UiEvent values are routed to handlers, and one-time navigation is pushed out as UiEffect values
 * through a shared flow. Each Unit sent into uiEventChannel restarts state building through
 * flatMapLatest: one is sent at construction and another on each retry. The weekly recap shown
 * state and the recap texts are loaded eagerly into state flows when the view model is built.
 * openWorkout puts the freemium or payment check in front of every workout start it handles, and
 * it emits OpenWorkout only when the check lets the workout through.
 */
package com.elnotor.ui.obese_beginners_plan

import androidx.lifecycle.viewModelScope
import com.elnotor.config.domain.model.UnlockFreemiumConfig
import com.elnotor.domain.exception.isNoInternetConnection
import com.elnotor.domain.interactors.recap.CreateWeeklyRecapItemInteractor
import com.elnotor.domain.interactors.recap.GetOrInitAllWeeklyRecapTextsInteractor
import com.elnotor.domain.interactors.recap.WasWeeklyRecapShownInteractor
import com.elnotor.domain.interactors.unlocks.GetInAppUnlockHostIdInteractor
import com.elnotor.domain.interactors.unlocks.GetScreenDataFreemiumUnlock1Interactor
import com.elnotor.domain.interactors.unlocks.GetScreenDataFreemiumUnlock2Interactor
import com.elnotor.domain.interactors.unlocks.IsExpiredFreemiumUnlock2Interactor
import com.elnotor.domain.interactors.unlocks.NeedShowFreemiumUnlock2Interactor
import com.elnotor.domain.interactors.unlocks.NeedShowFreemiumUnlockForWorkoutInteractor
import com.elnotor.domain.interactors.unlocks.Unlock2ScreenData
import com.elnotor.domain.interactors.user.GetUserInteractor
import com.elnotor.domain.interactors.workout.GetAndSetIsFirstOpenOfTimeFramedPlanWorkoutInteractor
import com.elnotor.domain.interactors.workout.GetAndSetTimeFramedPlanAlreadyCompletedInteractor
import com.elnotor.domain.interactors.workout.GetObChecklistFlowInteractor
import com.elnotor.domain.interactors.workout.GetObeseBeginnersPlanFlowInteractor
import com.elnotor.domain.interactors.workout.GetStreakInfoFlowInteractor
import com.elnotor.domain.interactors.workout.IncreaseTimeFramedPlanWorkoutIndexOffsetInteractor
import com.elnotor.domain.interactors.workout.IsFirstWorkoutFlowEnabledInteractor
import com.elnotor.domain.interactors.workout.IsFirstWorkoutV3Interactor
import com.elnotor.domain.interactors.workout.NeedShowRedDotRecoveryFlowInteractor
import com.elnotor.domain.interactors.workout.SetTimeFramedPlanLockedWeeklyGoalInteractor
import com.elnotor.domain.interactors.workout.SetWasOpenedPlanSettingsInteractor
import com.elnotor.domain.interactors.workout.SetWasOpenedRecoveryInteractor
import com.elnotor.domain.interactors.workout.StartNewObeseBeginnersPlanInteractor
import com.elnotor.domain.interactors.workout.WasOpenedPlanSettingsFlowInteractor
import com.elnotor.domain.model.enums.workout.WorkoutSource
import com.elnotor.domain.model.enums.workout.WorkoutStartedFrom
import com.elnotor.domain.model.workout.WorkoutRecommendation
import com.elnotor.domain.model.workout.abstraction.WorkoutToStart
import com.elnotor.domain.model.workout.timeframed.ObeseBeginnersPlanWorkouts
import com.elnotor.domain.util.ErrorUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import tech.torravel.fitapps_analytics.AnalyticsManager
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_arch.BaseViewModel

/**
 * Dependencies marked internal are read by the extension functions in this package: trackPlanStart
 * uses getUserInteractor, and the extension openWorkout uses the first-open and first-workout
 * interactors. getObChecklistFlowInteractor is a plain constructor parameter, used only to build
 * checklistFlow.
 */
@HiltViewModel
class ObeseBeginnersPlanViewModel @Inject constructor(
    private val getObeseBeginnersPlanFlowInteractor: GetObeseBeginnersPlanFlowInteractor,
    private val getStreakInfoFlowInteractor: GetStreakInfoFlowInteractor,
    getObChecklistFlowInteractor: GetObChecklistFlowInteractor,
    internal val analyticsManager: AnalyticsManager,
    internal val startNewObeseBeginnersPlanInteractor: StartNewObeseBeginnersPlanInteractor,
    private val getInAppUnlockHostIdInteractor: GetInAppUnlockHostIdInteractor,
    private val needShowFreemiunUnlockForWorkout: NeedShowFreemiumUnlockForWorkoutInteractor,
    private val needShowFreemiunUnlock2: NeedShowFreemiumUnlock2Interactor,
    private val isExpiredFreemiunUnlock2: IsExpiredFreemiumUnlock2Interactor,
    private val screenDataFreemiumUnlock2Interactor: GetScreenDataFreemiumUnlock2Interactor,
    private val screenDataFreemiumUnlock1Interactor: GetScreenDataFreemiumUnlock1Interactor,
    internal val setTimeFramedPlanLockedWeeklyGoalInteractor: SetTimeFramedPlanLockedWeeklyGoalInteractor,
    internal val setWasOpenedPlanSettingsInteractor: SetWasOpenedPlanSettingsInteractor,
    internal val setWasOpenedRecoveryInteractor: SetWasOpenedRecoveryInteractor,
    private val wasOpenedPlanSettingsFlowInteractor: WasOpenedPlanSettingsFlowInteractor,
    private val needShowRedDotRecoveryFlowInteractor: NeedShowRedDotRecoveryFlowInteractor,
    internal val isFirstWorkoutV3Interactor: IsFirstWorkoutV3Interactor,
    internal val getAndSetTimeFramedPlanAlreadyCompletedInteractor: GetAndSetTimeFramedPlanAlreadyCompletedInteractor,
    internal val increaseTimeFramedPlanWorkoutIndexOffsetInteractor: IncreaseTimeFramedPlanWorkoutIndexOffsetInteractor,
    internal val getUserInteractor: GetUserInteractor,
    internal val getAndSetIsFirstOpenOfTimeFramedPlanWorkoutInteractor: GetAndSetIsFirstOpenOfTimeFramedPlanWorkoutInteractor,
    private val isFirstWorkoutEnabledInteractor: IsFirstWorkoutFlowEnabledInteractor,
    private val analyticsTracker: AnalyticsTracker,
    private val wasWeeklyRecapShownInteractor: WasWeeklyRecapShownInteractor,
    internal val createWeeklyRecapItemInteractor: CreateWeeklyRecapItemInteractor,
    private val getOrInitAllWeeklyRecapTextsInteractor: GetOrInitAllWeeklyRecapTextsInteractor,
) : BaseViewModel() {

    // With capacity 1, the channel holds a single pending refresh. A trySend made while a signal
    // is still buffered fails, and that signal is dropped, so rapid retries collapse into one
    // reload.
    internal val uiEventChannel = Channel<Unit>(1)
    // Starts false, so the checklist counts as visible; the checklist close event sets it to true.
    private val checklistHiddenFlow = MutableStateFlow(false)

    // SharingStarted.Eagerly runs the lookup at construction. The value null means the answer has
    // not arrived yet; it does not mean false.
    private val wasWeeklyRecapShownFlow = flow { emit(wasWeeklyRecapShownInteractor()) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // Also started eagerly; it holds an empty list until the texts have loaded.
    private val weeklyRecapAllTextsFlow = flow { emit(getOrInitAllWeeklyRecapTextsInteractor()) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    // Cold flow: onObChecklistUpdate runs once per emitted checklist, and only while something
    // collects this flow.
    internal val checklistFlow = getObChecklistFlowInteractor()
        .onEach { onObChecklistUpdate(it) }

    // Each refresh signal cancels the running state pipeline and starts a fresh one, and
    // createUiStateFlow sees every produced state as a side effect. WhileSubscribed(5000) keeps
    // the upstream alive for five seconds after the last collector leaves, so a collector that
    // returns within that window finds it still running. Until the first state arrives, collectors
    // see Loading with a default toolbar.
    val uiStateFlow: StateFlow<UiState> = uiEventChannel.receiveAsFlow()
        .flatMapLatest { uiStateFlowTrigger() }
        .onEach { createUiStateFlow(it) }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            UiState.Loading(ToolbarUiState())
        )

    // Because replay is 0, an effect emitted with no collector is lost. The single extra buffer
    // slot lets one tryEmit succeed while a collector is still busy; later tryEmit calls return
    // false and their effects are dropped.
    internal val uiEffects = MutableSharedFlow<UiEffect>(replay = 0, extraBufferCapacity = 1)
    val uiEffectFlow: SharedFlow<UiEffect> = uiEffects.asSharedFlow()

    // Stays null until it is assigned. While it is null, the checklist start-workout handler
    // returns without doing anything.
    internal var workouts: ObeseBeginnersPlanWorkouts? = null
    internal val isStarted = AtomicBoolean(false)

    init {
        // Queues the first refresh, so loading starts as soon as uiStateFlow gets its first
        // subscriber.
        uiEventChannel.trySend(Unit)
    }

    fun onUiEvent(event: UiEvent) {
        when (event) {
            UiEvent.OnScreenLoad -> launch { onScreenLoad() }
            UiEvent.OnRetryClick -> {
                // Retry uses the same signal as init, so it restarts the whole state pipeline
                // rather than a single part of it.
                uiEventChannel.trySend(Unit)
            }

            is UiEvent.OnChallengeWorkoutClick -> {
                launch { onChallengeWorkoutClick() }
            }

            is UiEvent.OnChangeWorkoutClick -> launch {
                onChangeWorkoutClick(event.workoutName)
            }

            is UiEvent.OnCompletedWorkoutClick -> {
                analyticsManager.logEvent(
                    "tfp__completed_workout_card__click",
                    mapOf("workout_type" to event.workoutAnalyticsKey)
                )
            }

            is UiEvent.OnMainWorkoutClick -> launch {
                onMainWorkoutClick(event.workoutName)
            }

            is UiEvent.OnRecapClick -> uiEffects.tryEmit(UiEffect.OpenWeeklyRecap(event.params))

            is ObChecklistUiEvent -> when (event) {
                ObChecklistUiEvent.OnCompleteWorkoutClick -> {
                    analyticsManager.logEvent("daily_plan__checklist_workout__click", null)
                    // Prefers the first additional workout that belongs to a challenge, otherwise the main one
                    val workoutToStart: WorkoutRecommendation =
                        workouts?.additionalWorkouts?.firstOrNull { it.challenge != null }
                            ?: workouts?.mainWorkout ?: return
                    // The source follows the chosen workout, not the list it came from. A main
                    // workout without a challenge gives MAIN; any workout with a challenge gives
                    // CHALLENGE.
                    val source =
                        if (workoutToStart.challenge != null)
                            WorkoutSource.CHALLENGE
                        else
                            WorkoutSource.MAIN

                    openWorkout(workoutToStart, WorkoutStartedFrom.CHECKLIST, source)
                }

                ObChecklistUiEvent.OnCloseChecklistClick -> {
                    checklistHiddenFlow.value = true
                }

                ObChecklistUiEvent.OnSetEquipmentClick -> {
                    analyticsManager.logEvent("daily_plan__checklist_equipment__click", null)
                    // Navigation goes out as an effect through tryEmit, so it is lost if no
                    // collector is active.
                    uiEffects.tryEmit(UiEffect.OpenEquipsScreen)
                }

                ObChecklistUiEvent.OnSetWeeklyGoalClick -> {
                    analyticsManager.logEvent("daily_plan__checklist_goal__click", null)
                    uiEffects.tryEmit(UiEffect.OpenSetWeeklyGoalScreen)
                }
            }

            is UiEvent.ToolbarEvent -> launch { onToolbarEvent(event) }
            is UiEvent.NewPlanPopupEvent -> launch { onNewPlanPopupEvent(event) }
            UiEvent.OnStartNewPlanClick -> {
                analyticsManager.logEvent("start_new_plan__button__click", null)
                uiEffects.tryEmit(UiEffect.ShowStartNewPlanPopup)
            }

            is UiEvent.OnErrorShown -> {
                // The custom message separates only two cases, connection failure and anything
                // else; screenLayer is always time_framed_plan.
                val screenName = ErrorUtils.getScreenName(this@ObeseBeginnersPlanViewModel)
                val isConnection = event.throwable.isNoInternetConnection()
                ErrorUtils.trackError(
                    analyticsTracker = analyticsTracker,
                    e = event.throwable,
                    isConnection = isConnection,
                    screenName = screenName,
                    screenLayer = "time_framed_plan",
                    customErrorMessage = if (isConnection) "No internet connection" else "Oops! unexpected error",
                )
            }
        }
    }

    // Shows the matching freemium unlock or in-app payment screen, or runs the callback when none applies
    internal suspend fun openPaymentBeforeWorkoutIfNeeded(onPaymentNotNeeded: () -> Unit) {
        // When no unlock is due, the callback runs directly and no effect is emitted.
        if (!needShowFreemiunUnlockForWorkout()) {
            onPaymentNotNeeded()
            return
        }
        // Unlock 2 is not due, so the unlock 1 screen is shown with its config and the callback is
        // not run: the workout is not opened here.
        if (!needShowFreemiunUnlock2()) {
            val config: UnlockFreemiumConfig = screenDataFreemiumUnlock1Interactor()
            uiEffects.tryEmit(UiEffect.OpenFreemiumUnlock1(config))
            return
        }
        // For an expired unlock 2, the in-app payment screen is shown when a host id exists. With
        // no host id, the workout opens without any payment screen.
        if (isExpiredFreemiunUnlock2()) {
            val hostId = getInAppUnlockHostIdInteractor()
            if (hostId != null) {
                uiEffects.tryEmit(UiEffect.OpenInAppPayment(hostId))
            } else {
                onPaymentNotNeeded()
            }
        } else {
            // Same fallback as above: when there is no unlock 2 screen data, the workout opens
            // directly.
            val screenData: Unlock2ScreenData? = screenDataFreemiumUnlock2Interactor()
            if (screenData != null) {
                uiEffects.tryEmit(UiEffect.OpenFreemiumUnlock2(screenData))
            } else {
                onPaymentNotNeeded()
            }
        }
    }

    // Default values are evaluated on each call, so date is the day of the call and workoutType is
    // the workout's own type. The work runs in a coroutine because the payment check suspends. The
    // final effect goes out through tryEmit, so it is dropped when the buffer is full.
    internal fun openWorkout(
        workout: WorkoutToStart,
        startedFrom: WorkoutStartedFrom,
        source: WorkoutSource,
        date: LocalDate = LocalDate.now(),
        workoutType: String = workout.workoutType,
    ) {
        launch {
            openPaymentBeforeWorkoutIfNeeded {
                uiEffects.tryEmit(UiEffect.OpenWorkout(workout, date, source, workoutType, startedFrom))
            }
        }
    }

}
