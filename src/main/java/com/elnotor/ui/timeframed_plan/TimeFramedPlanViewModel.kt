/*
 * Drives the time-framed plan screen. It merges plan, checklist, step-count and permission sources
 * into one UiState, and turns UI events into one-shot UiEffects, analytics events and interactor
 * calls. The screen state is rebuilt from scratch whenever a Unit reaches retryEvents. Each new
 * Content caches its plan in workouts, so click handlers can pick recommendations without querying
 * again. Workout launches first pass a challenge-commitment check and then build Step1Data and
 * Step5Data for the preview effect. Starting a fresh plan without progress may first go through
 * the freemium paywall decision. Effects travel through a SharedFlow with no replay, so an effect
 * emitted while nothing collects it is dropped.
 */
package com.elnotor.ui.timeframed_plan

import android.Manifest
import androidx.lifecycle.SavedStateHandle
import com.elnotor.domain.interactors.step_tracker.GetDailyStepsHistoryFlowForPlanPeriodInteractor
import com.elnotor.domain.interactors.unlocks.GetInAppUnlockHostIdInteractor
import com.elnotor.domain.interactors.unlocks.GetScreenDataFreemiumUnlock1Interactor
import com.elnotor.domain.interactors.unlocks.GetScreenDataFreemiumUnlock2Interactor
import com.elnotor.domain.interactors.unlocks.IsExpiredFreemiumUnlock2Interactor
import com.elnotor.domain.interactors.unlocks.NeedShowFreemiumUnlock2Interactor
import com.elnotor.domain.interactors.unlocks.NeedShowFreemiumUnlockForWorkoutInteractor
import com.elnotor.domain.interactors.user.GetUserInteractor
import com.elnotor.domain.interactors.workout.GetAndSetIsFirstOpenOfTimeFramedPlanWorkoutInteractor
import com.elnotor.domain.interactors.workout.GetAndSetTimeFramedPlanAlreadyCompletedInteractor
import com.elnotor.domain.interactors.workout.GetChallengesInfoFlowInteractor
import com.elnotor.domain.interactors.workout.GetObChecklistFlowInteractor
import com.elnotor.domain.interactors.workout.GetStreakInfoFlowInteractor
import com.elnotor.domain.interactors.workout.GetTimeFramedPlanFlowInteractor
import com.elnotor.domain.interactors.workout.IncreaseTimeFramedPlanWorkoutIndexOffsetInteractor
import com.elnotor.domain.interactors.workout.IsFirstWorkoutFlowEnabledInteractor
import com.elnotor.domain.interactors.workout.IsFirstWorkoutV3Interactor
import com.elnotor.domain.interactors.workout.NeedShowRedDotRecoveryFlowInteractor
import com.elnotor.domain.interactors.workout.SetTimeFramedPlanLockedWeeklyGoalInteractor
import com.elnotor.domain.interactors.workout.SetWasOpenedPlanSettingsInteractor
import com.elnotor.domain.interactors.workout.SetWasOpenedRecoveryInteractor
import com.elnotor.domain.interactors.workout.ShouldPerformChallengeCommitmentInteractor
import com.elnotor.domain.interactors.workout.StartNewTimeFramedPlanInteractor
import com.elnotor.domain.interactors.workout.TimeFramedPlanWorkouts
import com.elnotor.domain.interactors.workout.WasOpenedPlanSettingsFlowInteractor
import com.elnotor.domain.model.workout.Challenge
import com.elnotor.domain.model.workout.ObChecklist
import com.elnotor.domain.model.workout.WorkoutRecommendation
import com.elnotor.ui.workout.builder.enums.WorkoutSource
import com.elnotor.ui.workout.preview.WorkoutStartedFrom
import com.elnotor.util.common.SdkVersion
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import tech.torravel.fitapps_analytics.AnalyticsManager
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_core.extention.emitValue
import tech.torravel.fitapps_core_android.utils.PermissionsManager
import tech.torravel.fitapps_pedometer.detector.StepDetectorType
import tech.torravel.fitapps_step_tracker.domain.interactors.GetDailyStepsFlowInteractor

/**
 * Hilt supplies the constructor. The SavedStateHandle is read only once, for the obese-flow flag,
 * and is not kept as a field.
 */
@HiltViewModel
class TimeFramedPlanViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val timeFramedPlanFlowInteractor: GetTimeFramedPlanFlowInteractor,
    private val streakInfoFlowInteractor: GetStreakInfoFlowInteractor,
    obChecklistFlowInteractor: GetObChecklistFlowInteractor,
    internal val analyticsManager: AnalyticsManager,
    internal val startNewTimeFramedPlanInteractor: StartNewTimeFramedPlanInteractor,
    internal val permissionsManager: PermissionsManager,
    stepDetectorType: StepDetectorType,
    private val challengesInfoFlowInteractor: GetChallengesInfoFlowInteractor,
    internal val dailyStepsFlowInteractor: GetDailyStepsFlowInteractor,
    private val dailyStepsHistoryFlowInteractor: GetDailyStepsHistoryFlowForPlanPeriodInteractor,
    private val inAppUnlockHostIdInteractor: GetInAppUnlockHostIdInteractor,
    private val needShowFreemiumUnlockForWorkoutInteractor: NeedShowFreemiumUnlockForWorkoutInteractor,
    private val needShowFreemiumUnlock2Interactor: NeedShowFreemiumUnlock2Interactor,
    private val isExpiredFreemiumUnlock2Interactor: IsExpiredFreemiumUnlock2Interactor,
    private val screenDataFreemiumUnlock2Interactor: GetScreenDataFreemiumUnlock2Interactor,
    private val screenDataFreemiumUnlock1Interactor: GetScreenDataFreemiumUnlock1Interactor,
    internal val shouldPerformChallengeCommitmentInteractor: ShouldPerformChallengeCommitmentInteractor,
    private val setLockedWeeklyGoalInteractor: SetTimeFramedPlanLockedWeeklyGoalInteractor,
    internal val setWasOpenedPlanSettingsInteractor: SetWasOpenedPlanSettingsInteractor,
    internal val setWasOpenedRecoveryInteractor: SetWasOpenedRecoveryInteractor,
    private val wasOpenedPlanSettingsFlowInteractor: WasOpenedPlanSettingsFlowInteractor,
    private val needShowRedDotRecoveryFlowInteractor: NeedShowRedDotRecoveryFlowInteractor,
    internal val isFirstWorkoutV3Interactor: IsFirstWorkoutV3Interactor,
    private val alreadyCompletedInteractor: GetAndSetTimeFramedPlanAlreadyCompletedInteractor,
    internal val increaseWorkoutIndexOffsetInteractor: IncreaseTimeFramedPlanWorkoutIndexOffsetInteractor,
    internal val userInteractor: GetUserInteractor,
    internal val isFirstOpenInteractor: GetAndSetIsFirstOpenOfTimeFramedPlanWorkoutInteractor,
    internal val isFirstWorkoutFlowEnabledInteractor: IsFirstWorkoutFlowEnabledInteractor,
) : BaseViewModel(0) {

    // Holds the plan from the most recent Content state. Before the first Content arrives it is
    // null, and every handler that reads it (main, change, challenge and checklist-workout clicks)
    // returns without emitting anything.
    internal var workouts: TimeFramedPlanWorkouts? = null
    // When this is non-null, openWorkout and onMainWorkoutClick take challengeId and the preview
    // workoutId from it, and onChangeWorkoutClick picks the CHALLENGE source. This is independent
    // of whether the clicked recommendation carries its own challenge.
    internal var challenge: Challenge? = null

    // A missing navigation argument counts as false. The flag only reaches the Loading and Content
    // states; the screen-open analytics in onScreenLoad derives its own obese value from the user
    // instead.
    internal val isObeseFlow: Boolean = savedStateHandle.get<Boolean>("is_obese_flow") ?: false

    // Capacity 1 means at most one retry can wait unconsumed. A trySend while one is already
    // buffered fails silently, so rapid retry clicks collapse into a single rebuild.
    internal val retryEvents = Channel<Unit>(1)

    // Starts true without asking whenever the runtime permission is not needed. For example, below
    // Android Q, or with the ACCELEROMETER detector on Android Q or later, it is true even if
    // ACTIVITY_RECOGNITION was never granted. Otherwise it mirrors the current grant.
    internal val permissionGranted = MutableStateFlow(
        !SdkVersion.isAndroidQOrLater() ||
            stepDetectorType == StepDetectorType.ACCELEROMETER ||
            permissionsManager.hasPermission(Manifest.permission.ACTIVITY_RECOGNITION)
    )

    // Kept only in memory. Once set to true, every later Content carries a null checklist,
    // including Content rebuilt after a retry, for as long as this view model lives.
    internal val checklistClosed = MutableStateFlow(false)

    // Wrapping the call in flow { } defers invoking the interactor until collection. Each rebuild
    // of the combined state therefore obtains a fresh steps flow.
    private val dailyStepsFlow = flow {
        emitAll(dailyStepsFlowInteractor())
    }

    // The side effects in onObChecklistUpdate run only while uiState is being collected, and they
    // run once per checklist emission that reaches this collector.
    private val checklistFlow = obChecklistFlowInteractor()
        .onEach(::onObChecklistUpdate)

    // WhileSubscribed(5000) keeps the upstream alive for 5 seconds after the last subscriber
    // leaves, which covers short gaps such as a configuration change. When a new subscriber
    // arrives after the upstream has stopped, onStart sends another retry, so the state is
    // rebuilt.
    val uiState: StateFlow<UiState> = createUiStateFlow()
        .stateIn(
            StateSharingScope,
            SharingStarted.WhileSubscribed(5000L),
            UiState.Loading(ToolbarUiState(), isObeseFlow)
        )

    // There is no replay. The single extra buffer slot lets tryEmit succeed while a subscriber is
    // still processing the previous effect; a further tryEmit while that slot is full returns
    // false and the effect is lost. With no subscriber at all, emissions are discarded.
    internal val effects = MutableSharedFlow<UiEffect>(extraBufferCapacity = 1)
    val uiEffect: SharedFlow<UiEffect> = effects.asSharedFlow()

    internal val launchGuard = AtomicBoolean(false)

    // uiState is created before this block but stays cold until something subscribes. The Unit
    // sent here therefore waits in the channel, and the onStart trySend on first collection finds
    // the buffer full and adds nothing.
    init {
        // Together with onStart this guarantees exactly one pending trigger when collection first
        // begins.
        retryEvents.trySend(Unit)
        launchStepTrackerServiceIfNeeded()
    }

    // Every retry event rebuilds the screen state from the plan sources
    private fun createUiStateFlow(): Flow<UiState> = retryEvents.receiveAsFlow()
        .onStart { retryEvents.trySend(Unit) }
        .flatMapLatest {
            // combine produces nothing until all five sources have emitted at least once, so
            // subscribers keep seeing the Loading initial value until then. Because flatMapLatest
            // wraps it, a retry cancels the current combine and calls
            // timeFramedPlanFlowInteractor() again.
            combine(
                timeFramedPlanFlowInteractor(),
                checklistFlow,
                checklistClosed,
                dailyStepsFlow,
                permissionGranted,
            ) { planWorkouts, checklist, isChecklistClosed, dailySteps, isPermissionGranted ->
                UiState.Content(
                    toolbar = ToolbarUiState(),
                    workouts = planWorkouts,
                    checklist = if (isChecklistClosed) null else checklist,
                    dailySteps = dailySteps,
                    isStepTrackerPermissionGranted = isPermissionGranted,
                    isObeseFlow = isObeseFlow,
                )
            }
        }
        .onEach { state ->
            if (state is UiState.Content) {
                // Loading never reaches this point; only Content updates the cached plan that the
                // click handlers read.
                workouts = state.workouts
            }
        }

    // This runs only once, from init, and reads the permission value as it was at that moment. A
    // grant obtained later through requestStepTrackerPermission does not trigger it again.
    private fun launchStepTrackerServiceIfNeeded() {
        launch {
            if (permissionGranted.value) {
                // This suspends until the UI collects uiEffect. Emitting earlier would be
                // discarded, because effects keeps no replay.
                effects.subscriptionCount.first { it > 0 }
                effects.emit(UiEffect.LaunchStepTrackerService)
            }
        }
    }

    // The completion analytics fires on every emission that has a non-null completionType. An
    // unchanged checklist emitted again is reported again.
    private suspend fun onObChecklistUpdate(checklist: ObChecklist) {
        checklist.completionType?.let { completionType ->
            analyticsManager.reportEvent(
                "daily_plan__checklist__complete",
                mapOf("completion_type" to completionType)
            )
        }
        // Confetti requires both flags to be true together. A checklist with the workout done but
        // other items pending shows nothing.
        if (checklist.isWorkoutDone && checklist.isChecklistDone) {
            effects.emitValue(UiEffect.ShowConfetti)
        }
    }

    // Shows the matching paywall, or runs [onSuccess] when none is needed
    internal suspend fun openPaymentBeforeWorkoutIfNeeded(onSuccess: () -> Unit) {
        // When no freemium unlock is needed, onSuccess runs synchronously before any paywall
        // check. In every branch that opens a paywall, onSuccess is not called here.
        if (!needShowFreemiumUnlockForWorkoutInteractor()) {
            onSuccess()
            return
        }
        when {
            // Branches are tested in order, so the first unlock screen is chosen whenever the
            // second is not needed, regardless of whether it has expired.
            !needShowFreemiumUnlock2Interactor() -> {
                val data = screenDataFreemiumUnlock1Interactor()
                effects.tryEmit(UiEffect.OpenFreemiumUnlock1(data))
            }

            // The second unlock screen opens only while it has not expired and its screen data is
            // non-null. Null data falls through to onSuccess instead of any other paywall.
            !isExpiredFreemiumUnlock2Interactor() -> screenDataFreemiumUnlock2Interactor()?.let { data ->
                effects.tryEmit(UiEffect.OpenFreemiumUnlock2(data))
            } ?: onSuccess()

            else -> {
                // Reached only when the second unlock is needed and has expired. Without a host
                // id, the workout proceeds as if no payment were required.
                inAppUnlockHostIdInteractor()?.let { hostId ->
                    effects.tryEmit(UiEffect.OpenInAppPayment(hostId))
                } ?: onSuccess()
            }
        }
    }

    // pathImageUrl defaults to the recommendation name, and a null becomes an empty string in
    // Step1Data. A null placeholder falls back to the generic workout drawable. date defaults to
    // today.
    internal fun openWorkout(
        recommendation: WorkoutRecommendation,
        from: WorkoutStartedFrom,
        source: WorkoutSource,
        date: LocalDate = LocalDate.now(),
        pathImageUrl: String? = recommendation.name,
        pathImagePlaceholder: Int? = null
    ) {
        launch {
            // The commitment check returns a Result. A failure goes to dispatchException and opens
            // nothing, while success decides between the challenge popup and the preview.
            shouldPerformChallengeCommitmentInteractor(recommendation.challenge)
                .onSuccess { shouldShowPopup ->
                    if (shouldShowPopup) {
                        // This branch relies on the recommendation carrying a challenge, since its
                        // id is forced non-null.
                        val event = UiEffect.OpenChallenge(recommendation.challenge?.id!!, recommendation)
                        effects.emit(event)
                    } else {
                        val step1Data = Step1Data(
                            workoutId = recommendation.id,
                            btnText = recommendation.title,
                            desc = recommendation.desc,
                            pathImageUrl = pathImageUrl.orEmpty(),
                            pathImagePlaceholder = pathImagePlaceholder ?: R.drawable.img_workout_placeholder,
                            startedFrom = from,
                            workoutDate = date,
                            workout = recommendation
                        )

                        // The recommendation's own challenge takes precedence over the source
                        // argument. For example, source MAIN with a challenge attached still
                        // yields Step5WorkoutSource.Challenge. Only without one does MAIN produce
                        // MainWorkout(from).
                        val sourceType = when {
                            recommendation.challenge != null -> Step5WorkoutSource.Challenge(
                                recommendation.challenge.title,
                                recommendation.challenge.id
                            )

                            source == WorkoutSource.MAIN -> Step5WorkoutSource.MainWorkout(from)
                            // A CHALLENGE source without a challenge field falls back to
                            // MainWorkout(from), so the Step5 source is never left empty.
                            source == WorkoutSource.CHALLENGE -> challenge?.let {
                                Step5WorkoutSource.Challenge(it.title, it.id)
                            } ?: Step5WorkoutSource.MainWorkout(from)

                            else -> Step5WorkoutSource.MainWorkout(from)
                        }
                        // challengeId comes from the challenge field, not from
                        // recommendation.challenge. It can therefore be null even when sourceType
                        // is a Challenge.
                        val step5Data = Step5Data(
                            btnText = recommendation.title,
                            startedFrom = from,
                            challengeId = challenge?.id,
                            source = sourceType,
                            estimatedCaloriesBurned = null
                        )
                        // The preview receives a workout id only when the challenge field is set;
                        // otherwise it gets null.
                        val workoutId = if (challenge != null) recommendation.id else null

                        effects.emit(UiEffect.OpenPreviewWithVideo(step1Data, step5Data, workoutId))
                    }
                }
                .onFailure {
                    dispatchException(it)
                }
        }
    }

    // Dispatches every UI event. Analytics events and tryEmit effects are sent synchronously here,
    // while interactor work is moved into coroutines by the helpers it calls.
    fun onEvent(event: UiEvent) {
        when (event) {
            is UiEvent.OnScreenLoad -> {
                onScreenLoad()
            }

            is UiEvent.OnRetryClick -> {
                // Goes through the same capacity-1 channel as init, so repeated clicks before a
                // rebuild consumes the first one are dropped.
                retryEvents.trySend(Unit)
            }

            is UiEvent.OnStartNewPlanClick -> {
                analyticsManager.reportEvent("start_new_plan__button__click")
                effects.tryEmit(UiEffect.ShowStartNewPlanPopup)
            }

            is UiEvent.ObChecklistEvent -> {
                when (event) {
                    is UiEvent.ObChecklistEvent.OnTakeIntroExerciseClick -> {
                        analyticsManager.reportEvent("daily_plan__checklist_intro__click")
                        effects.tryEmit(UiEffect.OpenIntroExerciseFlow)
                    }

                    is UiEvent.ObChecklistEvent.OnSetWeeklyGoalClick -> {
                        analyticsManager.reportEvent("daily_plan__checklist_goal__click")
                        effects.tryEmit(UiEffect.OpenSetWeeklyGoalScreen)
                    }

                    is UiEvent.ObChecklistEvent.OnSetEquipmentClick -> {
                        analyticsManager.reportEvent("daily_plan__checklist_equipment__click")
                        effects.tryEmit(UiEffect.OpenEquipsScreen)
                    }

                    is UiEvent.ObChecklistEvent.OnCompleteWorkoutClick -> {
                        analyticsManager.reportEvent("daily_plan__checklist_workout__click")
                        // Prefers the first additional workout that has a challenge, and falls
                        // back to the main workout. If workouts is null, or no candidate is found,
                        // the bare return leaves onEvent without reporting anything further.
                        val recommendation = workouts?.additionalWorkouts?.find {
                            it.challenge != null
                        } ?: workouts?.mainWorkout ?: return

                        // The source follows the chosen recommendation, so the challenge candidate
                        // opens as CHALLENGE and the main workout opens as MAIN.
                        val source = if (recommendation.challenge != null) {
                            WorkoutSource.CHALLENGE
                        } else {
                            WorkoutSource.MAIN
                        }

                        openWorkout(
                            recommendation = recommendation,
                            from = WorkoutStartedFrom.CHECKLIST,
                            source = source,
                        )
                    }
                }
            }

            is UiEvent.OnRequestStepTrackerPermissionClick -> {
                requestStepTrackerPermission()
            }

            is UiEvent.NewPlanPopupEvent -> {
                onNewPlanPopupEvent(event)
            }

            is UiEvent.ToolbarEvent -> {
                onToolbarEvent(event)
            }

            is UiEvent.OnCloseChecklistClick -> {
                // Only the local flag changes. The combined state then re-emits the current
                // Content with a null checklist, without reloading the plan.
                checklistClosed.value = true
            }

            is UiEvent.OnMainWorkoutClick -> {
                onMainWorkoutClick(event.obeseWorkoutName, event.obesePreviewImageRes)
            }

            is UiEvent.OnCompletedWorkoutClick -> {
                analyticsManager.reportEvent(
                    "tfp__completed_workout_card__click",
                    mapOf("workout_type" to event.workoutAnalyticsKey)
                )
            }

            is UiEvent.OnChangeWorkoutClick -> {
                onChangeWorkoutClick(event.obeseWorkoutName, event.obesePreviewImageRes)
            }

            is UiEvent.OnChallengeWorkoutClick -> {
                onChallengeWorkoutClick(event.challengeId)
            }

        }
    }

    private fun onScreenLoad() {
        launch {
            // This local variable shadows the isObeseFlow property. It stays false when the user
            // lookup fails or returns null, so the standard screen-open event is reported in those
            // cases.
            var isObeseFlow = false
            userInteractor().onSuccess { user -> isObeseFlow = user?.hasObesityFlow() ?: false }
            analyticsManager.reportEvent(
                if (isObeseFlow) {
                    MainEvent.OBESE_PLAN_SCREEN_OPEN
                } else {
                    MainEvent.OBESE_STANDARD_SCREEN_OPEN
                },
                mapOf(
                    Key.SOURCE to Value.MAIN
                )
            )
        }
    }

    // The result feeds permissionGranted, which re-emits through combine and updates
    // isStepTrackerPermissionGranted in the current Content. A failure is reported and leaves the
    // flag unchanged.
    private fun requestStepTrackerPermission() {
        launch {
            permissionsManager.requestPermission(Manifest.permission.ACTIVITY_RECOGNITION)
                .onSuccess { granted ->
                    permissionGranted.value = granted
                }
                .onFailure {
                    ErrorHandler.report(it)
                }
        }
    }

    private fun onNewPlanPopupEvent(event: UiEvent.NewPlanPopupEvent) {
        launch {
            when (event) {
                is UiEvent.NewPlanPopupEvent.OnConfirmWithoutProgress -> {
                    // onSuccess is a plain lambda, so the suspending plan start needs its own
                    // launch. It runs only when no paywall was opened.
                    openPaymentBeforeWorkoutIfNeeded {
                        launch {
                            startNewTimeFramedPlanInteractor(
                                location = Purchase.Location.NEW_PLAN__PAYWALL
                            ).onSuccess {
                                effects.emit(UiEffect.OpenCreatePlanIntro)
                            }.onFailure {
                                ErrorHandler.report(it)
                            }
                        }
                    }
                }

                is UiEvent.NewPlanPopupEvent.OnConfirmWithProgress -> {
                    // Keeping progress skips the paywall check and starts the plan from the
                    // current one. Success leads to onboarding loading instead of the create-plan
                    // intro.
                    startNewTimeFramedPlanInteractor(
                        location = Purchase.Location.NEW_PLAN__PAYWALL,
                        useCurrentPlan = true
                    ).onSuccess {
                        effects.emit(UiEffect.OpenOnboardingLoading)
                    }.onFailure {
                        ErrorHandler.report(it)
                    }
                }
            }
        }
    }

    private fun onToolbarEvent(event: UiEvent.ToolbarEvent) {
        launch {
            when (event) {
                is UiEvent.ToolbarEvent.OnHelpClick -> {
                    analyticsManager.reportEvent(MainEvent.HELP_CLICK, mapOf(Key.SCREEN to Value.MAIN))
                    effects.tryEmit(UiEffect.OpenSupport)
                }

                is UiEvent.ToolbarEvent.OnToggleSquatsInCm -> {
                    // Read-modify-write: the user is loaded, copied with the new flag and saved
                    // through the overload that takes a user. A null user is skipped silently, and
                    // failures of either call are reported separately.
                    userInteractor()
                        .onSuccess { user ->
                            if (user == null) return@onSuccess
                            val updatedUser = user.copy(squatsInCm = event.isSquatsInCmEnabled)
                            userInteractor(user = updatedUser)
                                .onFailure {
                                    ErrorHandler.report(it)
                                }
                        }
                        .onFailure {
                            ErrorHandler.report(it)
                        }
                }

                is UiEvent.ToolbarEvent.OnStepTrackerSettingsClick -> {
                    analyticsManager.reportEvent(MainEvent.STEP_TRACKER_SETTINGS_SHOW, mapOf(Key.SCREEN to Value.MAIN))
                    effects.tryEmit(UiEffect.OpenStepTrackerSettingsScreen)
                }

                is UiEvent.ToolbarEvent.OnBiometricsSettingsClick -> {
                    analyticsManager.reportEvent(MainEvent.BIOMETRICS_SETTINGS_SHOW)
                    effects.tryEmit(UiEffect.OpenBiometricsSettings)
                }
            }
        }
    }

    // The obese name and image are passed to Step1Data unchanged, so null values stay null here.
    // In openWorkout, by contrast, they fall back to the recommendation name and a placeholder.
    private fun onMainWorkoutClick(obeseWorkoutName: String?, obesePreviewImageRes: Int?) {
        launch {
            val recommendation = workouts?.mainWorkout ?: return@launch

            shouldPerformChallengeCommitmentInteractor(recommendation.challenge)
                .onSuccess { shouldShowPopup ->
                    if (shouldShowPopup) {
                        val event =
                            UiEffect.OpenChallenge(recommendation.challenge?.id!!, recommendation)
                        effects.emit(event)
                    } else {
                        val step1Data = Step1Data(
                            workoutId = recommendation.id,
                            btnText = recommendation.title,
                            desc = recommendation.desc,
                            pathImageUrl = obeseWorkoutName,
                            pathImagePlaceholder = obesePreviewImageRes,
                            startedFrom = WorkoutStartedFrom.MAIN,
                            workoutDate = LocalDate.now(),
                            workout = recommendation
                        )

                        val sourceType = if (recommendation.challenge != null) {
                            Step5WorkoutSource.Challenge(
                                recommendation.challenge.title,
                                recommendation.challenge.id
                            )
                        } else {
                            // Without a challenge the source is always the current card, whatever
                            // screen the click came from.
                            Step5WorkoutSource.MainWorkout(WorkoutCardAnalyticsKey.CURRENT_CARD)
                        }
                        val step5Data = Step5Data(
                            btnText = recommendation.title,
                            startedFrom = WorkoutStartedFrom.MAIN,
                            challengeId = challenge?.id,
                            source = sourceType,
                            estimatedCaloriesBurned = null
                        )
                        // As in openWorkout, the preview workout id depends on the challenge
                        // field, not on the recommendation.
                        val workoutId = if (challenge != null) recommendation.id else null

                        effects.emit(
                            UiEffect.OpenPreviewWithVideo(step1Data, step5Data, workoutId)
                        )
                    }
                }
                .onFailure {
                    dispatchException(it)
                }
        }
    }

    private fun onChangeWorkoutClick(obeseWorkoutName: String?, obesePreviewImageRes: Int?) {
        launch {
            // Only the main workout can be swapped here, and its scheduled date is required. A
            // null scheduledAt makes requireNotNull throw inside the coroutine.
            val recommendation = workouts?.mainWorkout ?: return@launch
            val date = requireNotNull(recommendation.scheduledAt)
            effects.tryEmit(
                UiEffect.OpenSwapWorkout(
                    recommendation.id,
                    date,
                    recommendation.difficultyType
                ) {
                    // Runs when the user picks a replacement. The replacement opens with the
                    // original scheduled date and the obese image arguments, and its source
                    // follows the challenge field.
                    openWorkout(
                        recommendation = it,
                        from = WorkoutStartedFrom.SWAP,
                        source = if (challenge != null) {
                            WorkoutSource.CHALLENGE
                        } else {
                            WorkoutSource.MAIN
                        },
                        pathImageUrl = obeseWorkoutName,
                        pathImagePlaceholder = obesePreviewImageRes,
                        date = date,
                    )
                }
            )
        }
    }

    private fun onChallengeWorkoutClick(challengeId: Int) {
        launch {
            // Matches on challenge id among the additional workouts. An unknown id, or a missing
            // plan, means nothing is opened.
            val recommendation = workouts?.additionalWorkouts?.find {
                it.challenge != null && it.challenge.id == challengeId
            } ?: return@launch

            // The swap screen uses the main workout's scheduled date. If there is no main workout
            // or no date, no effect is emitted.
            workouts?.mainWorkout?.scheduledAt?.let { date ->
                effects.tryEmit(UiEffect.OpenSwapWorkout(recommendation.id, date) {
                    // openWorkout receives no date here, so the preview uses today's default
                    // rather than the swap screen's date.
                    openWorkout(
                        recommendation = it,
                        from = WorkoutStartedFrom.SWAP,
                        source = if (
                            recommendation.challenge != null &&
                            recommendation.challenge.id == challengeId
                        ) {
                            // The recommendation was selected by this same test, so the condition
                            // holds and the replacement always opens with the CHALLENGE source.
                            WorkoutSource.CHALLENGE
                        } else {
                            WorkoutSource.MAIN
                        }
                    )
                })
            }
        }
    }
}
