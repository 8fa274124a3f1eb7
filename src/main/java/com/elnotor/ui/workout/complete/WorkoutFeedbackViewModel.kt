/*
 * Backs the post-workout feedback screen: it reads the opening summary from saved state, loads
 * workout data from a holder, and exposes statistics, a poster image, rating events and the
 * next-screen choice as flows. Workout data is requested eagerly at creation into two state flows,
 * and methods that need it suspend in awaitWorkoutArgs until the args arrive or loading has
 * failed. Rating clicks are stored in feedbackOptions and echoed on feedbackEvents, the two
 * tracking methods merge workout details into analytics events, and onCloseScreenIntent decides
 * where to navigate. The init block builds statistics from the open args alone, so they appear
 * without waiting for the holder.
 */
package com.elnotor.ui.workout.complete

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.SavedStateHandle
import com.elnotor.core.errors.AppExceptionLogger
import com.elnotor.domain.interactors.stories.GetRandomImagesByCategoryInteractor
import com.elnotor.domain.interactors.user.GetUserFlowInteractor
import com.elnotor.domain.interactors.workout.GetChallengeByIdInteractor
import com.elnotor.domain.interactors.workout.ShouldShowStreakScreenAfterWorkoutInteractor
import com.elnotor.domain.interactors.workout.extras.IsExtrasEnabledInteractor
import com.elnotor.domain.model.enums.StoriesImageCategory
import com.elnotor.domain.model.enums.workout.WorkoutSource
import com.elnotor.domain.model.workout.WorkoutRateScreenData.RateOption
import com.elnotor.domain.model.workout.WorkoutRateScreenData.RateType
import com.elnotor.domain.model.workout.summary.SummaryData
import com.elnotor.domain.model.workout.summary.SummaryThirdColumn
import com.elnotor.ui.workout.complete.controller.WorkoutSummaryContinueVM
import com.elnotor.ui.workout.complete.controller.WorkoutSummaryShareVM
import com.elnotor.ui.workout.complete.holder.WorkoutDataHolder
import com.elnotor.util.WorkoutAnalyticsUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Duration
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_core.extention.emitEvent

@HiltViewModel
class WorkoutFeedbackViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    private val getUserFlowInteractor: GetUserFlowInteractor,
    private val getRandomImagesByCategoryInteractor: GetRandomImagesByCategoryInteractor,
    private val analyticsTracker: AnalyticsTracker,
    private val getChallengeByIdInteractor: GetChallengeByIdInteractor,
    private val shouldShowStreakScreenAfterWorkoutInteractor: ShouldShowStreakScreenAfterWorkoutInteractor,
    private val workoutDataHolder: WorkoutDataHolder,
    private val isExtrasEnabledInteractor: IsExtrasEnabledInteractor,
    private val appExceptionLogger: AppExceptionLogger
) : BaseViewModel(), WorkoutSummaryShareVM, WorkoutSummaryContinueVM {

    /**
     * The key must be present in saved state; a missing value throws NullPointerException on first
     * read.
     */
    internal val args: SummaryData.SummaryOpenData by lazy {
        stateHandle.get<SummaryData.SummaryOpenData>("arg_workout_feedback")!!
    }

    /**
     * Set only by the catch below, so awaitWorkoutArgs can stop waiting when no data will ever
     * arrive.
     */
    private val workoutDataFailed = MutableStateFlow(false)

    /**
     * A failure is logged and swallowed, so nothing is emitted and both state flows below stay
     * null; the failure is recorded so that waits for the workout args end with null.
     */
    private val workoutDataFlow = flow { emit(workoutDataHolder.getWorkoutData()) }
        .catch { e ->
            appExceptionLogger.log(e)
            workoutDataFailed.value = true
        }

    /**
     * workoutDataFlow is cold, so this flow and buildWorkoutArgsFlow each collect it on their own,
     * calling getWorkoutData once per state flow at creation; a failure is then logged by each
     * collection.
     */
    val workoutArgsFlow = workoutDataFlow
        .map { it.workoutArgs }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Read only through .value after awaitWorkoutArgs returns; being a separate collection, it can
     * still be null then, and callers just leave out the workout params in that case.
     */
    private val buildWorkoutArgsFlow = workoutDataFlow
        .map { workoutData -> workoutData.buildWorkoutArgs }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val analyticsParams = HashMap<String, Any?>()

    private val statistics = MutableStateFlow<WorkoutStatistics?>(null)
    val statisticsFlow = statistics.asStateFlow()
    /**
     * With no replay or buffer, emit waits for active collectors, and an option emitted while
     * nobody collects is dropped.
     */
    internal val feedbackEvents = MutableSharedFlow<Any?>()
    val feedbackEventsFlow = feedbackEvents.asSharedFlow()

    /**
     * Lazily starts the fetch on first subscription and keeps the result for the life of
     * viewModelScope; the value is null until then.
     */
    override val storiesImage = flow {
        emit(getRandomImagesByCategoryInteractor.getRandomImages(StoriesImageCategory.POSTER))
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * One extra buffer slot lets a single navigation event wait for a slow collector without
     * suspending the emitter; with no subscriber it is not kept, as there is no replay.
     */
    internal val nextScreenEvents =
        MutableSharedFlow<NextScreen>(extraBufferCapacity = 1)

    val nextScreenFlow = nextScreenEvents.asSharedFlow()

    override val workoutStatistics: StateFlow<WorkoutStatistics?>
        get() = statisticsFlow

    /**
     * Keyed by rating type, so picking another option for the same rating replaces the earlier
     * one.
     */
    override val feedbackOptions: HashMap<RateType, RateOption> = HashMap()

    override val workoutId: Int
        get() = args.baseArgs.workoutId

    override val isShareFlow: Boolean
        get() = args.baseArgs.isShareFlow

    /**
     * Both inputs are state flows with initial values, so combine emits at once and first waits
     * for args or the failure flag. On failure the pair is (null, true) and the result is null.
     */
    private suspend fun awaitWorkoutArgs() =
        combine(workoutArgsFlow, workoutDataFailed) { workoutArgs, failed -> workoutArgs to failed }
            .first { (workoutArgs, failed) -> workoutArgs != null || failed }
            .first

    // The challenge screen is shown only for a first successful completion.
    suspend fun shouldShowChallengeCompleteScreen(challengeId: Int): Boolean {
        // An unknown challenge id counts as not completed.
        val challenge = getChallengeByIdInteractor(challengeId) ?: return false
        // For example, completedDays 0 and successfulCompleted 1 gives true; completedDays 3 gives
        // false.
        return challenge.completedDays == 0 && challenge.successfulCompleted > 0
    }

    fun onCloseScreenIntent() {
        launch {
            // Null args after a failed load mean no challenge is checked.
            val challengeId = awaitWorkoutArgs()?.challengeId
            val challengeCompleted = when (challengeId) {
                null -> null
                else -> {
                    if (shouldShowChallengeCompleteScreen(challengeId)) challengeId else null
                }
            }

            // The streak check is made first and wins, passing the completed challenge id or null
            // on. Otherwise no challenge means Default, and a completed one means Default when
            // extras are enabled. Example: no streak, challenge 7 completed, extras off gives
            // ChallengeComplete(7).
            val type = if (shouldShowStreakScreenAfterWorkoutInteractor()) {
                NextScreen.Streak(challengeCompleted)
            } else if (challengeCompleted == null) {
                NextScreen.Default
            } else if (isExtrasEnabledInteractor()) {
                NextScreen.Default
            } else {
                NextScreen.ChallengeComplete(challengeCompleted)
            }

            nextScreenEvents.emitEvent(type)
        }
    }

    // Keeps the chosen option of each rating and tells the screen to move to the next rating.
    fun onOptionClicked(rateType: RateType, rateOption: RateOption) {
        // Stored before the event goes out, so the choice is kept even if no collector takes it.
        feedbackOptions[rateType] = rateOption
        launch { feedbackEvents.emit(rateOption) }
    }

    fun handleReminderData() {
        launch {
            val args = awaitWorkoutArgs() ?: return@launch
            val workoutSource = args.workoutSource ?: WorkoutSource.MAIN
        }
    }

    /**
     * The caller's map is filled in place and then sent.
     */
    fun trackFeedback(params: MutableMap<String, Any?>) {
        launch {
            val workoutArgs = awaitWorkoutArgs() ?: return@launch
            val buildWorkoutArgs = buildWorkoutArgsFlow.value

            if (buildWorkoutArgs != null) {
                params.putAll(
                    WorkoutAnalyticsUtils.getWorkoutParams(
                        workoutArgs = buildWorkoutArgs,
                        blocks = workoutArgs.workoutBlocks,
                        totalWorkoutExercisesCount = workoutArgs.exercisesCount,
                        includeSection = true,
                        useNewLogicIfChallenge = true
                    )
                )
            }
            // Milliseconds become minutes: 150000 ms gives 2.5. These keys are written after the
            // workout params, so they override any keys of the same name.
            params["actual_total_time"] = args.baseArgs.workoutDurationInMillis / 60000f
            params["set_id"] = args.baseArgs.workoutId
            params["set_name"] = workoutArgs.workoutName
            // Null when the build args are not loaded yet.
            params["workout_type"] = buildWorkoutArgs?.workoutType?.nameKey

            analyticsTracker.sendEvent(
                event = "workout_complete__feedback__send",
                params = params
            )
        }
    }

    fun trackScreenLoad() {
        launch {
            val workoutArgs = awaitWorkoutArgs() ?: return@launch
            val buildWorkoutArgs = buildWorkoutArgsFlow.value

            // An empty equipment list becomes the single placeholder entry.
            val equipment = workoutArgs.usedEquips.map { it.name }.ifEmpty {
                listOf("no_equipment")
            }

            // Both ids come from the loaded workout args here, while trackFeedback takes set_id
            // from the open args.
            val params = mutableMapOf<String, Any?>(
                "workout_id" to workoutArgs.workoutId,
                "set_id" to workoutArgs.workoutId,
                "set_name" to workoutArgs.workoutName,
                "workout_type" to workoutArgs.workoutType.nameKey,
                "exercises_number" to workoutArgs.exercisesCount,
                "calories" to args.baseArgs.calories,
                "source" to args.baseArgs.source.key,
                "actual_total_time" to args.baseArgs.workoutDurationInMillis / 60000f,
                "equipment" to equipment
            )

            // Added after the base map, so workout params override same-named keys here, the
            // opposite order from trackFeedback.
            buildWorkoutArgs?.let {
                params.putAll(
                    WorkoutAnalyticsUtils.getWorkoutParams(
                        workoutArgs = it,
                        blocks = workoutArgs.workoutBlocks,
                        totalWorkoutExercisesCount = workoutArgs.exercisesCount,
                        includeSection = true,
                        useNewLogicIfChallenge = true
                    )
                )
            }

            analyticsTracker.sendEvent(
                event = "workout_complete__screen__load",
                params = params
            )
        }
    }

    init {
        launch {
            val duration = Duration.ofMillis(args.baseArgs.workoutDurationInMillis)
            val formatter = DateTimeFormatter.ofPattern("HH:mm:ss")
            // Adding the duration to midnight gives clock-style text that wraps past a day:
            // 3725000 ms gives 01:02:05, and 25 hours gives 01:00:00.
            val formattedDuration = LocalTime.MIDNIGHT.plus(duration).format(formatter)
            val volume = args.baseArgs.exercisesAmount
            val volumeString = volume.toString()
            val thirdColumnSummary = SummaryThirdColumn(volumeString)
            val calories = args.baseArgs.calories

            // Built only from the open args, so statistics are shown even when the workout data
            // fails to load.
            statistics.value = WorkoutStatistics(
                workoutDurationLabel = formattedDuration,
                workoutTotalCalories = calories,
                summaryThirdColumn = thirdColumnSummary
            )

            getUserFlowInteractor.userRepository
                .getCurrentUserFlow()
                .onEach { _ -> }
                .launchIn(viewModelScope)
        }
    }
}
