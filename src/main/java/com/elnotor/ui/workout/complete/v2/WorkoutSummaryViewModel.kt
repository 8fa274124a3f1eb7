/*
 * Backs the post-workout summary screen. It reads its opening data from saved state and loads
 * workout data from the holder. From these it builds the statistics and UI state and sends
 * screen-load and feedback analytics. Every step that needs the workout args waits in
 * awaitWorkoutArgs, which ends when the args arrive or their loading fails. The controls' effects
 * go out through uiEffect, and the screen chosen after closing goes out through closeScreenEvents.
 */
package com.elnotor.ui.workout.complete.v2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.elnotor.core.errors.AppExceptionLogger
import com.elnotor.domain.interactors.stories.GetRandomImagesByCategoryInteractor
import com.elnotor.domain.interactors.user.IsFemaleFlowInteractor
import com.elnotor.domain.interactors.workout.GetChallengeByIdInteractor
import com.elnotor.domain.interactors.workout.IsTipsVoiceoverEnabledInteractor
import com.elnotor.domain.interactors.workout.ShouldShowStreakScreenAfterWorkoutInteractor
import com.elnotor.domain.interactors.workout.extras.IsExtrasEnabledInteractor
import com.elnotor.domain.model.enums.StoriesImageCategory
import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.domain.model.media.StoriesImage
import com.elnotor.domain.model.workout.RoundData
import com.elnotor.domain.model.workout.WorkoutRateScreenData.RateOption
import com.elnotor.domain.model.workout.WorkoutRateScreenData.RateType
import com.elnotor.domain.model.workout.summary.SummaryData
import com.elnotor.domain.model.workout.summary.SummaryItem
import com.elnotor.domain.model.workout.summary.SummaryThirdColumn
import com.elnotor.util.timeFormatter
import com.elnotor.ui.workout.complete.NextScreen
import com.elnotor.ui.workout.complete.WorkoutStatistics
import com.elnotor.ui.workout.complete.controller.WorkoutSummaryContinueVM
import com.elnotor.ui.workout.complete.controller.WorkoutSummaryShareVM
import com.elnotor.ui.workout.complete.holder.WorkoutDataHolder
import com.elnotor.util.WorkoutAnalyticsUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_arch.BaseViewModel
import java.time.Duration
import java.time.LocalTime

@HiltViewModel
class WorkoutSummaryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getRandomImagesByCategoryInteractor: GetRandomImagesByCategoryInteractor,
    private val getChallengeByIdInteractor: GetChallengeByIdInteractor,
    private val shouldShowStreakScreenAfterWorkoutInteractor: ShouldShowStreakScreenAfterWorkoutInteractor,
    private val analyticsTracker: AnalyticsTracker,
    workoutDataHolder: WorkoutDataHolder,
    private val isTipsVoiceoverEnabledInteractor: IsTipsVoiceoverEnabledInteractor,
    private val isFemaleFlowInteractor: IsFemaleFlowInteractor,
    private val isExtrasEnabledInteractor: IsExtrasEnabledInteractor,
    private val appExceptionLogger: AppExceptionLogger,
) : BaseViewModel(), WorkoutSummaryShareVM, WorkoutSummaryContinueVM {

    /**
     * The ViewModel can only be built when saved state holds a SummaryOpenData under this key;
     * otherwise the !! throws during construction.
     */
    private val summaryOpenData: SummaryData.SummaryOpenData =
        savedStateHandle.get<SummaryData.SummaryOpenData>("arg_workout_summary")!!

    private val _uiState = MutableStateFlow(SummaryUiState.empty())
    val uiState = _uiState.asStateFlow()

    private val _shareEvents = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1
    )
    val shareEvents: SharedFlow<Unit> = _shareEvents.asSharedFlow()

    private val _storiesImage = MutableStateFlow<StoriesImage?>(null)
    override val storiesImage: StateFlow<StoriesImage?> = _storiesImage.asStateFlow()

    private val _workoutStatistics = MutableStateFlow<WorkoutStatistics?>(null)
    override val workoutStatistics: StateFlow<WorkoutStatistics?> = _workoutStatistics.asStateFlow()

    /**
     * This flow has no replay, so a next-screen value emitted while nothing collects is lost. The
     * buffer of one lets emit return without waiting for a slow collector.
     */
    private val _closeScreenEvents = MutableSharedFlow<NextScreen>(
        extraBufferCapacity = 1
    )
    val closeScreenEvents: SharedFlow<NextScreen> = _closeScreenEvents.asSharedFlow()
    /**
     * One-off navigation effects of the summary's own controls (share, recovery, close), sent as
     * they come; with no collector they are dropped.
     */
    private val _uiEffect = MutableSharedFlow<SummaryUiEffect>(extraBufferCapacity = 1)
    val uiEffect: SharedFlow<SummaryUiEffect> = _uiEffect.asSharedFlow()

    // True while a launch with showProgress runs.
    val isLoading: StateFlow<Boolean> = loadingState()

    /**
     * Holds false until the interactor's first value arrives.
     */
    val isFemaleFlow = isFemaleFlowInteractor().stateIn(viewModelScope, SharingStarted.Eagerly, false)

    override val feedbackOptions: HashMap<RateType, RateOption> = HashMap()

    /**
     * Set only by the catch on workoutDataFlow. awaitWorkoutArgs reads it so that waiting ends
     * with null instead of hanging.
     */
    private val workoutDataFailed = MutableStateFlow(false)

    /**
     * If reading the holder throws, the error is logged and nothing is emitted, so workoutArgs
     * stays null; the failure is recorded so that waits for the workout args end with null. The
     * flow is cold, so each stateIn below collects it separately and calls getWorkoutData once
     * each.
     */
    private val workoutDataFlow = flow { emit(workoutDataHolder.getWorkoutData()) }
        .catch {
            appExceptionLogger.logException(it)
            workoutDataFailed.value = true
        }

    /**
     * Stays null until the holder's data is read, and for good if reading fails.
     */
    val workoutArgs = workoutDataFlow
        .map { it.workoutArgs }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Callers read its current value without waiting for it, and they leave out the build
     * parameters when it is null.
     */
    val buildWorkoutArgs = workoutDataFlow
        .map { it.buildWorkoutArgs }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    override val isShareFlow: Boolean
        get() = summaryOpenData.baseArgs.isShareFlow

    /**
     * Ends at the first pair where args are set or loading failed, and returns the args. A pair
     * like (null, true) ends the wait with null, which callers treat as "no workout data".
     */
    private suspend fun awaitWorkoutArgs() =
        combine(workoutArgs, workoutDataFailed) { args, failed -> args to failed }
            .first { (args, failed) -> args != null || failed }
            .first

    override val workoutId: Int
        get() = summaryOpenData.baseArgs.workoutId

    init {
        // The steps run in order in one coroutine. The uiState update waits on
        // provideWorkoutStatistics, which itself waits for the workout args or their failure.
        launch {
            val isFemale = isFemaleFlowInteractor().first()
            val storiesImageCategory = if (isFemale) {
                StoriesImageCategory.POSTER_FEMALE
            } else {
                StoriesImageCategory.POSTER
            }
            _storiesImage.value = getRandomImagesByCategoryInteractor.getRandomImages(storiesImageCategory)
            _workoutStatistics.value = provideWorkoutStatistics(summaryOpenData.additionalArgs.summaryItems)
            _uiState.update { current ->
                val statistics = _workoutStatistics.value!!
                val summaryArgs = summaryOpenData.additionalArgs
                // distinct drops repeated models by their equality, so several items sharing a
                // body type show that type once.
                current.copy(
                    bodyTypes = summaryArgs.summaryItems
                        .map { summaryItem -> summaryItem.bodyType.toImageTitleModel(isFemale) }
                        .distinct(),
                    summaryItems = summaryArgs.summaryItems,
                    storiesImage = storiesImage.value,
                    statistics = statistics,
                    isFirstWorkout = summaryArgs.isFirstWorkout,
                    isAllExercisesSkipped = summaryArgs.homePlayerIsAllExercisesSkipped
                )
            }
            // Sends the load event in its own coroutine. The args wait has already ended by this
            // point, because provideWorkoutStatistics awaited it. If loading failed, no event is
            // sent.
            launch {
                val args = awaitWorkoutArgs() ?: return@launch
                val buildArgs = buildWorkoutArgs.value
                // An empty equipment list is reported as the single value "no_equipment".
                val usedEquipments = args.usedEquips.map { it.name }.ifEmpty { listOf("no_equipment") }
                // workout_id and set_id both carry args.workoutId. actual_total_time is in
                // minutes, so 90_000 ms gives 1.5.
                val loadEventMap = mutableMapOf<String, Any?>(
                    "workout_id" to args.workoutId,
                    "set_id" to args.workoutId,
                    "set_name" to args.workoutName,
                    "workout_type" to args.workoutType.nameKey,
                    "exercises_number" to args.exercisesCount,
                    "calories" to summaryOpenData.baseArgs.calories,
                    "source" to summaryOpenData.baseArgs.source.key,
                    "actual_total_time" to summaryOpenData.baseArgs.workoutDurationInMillis / 60_000f,
                    "equipment" to usedEquipments,
                    "exercise_audio_tips" to isTipsVoiceoverEnabledInteractor()
                ).apply {
                    // The build parameters are added only when buildArgs is present. putAll
                    // overwrites any key already in the map with the same name.
                    if (buildArgs != null) {
                        val paramsToAdd = WorkoutAnalyticsUtils.buildAnalyticsParams(
                            buildArgs = buildArgs,
                            blocks = args.workoutBlocks,
                            exercisesCount = args.exercisesCount,
                            homePlayerSkippedExerciseIds = summaryOpenData
                                .additionalArgs
                                .homePlayerSkippedExerciseIds,
                            exerciseBreathRateEnabled = true,
                            exerciseVoiceoverEnabled = true
                        )
                        putAll(paramsToAdd)
                    }
                }

                analyticsTracker.sendEvent("workout_complete__screen__load", loadEventMap)
            }
        }
    }

    /**
     * Builds the three summary figures: a duration label, total calories, and a third column. The
     * third column is either total lifted weight or the exercise count.
     */
    private suspend fun provideWorkoutStatistics(summaryItems: List<SummaryItem>): WorkoutStatistics {
        // This suspends until workout args arrive or their loading fails; without them the
        // method is null.
        val workoutMethod = awaitWorkoutArgs()?.workoutMethod
        // With no summary items, fixed zero values are shown and the workout method is ignored.
        return if (summaryItems.isEmpty()) {
            WorkoutStatistics(
                workoutDurationLabel = "00:00",
                workoutTotalCalories = 0,
                summaryThirdColumn = SummaryThirdColumn(R.string.workout_feedback_exercises_amount, null, "0")
            )
        } else {
            // The weight unit is taken from the first item only.
            val units = summaryItems.first().units
            // Only the STRENGTH method counts weight. Rounds with repetitions 10 and weight 20,
            // plus one round missing its weight, give 10 × 20 = 200. A total of 0 falls back to
            // the exercise count.
            val thirdColumn = if (workoutMethod == WorkoutMethod.STRENGTH) {
                // roundsData may hold other kinds of entries; only RoundData instances are
                // counted.
                val totalWeight = summaryItems
                    .flatMap { it.roundsData.filterIsInstance<RoundData>() }
                    .filter { it.repetitions != null && it.weight != null }
                    .sumOf { it.repetitions!! * it.weight!! }
                if (totalWeight > 0)
                    SummaryThirdColumn(R.string.summary_statistics_total_weight, units.weightRes, totalWeight.toString())
                else
                    SummaryThirdColumn(summaryOpenData.baseArgs.exercisesAmount.toString())
            } else {
                SummaryThirdColumn(summaryOpenData.baseArgs.exercisesAmount.toString())
            }

            // The duration is shown as a time of day past midnight. For example, 125_000 ms
            // becomes 00:02:05 before formatting. LocalTime wraps, so durations of 24 hours or
            // more start again from midnight.
            WorkoutStatistics(
                workoutDurationLabel = LocalTime.MIDNIGHT
                    .plus(Duration.ofMillis(summaryOpenData.baseArgs.workoutDurationInMillis))
                    .format(timeFormatter),
                workoutTotalCalories = summaryOpenData.baseArgs.calories,
                summaryThirdColumn = thirdColumn
            )
        }
    }

    fun onEvent(event: SummaryEvent) {
        // The when is exhaustive, so any new SummaryEvent needs an effect here. tryEmit never
        // suspends, because the flow has a one-slot buffer.
        val effect = when (event) {
            SummaryEvent.Share -> SummaryUiEffect.ShareScreen
            SummaryEvent.OpenRecovery -> SummaryUiEffect.RecoveryScreen
            SummaryEvent.CloseScreen -> SummaryUiEffect.CloseScreen
        }
        _uiEffect.tryEmit(effect)
    }

    /**
     * A missing challenge gives false. Otherwise the screen is wanted only when completedDays is 0
     * and successfulCompleted is above 0.
     */
    private suspend fun shouldShowChallengeCompleteScreen(challengeId: Int): Boolean {
        val challenge = getChallengeByIdInteractor(challengeId) ?: return false
        return challenge.completedDays == 0 && challenge.successfulCompleted > 0
    }

    /**
     * Picks the next screen once the workout args wait ends. A failed load leaves challengeId
     * null.
     */
    fun onCloseScreenIntent() {
        launch {
            val args = awaitWorkoutArgs()
            var challengeId = args?.challengeId?.takeIf { shouldShowChallengeCompleteScreen(it) }
            // The branches are checked in order. The streak screen wins and carries the challenge
            // id, which may be null. Without a qualifying challenge the default screen follows.
            // The challenge-complete screen is chosen only when extras are disabled; with extras
            // enabled, a qualifying challenge still leads to the default screen.
            val nextScreen = when {
                shouldShowStreakScreenAfterWorkoutInteractor() -> NextScreen.Streak(challengeId)
                challengeId == null -> NextScreen.Default
                !isExtrasEnabledInteractor() -> NextScreen.ChallengeComplete(challengeId)
                else -> NextScreen.Default
            }

            _closeScreenEvents.emit(nextScreen)
        }
    }

    /**
     * Copies the given options, or starts from an empty map when they are null. Nothing is sent if
     * the workout data failed to load.
     */
    fun trackFeedback(feedbackOptions: Map<String, Any?>?) {
        launch {
            val eventMap = feedbackOptions?.toMutableMap() ?: mutableMapOf()
            val args = awaitWorkoutArgs() ?: return@launch
            val buildArgs = buildWorkoutArgs.value
            if (buildArgs != null) {
                val paramsToAdd = WorkoutAnalyticsUtils.buildAnalyticsParams(
                    buildArgs = buildArgs,
                    blocks = args.workoutBlocks,
                    exercisesCount = args.exercisesCount,
                    homePlayerSkippedExerciseIds = summaryOpenData
                        .additionalArgs
                        .homePlayerSkippedExerciseIds,
                    exerciseBreathRateEnabled = true,
                    exerciseVoiceoverEnabled = true
                )
                eventMap.putAll(paramsToAdd)
            }
            // These keys are written after the build parameters, so they replace any of the same
            // name.
            eventMap["actual_total_time"] = summaryOpenData.baseArgs.workoutDurationInMillis / 60_000f
            eventMap["set_id"] = summaryOpenData.baseArgs.workoutId
            eventMap["set_name"] = args.workoutName
            // Unlike the load event, workout_type comes from buildArgs here. It is sent as null
            // when buildArgs is absent.
            eventMap["workout_type"] = buildArgs?.workoutType?.nameKey
            analyticsTracker.sendEvent(
                event = "workout_complete__feedback__send",
                params = eventMap
            )
        }
    }
}
