/*
 * Runs a workout player screen as an MVI view model. Blocks are read from the holder, matched with
 * video and audio, and flattened into one global exercise order. Changes to exerciseIndex become
 * exercise-start events. Each start waits for that exercise's generated video, updates the player
 * state and, for a rest, runs a one-second ticker until the next exercise is reached. Moving past
 * the last exercise works out calories and sends an effect that opens a feedback or summary screen
 * chosen by remote flags. Both exerciseIndex and workoutBlocks are shared state, and changing
 * either one starts the current exercise again.
 */
package com.elnotor.ui.home_player

import android.os.SystemClock
import androidx.lifecycle.SavedStateHandle
import com.elnotor.domain.interactors.media.ClearGeneratedVideosInteractor
import com.elnotor.domain.interactors.media.ModifyVideoInteractor
import com.elnotor.domain.interactors.rate_us.RateUsInteractor
import com.elnotor.domain.interactors.user.GetUserFlowInteractor
import com.elnotor.domain.interactors.workout.ExchangeExerciseInteractor
import com.elnotor.domain.interactors.workout.MatchWorkoutWithVideoAndAudioInteractor
import com.elnotor.domain.interactors.workout.SetWorkoutCompletedInteractor
import com.elnotor.domain.model.enums.TargetArea
import com.elnotor.domain.model.enums.Units
import com.elnotor.ui.workout.builder.enums.WorkoutBodyPart
import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.domain.model.enums.workout.WorkoutStartedFrom
import com.elnotor.config.domain.model.FeatureFlag
import com.elnotor.domain.model.workout.BlockType
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.RoundData
import com.elnotor.domain.model.workout.WorkoutArgs
import com.elnotor.domain.model.workout.WorkoutBlock
import com.elnotor.domain.model.workout.summary.SummaryArgs
import com.elnotor.domain.model.workout.summary.SummaryData
import com.elnotor.domain.model.workout.summary.SummaryItem
import com.elnotor.util.workout_video.model.WorkoutVideo
import com.elnotor.domain.repository.FeatureFlagsRemoteConfig
import com.elnotor.ui.home_player.training.components.CountDownValue
import com.elnotor.ui.home_player.training.models.Event
import com.elnotor.ui.home_player.training.models.PlayerExerciseInfo
import com.elnotor.ui.home_player.training.models.PlayerUiState
import com.elnotor.ui.home_player.training.models.RestState
import com.elnotor.ui.home_player.training.models.UiEffect
import com.elnotor.ui.home_player.training.models.UiEvent
import com.elnotor.ui.home_player.training.models.UiState
import com.elnotor.ui.home_player.training.models.initialWorkoutState
import com.elnotor.ui.workout.complete.holder.WorkoutDataHolder
import com.elnotor.util.CaloriesUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import tech.torravel.fitapps_arch.mvi.AndroidStateLogger
import tech.torravel.fitapps_arch.mvi.MviViewModel
import tech.torravel.fitapps_arch.mvi.MviViewModel.ModificationScope
import tech.torravel.fitapps_arch.mvi.MviViewModel.StateTransactionScope
import tech.torravel.fitapps_core.data.AppError
import tech.torravel.fitapps_core.extention.orDefault
import java.util.UUID
import javax.inject.Inject

/**
 * startTime in the initial state is captured once, at construction. The summary duration is
 * measured from this value, so it includes loading and any paused time.
 */
@HiltViewModel
class NewHomePlayerTrainingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,

    val workoutDataHolder: WorkoutDataHolder,
    val modifyVideoInteractor: ModifyVideoInteractor,
    matchWorkoutWithVideoAndAudioInteractor: MatchWorkoutWithVideoAndAudioInteractor,
    val clearGeneratedVideosInteractor: ClearGeneratedVideosInteractor,
    val exchangeExerciseInteractor: ExchangeExerciseInteractor,
    val getUserFlowInteractor: GetUserFlowInteractor,
    val rateUsInteractor: RateUsInteractor,
    val remoteConfig: FeatureFlagsRemoteConfig,
    val setWorkoutCompletedInteractor: SetWorkoutCompletedInteractor,
) : MviViewModel<UiState, Event, UiEffect>(
    initialState = UiState(
        playerState = PlayerUiState(null, null, null, null, null, false, null),
        workoutState = initialWorkoutState,
        startTime = SystemClock.elapsedRealtime(),
        isInProgress = false,
    ),
    stateLogger = AndroidStateLogger({ state -> state.toString() }, false)
) {
    // Holds the ticker coroutine of the current rest. Every path that leaves or replaces a rest
    // cancels it first, so that no stale decrement reaches a later exercise.
    internal var restJob: Job? = null
    // Global position across all blocks, counted in playlist map order. The combine in init turns
    // each new value into an OnExerciseStart event.
    internal val exerciseIndex = MutableStateFlow(0)
    // Seeded from the holder by workoutData and replaced block by block when an alternative
    // exercise is picked.
    internal val workoutBlocks: MutableStateFlow<List<WorkoutBlock>> = MutableStateFlow(listOf())
    // Eager sharing runs matching as soon as the blocks change, even with no collector. The
    // initial value is an empty list, which the playlist filter in init waits past.
    private val exercisesByBlock: StateFlow<List<WorkoutBlock>> = workoutBlocks
        .map { blocks -> matchWorkoutWithVideoAndAudioInteractor(blocks) }
        .stateIn(coroutineScope, SharingStarted.Eagerly, listOf())
    internal val blockExercises: StateFlow<List<Exercise>> = exercisesByBlock
        .map { blocks -> blocks.flatMap { it.exercises } }
        .stateIn(coroutineScope, SharingStarted.Eagerly, listOf())
    // Keyed by the Exercise value. It is cleared to empty after a swap, and
    // obtainPlayerExerciseInfo suspends until the needed entry appears.
    internal val exerciseVideos: MutableStateFlow<Map<Exercise, WorkoutVideo>> =
        MutableStateFlow(mapOf())
    // Reads the holder once. As a side effect it pushes the blocks into workoutBlocks, which
    // starts matching. The value stays null until that emission, and switchToNextExercise skips
    // the summary while it is null.
    internal val workoutData: StateFlow<WorkoutArgs?> = flow { emit(workoutDataHolder.workoutArgs) }
        .onEach { workoutArgs -> workoutBlocks.value = workoutArgs.blocks }
        .stateIn(coroutineScope, SharingStarted.Eagerly, null)
    // associateWith keeps the order of the blocks. That order is what findExerciseWithBlock and
    // getExerciseByIndex rely on when turning a global index into an exercise.
    internal val exercisesPlaylistsByBlocks: StateFlow<Map<WorkoutBlock, List<Exercise>>> = exercisesByBlock
        .map { blocks -> blocks.associateWith { it.exercises } }
        .stateIn(coroutineScope, SharingStarted.Eagerly, mapOf())
    // Gets one pair appended each time a non-rest exercise starts. Going back and replaying an
    // exercise therefore adds it again. The list feeds the summary rounds and the calorie count.
    internal val blockExercisePairs: MutableStateFlow<List<Pair<Exercise, WorkoutBlock>>> =
        MutableStateFlow(listOf())
    internal val completedExercises: MutableStateFlow<List<Pair<Exercise, WorkoutBlock>>> =
        MutableStateFlow(listOf())
    // The !! makes construction throw if the navigation argument is absent.
    internal val workoutStartedFrom =
        savedStateHandle.get<WorkoutStartedFrom>("workout_started_from_arg")!!
    // Generated once per view model and passed to the report-issue screen.
    internal val sessionId = UUID.randomUUID().toString()

    init {
        // Prepares a video for every exercise of the current blocks
        coroutineScope.launch {
            // Videos are kept per exercise and only missing ones are generated, one at a time. A
            // swap clears them all, so they are generated again.
            exercisesByBlock.collect { blocks ->
                blocks.flatMap { it.exercises }
                    .filterNot { it in exerciseVideos.value }
                    .forEach { exercise ->
                        val video = modifyVideoInteractor(exercise)
                        // Each added entry wakes any obtainPlayerExerciseInfo call that is waiting
                        // on this exercise.
                        exerciseVideos.update { it + (exercise to video) }
                    }
            }
        }
        // Fires again whenever the index or the non-empty playlists change, so rebuilt playlists
        // restart the current index. An index past the end gives null, and nothing is dispatched.
        exerciseIndex
            .combine(exercisesPlaylistsByBlocks.filter { it.isNotEmpty() }) { index, playlists ->
                val exerciseWithBlock = findExerciseWithBlock(playlists, index) ?: return@combine
                dispatchEvent(Event.OnExerciseStart(index, exerciseWithBlock))
            }
            .launchIn(coroutineScope)
    }

    // Uses only the first user emission. A missing user or weight gives 0f, which is then passed
    // to the calorie formula.
    suspend fun calculateCalories(exercises: ArrayList<Exercise>, workoutMethod: WorkoutMethod): Int {
        val user = getUserFlowInteractor().first()
        val weight = user?.weight?.inKg?.toFloat() ?: 0f
        return CaloriesUtil.calculateCalories(exercises, weight, workoutMethod)
    }

    // Maps a global exercise index to the exercise and the block it belongs to
    fun findExerciseWithBlock(playlists: Map<WorkoutBlock, List<Exercise>>, index: Int): Pair<Exercise, WorkoutBlock>? {
        // Example: with A=[a0,a1] and B=[b0,b1,b2], index 3 gives 3 > 1 in A, so offset becomes 2;
        // in B it gives 1 ≤ 2, which returns b1 with B. An empty block has lastIndex -1 and adds
        // nothing to offset.
        var offset = 0
        for ((block, exercises) in playlists) {
            val indexInBlock = index - offset
            if (indexInBlock <= exercises.lastIndex) {
                return exercises[indexInBlock] to block
            }
            offset += exercises.size
        }
        // Reached only when index is at least the total exercise count.
        return null
    }

    suspend fun obtainPlayerExerciseInfo(exercise: Exercise, block: WorkoutBlock, index: Int): PlayerExerciseInfo {
        // Suspends until the video for this exercise is in the map, so a start waits for its own
        // generation to finish.
        val video = exerciseVideos.map { it[exercise] }.filterNotNull().first()
        return PlayerExerciseInfo(
            index,
            exercise.name,
            exercise.imgUrl,
            video.previewUrl,
            video.videoUrl,
            exercise.timeInMillis,
            exercise.type,
            exercise.repetition,
            hasSideSwitch(exercise, block),
        )
    }

    // The feedback flag is checked first and wins over the summary variant. Only one effect is
    // ever sent.
    suspend fun StateTransactionScope.sentOpenSummaryScreenEffect(
        exercises: List<Exercise>,
        workoutArgs: WorkoutArgs,
        calories: Int,
    ) {
        val summaryItems = getSummaryItems(BlockType.TRAINING)
        // Rests are dropped and repeats are merged by id, so an exercise done in three rounds
        // counts once.
        val uniqueExercises = exercises.filter { !it.isRest() }.distinctBy { it.id }
        val duration = SystemClock.elapsedRealtime() - currentState().startTime
        // True when no exercise from a TRAINING block has started yet, for example when leaving
        // during warm-up.
        val isTrainingNotStarted = blockExercisePairs.value.none { (_, block) -> block.type == BlockType.TRAINING }
        val completedExerciseIds = completedExercises.value.map { (exercise, _) -> exercise.id }
        val baseArgs = SummaryArgs.Base(
            workoutArgs.workoutId,
            duration,
            uniqueExercises.size,
            calories,
            false,
            workoutStartedFrom,
        )

        // Returns early so that no summary effect follows the feedback one.
        if (remoteConfig.isEnabled(FeatureFlag.WORKOUT_FEEDBACK)) {
            val summaryData = SummaryData.SummaryOpenData(
                baseArgs,
                SummaryArgs.Additional(
                    workoutArgs.isRecommended,
                    summaryItems,
                    isTrainingNotStarted,
                    completedExerciseIds,
                ),
            )
            val workoutType = workoutArgs.workoutType
            val feedbackData = SummaryData.WorkoutFeedbackOpenData(
                summaryData,
                workoutArgs.workoutName,
                workoutType,
                workoutType == WorkoutTypeData.BUILDER,
                false,
            )
            sendEffect(UiEffect.OpenFeedbackScreen(feedbackData))
            return
        }

        // Only the "v3" variant gets the full additional data. Any other variant gets the legacy
        // flag and empty additional args.
        val effect: UiEffect = if (remoteConfig.getVariant(FeatureFlag.WORKOUT_SUMMARY) == "v3") {
            val summaryData = SummaryData.SummaryOpenData(
                baseArgs,
                SummaryArgs.Additional(
                    workoutArgs.isRecommended,
                    summaryItems,
                    isTrainingNotStarted,
                    completedExerciseIds,
                ),
            )
            UiEffect.OpenSummaryScreen(summaryData)
        } else {
            val summaryData = SummaryData.SummaryOpenData(
                baseArgs.copy(isLegacySummary = true),
                SummaryArgs.Additional(),
            )
            UiEffect.OpenSummaryOldScreen(summaryData)
        }
        sendEffect(effect)
    }

    // Repetitions are spread evenly over the duration. For example, 30000 ms with 10 reps is 3000
    // ms per rep, so position 7500 means 2 done and shows 8. Otherwise seconds left are truncated:
    // 30000 - 7500 = 22500 shows 22.
    fun getCountDownValue(exerciseInfo: PlayerExerciseInfo, position: Long): CountDownValue {
        val repetition = exerciseInfo.repetition
        val isCountable = countableExerciseTypes.contains(exerciseInfo.type)
        val duration = exerciseInfo.timeInMillis
        return if (isCountable && repetition != null) {
            val doneRepetitions = (position / (duration.toFloat() / repetition)).toInt()
            CountDownValue.Repetitions(repetition - doneRepetitions)
        } else {
            CountDownValue.Time((duration - position).toInt() / 1000)
        }
    }

    fun hasSideSwitch(exercise: Exercise, block: WorkoutBlock): Boolean {
        // True only when the block lists exercises for this target area and the exercise is
        // SYMMETRICAL or LEFT.
        val exercisesForArea = block.exercisesByTargetArea?.get(exercise.targetArea)
        val isSymmetrical = exercise.symmetry == Exercise.Symmetry.SYMMETRICAL
        val isLeft = exercise.symmetry == Exercise.Symmetry.LEFT
        return !exercisesForArea.isNullOrEmpty() && (isSymmetrical || isLeft)
    }

    override fun StateTransactionScope.handleError(appError: AppError) {
        // Only logs the error. State and effects are left unchanged.
        appError.throwable.printStackTrace()
    }

    override fun ModificationScope.doOnProgressChanged(inProgress: Boolean) {
        // Mirrors the base class progress flag into state. For example, it is true while
        // OnCloseWorkout clears videos.
        updateState { copy(isInProgress = inProgress) }
    }

    override fun ModificationScope.handleEvent() {
        when (val event = this.event) {
            is UiEvent -> when (event) {
                is UiEvent.OnPlaybackInfoUpdate -> {
                    val playbackInfo = event.playbackInfo
                    val exerciseInfo = state.playerState.exerciseInfo
                    if (exerciseInfo != null) {
                        val timeLeft = (playbackInfo.duration - playbackInfo.currentPosition).toInt()
                        // The first media item counts as a preview only when a preview URL exists
                        // and it has not been skipped. It updates the preview time, and otherwise
                        // the countdown is updated.
                        if (playbackInfo.currentMediaItemIndex == 0 &&
                            exerciseInfo.previewUrl != null &&
                            !exerciseInfo.isPreviewSkipped
                        ) {
                            updateState { copy(playerState = playerState.copy(previewTimeLeft = timeLeft)) }
                        } else {
                            updateState {
                                copy(
                                    playerState = playerState.copy(
                                        countDownValue = getCountDownValue(exerciseInfo, playbackInfo.currentPosition)
                                    )
                                )
                            }
                        }
                    }
                }

                UiEvent.OnReportIssueClicked -> launchTransaction {
                    sendEffect(UiEffect.OpenReportIssueScreen(sessionId))
                }

                // Both events only ask for confirmation. Nothing stops the workout here.
                UiEvent.OnStopWorkoutClicked, UiEvent.OnBackPressed -> sendEffect(UiEffect.ShowStopWorkoutDialog)

                // Goes through finishRest so that a running rest is cancelled before advancing.
                UiEvent.OnNextExerciseClicked -> finishRest()

                UiEvent.OnPreviousExerciseClicked -> {
                    // Null on the first exercise, so the event is then ignored.
                    val previousIndex = currentState().playerState.previousExerciseIndex
                    if (previousIndex != null) {
                        // The ticker and rest state are cleared before the index changes, so no
                        // decrement lands on the earlier exercise.
                        restJob?.cancel()
                        restJob = null
                        changeRestStateIfPresent { null }
                        exerciseIndex.value = previousIndex
                    }
                }

                UiEvent.OnOpenMusicAppClicked -> sendEffect(UiEffect.OpenMusicScreen)

                UiEvent.OnScreenCastClicked -> sendEffect(UiEffect.OpenScreencastScreen)

                // Ignored by this view model.
                UiEvent.OnVolumeEnabledToggleClicked -> Unit

                is UiEvent.OnChangeExerciseClicked -> {
                    // getExerciseByIndex waits for non-empty playlists and throws if the index is
                    // out of range.
                    val index = event.index
                    launchTransaction {
                        sendEffect(UiEffect.OpenChangeExerciseScreen(getExerciseByIndex(index)))
                    }
                }

                is UiEvent.OnExerciseDetailsClicked -> {
                    val index = event.index
                    launchTransaction {
                        sendEffect(UiEffect.OpenExerciseDetailsScreen(getExerciseByIndex(index)))
                    }
                }

                is UiEvent.OnExtendRestBy -> changeRestStateIfPresent(ExtendRestTransform())

                UiEvent.OnSkipRest -> finishRest()

                is UiEvent.OnPlayerControlsOverlayVisibilityUpdate -> {
                    val isVisible = event.isVisible
                    updateState { copy(playerState = playerState.copy(isControlsOverlayVisible = isVisible)) }
                }

                UiEvent.OnPlaybackEnded -> switchToNextExercise()

                is UiEvent.OnExerciseAlternativeSelected -> {
                    val alternative = event.alternative
                    val current = event.current
                    // The event is dropped when no matched block has the current exercise's block
                    // id.
                    val block = exercisesByBlock.value.find { it.id == current.blockId } ?: return
                    val updatedBlock = exchangeExerciseInteractor(alternative.exercise, current.exercise, block)
                    // Generated videos and their cache entries are cleared in a separate coroutine
                    // that this handler does not wait for. Replacing the block afterwards re-runs
                    // video and audio matching, which rebuilds the playlists and restarts the
                    // current index.
                    coroutineScope.launch {
                        clearGeneratedVideosInteractor()
                        exerciseVideos.value = mapOf()
                        workoutBlocks.update { blocks ->
                            blocks.map { if (it.id == block.id) updatedBlock else it }
                        }
                    }
                }

                // showProgress marks the state as in progress until clearing finishes, and only
                // then closes the screen.
                UiEvent.OnCloseWorkout -> launchTransaction(showProgress = true) {
                    clearGeneratedVideosInteractor()
                    sendEffect(UiEffect.CloseScreen)
                }

                else -> Unit
            }

            is Event.OnExerciseStart -> {
                val index = event.index
                val exerciseWithBlock = event.exerciseWithBlock
                launchTransaction {
                    val (exercise, block) = exerciseWithBlock
                    val exerciseInfo = obtainPlayerExerciseInfo(exercise, block, index)
                    // previousExerciseIndex becomes null at index 0, which disables going back.
                    updateState {
                        copy(
                            playerState = playerState.copy(
                                exerciseInfo = exerciseInfo,
                                previousExerciseIndex = (index - 1).takeIf { it >= 0 },
                            )
                        )
                    }
                    // A new rest replaces any earlier ticker. Milliseconds are truncated to
                    // seconds, so 45500 becomes 45. The ticker sends one decrement per second
                    // until it is cancelled.
                    if (exercise.isRest) {
                        restJob?.cancel()
                        dispatchEvent(Event.OnRestStart((exercise.timeInMillis / 1000).toInt()))
                        restJob = coroutineScope.launch {
                            while (isActive) {
                                delay(1000)
                                dispatchEvent(Event.OnRestTimerDecrement(1))
                            }
                        }
                    } else {
                        // Only non-rest exercises are recorded for the summary and calories.
                        blockExercisePairs.update { it + (exercise to block) }
                    }
                }
            }

            Event.OnRestFinished -> finishRest()

            is Event.OnRestStart -> {
                val durationInSeconds = event.durationInSeconds
                updateState { copy(playerState = playerState.copy(restState = RestState(timeLeft = durationInSeconds))) }
            }

            is Event.OnRestTimerDecrement -> {
                val seconds = event.seconds
                var isRestFinished = false
                // The flag is set inside the transform because its result is needed after
                // updateState. With no rest state the transform never runs, so nothing finishes.
                // For example, 1 - 1 = 0 finishes the rest.
                changeRestStateIfPresent { restState ->
                    val timeLeft = restState.timeLeft - seconds
                    if (timeLeft <= 0) {
                        isRestFinished = true
                    }
                    restState.copy(timeLeft = timeLeft)
                }
                if (isRestFinished) {
                    finishRest()
                }
            }

            else -> Unit
        }
    }

    // Also called with no rest active. In that case it only advances.
    fun ModificationScope.finishRest() {
        restJob?.cancel()
        restJob = null
        changeRestStateIfPresent { null }
        switchToNextExercise()
    }

    suspend fun getExerciseByIndex(index: Int): Exercise {
        // Flattens in the same map order that findExerciseWithBlock counts in. An index past the
        // end throws.
        val playlists = exercisesPlaylistsByBlocks.filter { it.isNotEmpty() }.first()
        return playlists.values.flatten()[index]
    }

    suspend fun getSummaryItems(blockType: BlockType): List<SummaryItem> {
        // Each started pair becomes one round of its exercise. An exercise started three times in
        // TRAINING blocks yields three RoundData, and the count is passed twice as rounds.size.
        val exerciseWorkoutMap = blockExercisePairs.value.asSequence()
            .filter { (_, block) -> block.type == blockType }
            .map { (exercise, block) -> exercise to block.type }
            .groupBy { it.first }
            .map { (exercise, pairs) ->
                exercise to pairs.map { (roundExercise, roundBlockType) ->
                    RoundData(
                        roundExercise.repetition,
                        roundExercise.weightInKg?.toInt(),
                        roundExercise.timeInMillis,
                        roundBlockType,
                        true,
                        false,
                    )
                }
            }

        val user = getUserFlowInteractor().first()
        // Metric is used when the user or its units are null.
        val units = (user?.units).orDefault(Units.METRIC)
        return exerciseWorkoutMap.map { (exercise, rounds) ->
            val bodyPart = exercise.targetArea?.let { targetArea ->
                TargetArea.values().firstOrNull { it.key == targetArea }?.toBodyPart()
            }
            SummaryItem(
                exercise.id,
                exercise.imgUrl,
                exercise.name,
                rounds.size,
                rounds.size,
                rounds,
                units,
                bodyPart.orDefault(WorkoutBodyPart.EMPTY),
            )
        }
    }

    // Does nothing when no rest is shown. A transform that returns null removes the rest state.
    private fun ModificationScope.changeRestStateIfPresent(transform: (RestState) -> RestState?) {
        updateState {
            val restState = playerState.restState ?: return@updateState this
            copy(playerState = playerState.copy(restState = transform(restState)))
        }
    }

    private fun ModificationScope.switchToNextExercise() {
        launchTransaction {
            // The count is taken from the current playlists. With 5 exercises and index 4,
            // nextIndex is 5, which is not less than 5, so the summary path runs.
            val exercisesCount = exercisesPlaylistsByBlocks.value.values.sumOf { it.size }
            val nextIndex = exerciseIndex.value + 1
            if (nextIndex < exercisesCount) {
                exerciseIndex.value = nextIndex
            } else {
                val workoutArgs = workoutData.value ?: return@launchTransaction
                // Holds started non-rest exercises in start order, with repeats included, for both
                // calories and summary.
                val exercises = ArrayList(blockExercisePairs.value.map { it.first })
                val calories = calculateCalories(exercises, workoutArgs.workoutMethod)
                sentOpenSummaryScreenEffect(exercises, workoutArgs, calories)
            }
        }
    }

    companion object {
        /**
         * Only these types count down repetitions. All other types count down seconds.
         */
        private val countableExerciseTypes = listOf(Exercise.Type.REPETITIONS, Exercise.Type.WEIGHT)
    }
}
