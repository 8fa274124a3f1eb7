/*
 * Runs one gym workout session: it loads the workout once from WorkoutDataHolder into
 * workoutBlocksState, and derives list items, progress, block completion and calories from those
 * blocks combined with the per-exercise rounds kept in SavedStateHandle. Exercise screens write
 * logged rounds through updateRoundsData, and every derived flow recomputes from that saved map.
 * Rests run as one cancellable job that updates restState and signals restOverEvent when the
 * countdown ends. Completion reads the rounds, stores them through SetWorkoutCompletedInteractor
 * and only then emits the next screen's UiEffect. Entry, block-finish and click handling are
 * delegated to the imported extension functions and effect classes, which act on this view model's
 * internal flows and flags.
 */
package com.elnotor.ui.gym_player

import android.os.Bundle
import android.os.SystemClock
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.core.errors.AppExceptionLogger
import com.elnotor.domain.interactors.user.GetUserFlowInteractor
import com.elnotor.domain.interactors.workout.ExchangeExerciseInteractor
import com.elnotor.domain.interactors.workout.GroupExercisesInteractor
import com.elnotor.domain.interactors.workout.SentStartWorkoutInfoInteractor
import com.elnotor.domain.interactors.workout.SetWorkoutCompletedInteractor
import com.elnotor.domain.model.enums.Units
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.domain.model.enums.workout.WorkoutSource
import com.elnotor.domain.model.enums.workout.WorkoutStartedFrom
import com.elnotor.domain.model.workout.BlockType
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.ExerciseCompletionData
import com.elnotor.domain.model.workout.RoundData
import com.elnotor.domain.model.workout.StartWorkoutInfo
import com.elnotor.domain.model.workout.WorkoutArgs
import com.elnotor.domain.model.workout.WorkoutBlock
import com.elnotor.domain.model.workout.WorkoutData
import com.elnotor.util.ResourcesProvider
import com.elnotor.notification.RestOverNotificationHelper
import com.elnotor.ui.gym_player.components.WorkoutPlayerProgressBarUiState
import com.elnotor.ui.gym_player.entry.EntryScreenUiEffect
import com.elnotor.ui.gym_player.entry.OptionalBlockInfo
import com.elnotor.ui.gym_player.onEntryScreenLoad as pickFirstScreen
import com.elnotor.ui.gym_player.onBlockComplete as finishBlock
import com.elnotor.ui.gym_player.onExerciseClicked as openClickedExercise
import com.elnotor.config.domain.model.FeatureFlag
import com.elnotor.domain.model.enums.WorkoutTypeData.BUILDER
import com.elnotor.ui.gym_player.exercises.ExercisesListUiEffect
import com.elnotor.ui.gym_player.exercises.ExitAlertAction
import com.elnotor.ui.gym_player.exercises.ExitAlertType
import com.elnotor.ui.gym_player.models.RestUiState
import com.elnotor.ui.gym_player.training.ArgPrePostTraining
import com.elnotor.ui.gym_player.training.ArgTraining
import com.elnotor.ui.gym_player.training.GymPlayerArgs
import com.elnotor.ui.workout.change_exercise.ExerciseToChange
import com.elnotor.ui.workout.complete.holder.WorkoutDataHolder
import com.elnotor.ui.workout.preview.adapter.ExerciseItem
import com.elnotor.ui.workout.preview.adapter.GymExerciseInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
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
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_core.data.units.time.Seconds
import tech.torravel.fitapps_core.extention.emitValue
import tech.torravel.fitapps_debugmenu.data.DebugPrefsManager
import java.time.LocalDateTime
import java.io.Serializable
import java.util.UUID
import javax.inject.Inject

/**
 * Dependencies and flows marked internal are the ones the extension functions (pickFirstScreen,
 * finishBlock, openClickedExercise) and the effect classes that receive this view model work
 * through.
 */
@HiltViewModel
class GymPlayerViewModel @Inject constructor(
    private val stateHandle: SavedStateHandle,
    internal val groupExercisesInteractor: GroupExercisesInteractor,
    internal val exchangeExerciseInteractor: ExchangeExerciseInteractor,
    internal val getUserFlowInteractor: GetUserFlowInteractor,
    internal val analyticsTracker: AnalyticsTracker,
    internal val resourcesProvider: ResourcesProvider,
    private val setWorkoutCompletedInteractor: SetWorkoutCompletedInteractor,
    internal val remoteConfig: FeatureFlagsRemoteConfig,
    internal val workoutDataHolder: WorkoutDataHolder,
    internal val restOverNotificationHelper: RestOverNotificationHelper,
    private val debugPrefManager: DebugPrefsManager,
    internal val sentStartWorkoutInfoInteractor: SentStartWorkoutInfoInteractor,
    internal val appExceptionLogger: AppExceptionLogger,
) : BaseViewModel() {

    /** The saved state of the player, shared with its screens (rounds under "rounds_data_key"). */
    internal val savedStateHandle: SavedStateHandle get() = stateHandle

    /**
     * Set from the user's answers in onOptionalWarmUpDecision and onOptionalCoolDownDecision
     * before the matching effect runs, so the effect can read the choice.
     */
    internal var hasPendingOptionalWarmUp: Boolean = false
    internal var hasPendingOptionalCoolDown: Boolean = false

    /**
     * Holds at most one running rest: startRest cancels the previous job before it launches a new
     * one, and cancelRest cancels it.
     */
    private var restJob: Job? = null

    /**
     * Taken at construction, so elapsed time counts from when the player was created.
     */
    internal val timerBase: Long = SystemClock.elapsedRealtime()

    /**
     * A required navigation argument: if the key is missing from the saved state, the !! throws
     * and the view model cannot be built.
     */
    val workoutStartedFrom: WorkoutStartedFrom =
        stateHandle.get<WorkoutStartedFrom>(ARG_WORKOUT_SOURCE)!!

    /**
     * The single source of the blocks: filled once when workoutDataFlow loads and replaced by
     * changeExercise. Every block-derived flow below starts from it.
     */
    internal val workoutBlocksState = MutableStateFlow<List<WorkoutBlock>>(emptyList())
    val workoutBlocks: StateFlow<List<WorkoutBlock>> = workoutBlocksState.asStateFlow()

    /**
     * The holder is read once. The blocks are set before the data is emitted, so workoutBlocks
     * already holds them when collectors see non-null data. If reading throws, the error is logged
     * and the flow stays null. completeWorkout then does nothing, and the flows that filter out
     * null never emit.
     */
    val workoutDataFlow: StateFlow<WorkoutData?> = flow {
        val workoutData = workoutDataHolder.get()
        workoutBlocksState.value = workoutData.workoutArgs.workoutBlocks
        emit(workoutData)
    }
        .catch { appExceptionLogger.log(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Restored from the saved state so the flag survives recreation. onSkippedUnloggedExercises
     * writes both this field and the saved key.
     */
    internal var isUnloggedWarningShown: Boolean =
        stateHandle.get<Boolean>(ARG_UNLOGGED_EXERCISES_WARNING_SHOWN) ?: false

    /**
     * Writes the loaded args back into the holder so that readers of the holder see them. init
     * keeps them in step with later block changes.
     */
    val workoutArgsFlow: StateFlow<WorkoutArgs?> = workoutDataFlow
        .filterNotNull()
        .map { it.workoutArgs }
        .onEach { workoutDataHolder.workoutArgs = it }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Maps to null when the data has no args, so this flow also treats null args safely.
     */
    val workoutTypeFlow: StateFlow<WorkoutTypeData?> = workoutDataFlow
        .filterNotNull()
        .map { it.workoutArgs?.workoutType }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val workoutNameFlow: StateFlow<String?> = workoutArgsFlow
        .filterNotNull()
        .map { it.workoutName }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Maps the original exercise id to its replacement id, with one entry added per
     * changeExercise. Exchanging the same original again overwrites its entry.
     */
    val exchangedExercises = MutableStateFlow<Map<Int, Int>>(emptyMap())

    /** Each exercise's duration in seconds, for logged blocks (filled from the blocks by handleBlocks). */
    internal val loggedBlocks = MutableStateFlow<Map<Int, Int>>(emptyMap())

    /**
     * Starts false for every BlockType. onBlockComplete only sets true, while
     * updateBlockCompletion can also set false. listItems combines it only to recompute when it
     * changes.
     */
    val blockCompletion: MutableStateFlow<Map<BlockType, Boolean>> = MutableStateFlow(
        BlockType.entries.associateWith { false }
    )

    /**
     * Null until a screen sets it. onReportClicked does nothing while it is null, and the progress
     * bar marks this id as current.
     */
    val reportedExerciseId = MutableStateFlow<Int?>(null)

    private val openPlayerEventFlow = MutableSharedFlow<Serializable>(extraBufferCapacity = 1)
    val openPlayerEvent: SharedFlow<Serializable> = openPlayerEventFlow.asSharedFlow()

    /**
     * Exercise id to its rounds. Every write to stateHandle under ARG_ROUNDS_DATA pushes a new map
     * into this flow, and SavedStateHandle keeps it across process recreation.
     */
    internal val roundsData: StateFlow<Map<Int, List<RoundData>>> =
        stateHandle.getStateFlow(ARG_ROUNDS_DATA, emptyMap())

    /**
     * Per block, the ids of its exercises that appear in the rounds map with every round
     * completed. Example: a block with A and B where A has rounds [done, done] and B has [done,
     * open] maps to {A}.
     */
    val blocksAndCompletedExerciseIds: Flow<Map<WorkoutBlock, Set<Int>>> =
        combine(workoutBlocks, roundsData) { blocks, rounds ->
            val completedIds = getCompletedExerciseIds(rounds)
            blocks.associateWith { block ->
                block.exercises.map { it.id }.filter { it in completedIds }.toSet()
            }
        }

    /**
     * Read once at construction, so toggling debug mode later does not change this view model.
     */
    val isDebugMode = debugPrefManager.isDebugEnabled()

    /**
     * Holds the empty initial state until rounds data exists. reportedExerciseId, the exercise on
     * screen, is marked as the current one.
     */
    val progressBarUiState: StateFlow<WorkoutPlayerProgressBarUiState> =
        combine(
            workoutBlocks,
            roundsData.filter { it.isNotEmpty() },
            reportedExerciseId
        ) { blocks, rounds, currentExerciseId ->
            buildProgressBarUiState(blocks, rounds, currentExerciseId)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, WorkoutPlayerProgressBarUiState(emptyMap()))

    /** Exercises of every block grouped as pairs of rounds count and exercises. */
    val roundsByBlock: StateFlow<Map<WorkoutBlock, List<Pair<Int, List<Exercise>>>>> =
        workoutBlocks
            .map { blocks -> blocks.associateWith { block -> GroupExercisesInteractor.groupExercises(block.exercises) } }
            .stateIn(viewModelScope, SharingStarted.Lazily, emptyMap())

    /**
     * Emits null units when there is no user. listItems then falls back to METRIC.
     */
    private val userUnitsFlow = getUserFlowInteractor().map { it?.units }

    /**
     * Flattens blocks, then their round groups, then each group's exercises, in that order. First
     * and last are marked per group, not per block. Example: group (3 rounds, [A, B]) where A has
     * 2 completed rounds gives A first with progress 2/3 ≈ 0.67, and B last. combine waits until
     * all four sources have emitted, user units included.
     */
    val listItems: StateFlow<List<Any>> =
        combine(roundsByBlock, blockCompletion, roundsData, userUnitsFlow) { blocksRounds, _, rounds, units ->
            blocksRounds.flatMap { (block, groups) ->
                groups.flatMap { (roundsCount, exercises) ->
                    exercises.mapIndexed { index, exercise ->
                        val completedRounds = countCompletedRounds(exercise.id, rounds)
                        // Sets, reps and weight are shown for the main (training) block only.
                        val gymExerciseInfo = if (block.blockType == BlockType.TRAINING) GymExerciseInfo(
                            roundsCount,
                            completedRounds,
                            exercise.repetition,
                            exercise.weightInKg?.toInt(),
                            units ?: Units.METRIC,
                            false,
                            rounds[exercise.id].orEmpty()
                        ) else null
                        // The final argument is the fraction of the group's rounds count already
                        // completed for this exercise.
                        ExerciseItem(
                            exercise,
                            block,
                            index == 0,
                            index == exercises.lastIndex,
                            roundsCount,
                            true,
                            gymExerciseInfo,
                            completedRounds.toFloat() / roundsCount
                        )
                    }
                }
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Units are combined in only to re-emit on a units change; the filter keeps the ExerciseItem
     * entries of listItems.
     */
    val summaryItems: StateFlow<List<ExerciseItem>> =
        combine(listItems, userUnitsFlow) { items, _ ->
            items.filterIsInstance<ExerciseItem>()
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Starts true and stays true while the list is empty or the base loading state is on.
     */
    val shouldShowProgress: StateFlow<Boolean> =
        combine(listItems.map { it.isEmpty() }, loadingState()) { isListEmpty, isLoading ->
            isListEmpty || isLoading
        }.stateIn(viewModelScope, SharingStarted.Eagerly, true)

    /**
     * Also true when the workout has no training block, because isBlockCompleted checks all() over
     * an empty set of groups.
     */
    val mainBlockCompleted: StateFlow<Boolean> =
        combine(roundsByBlock, roundsData) { blocksRounds, rounds ->
            isBlockCompleted(BlockType.TRAINING, blocksRounds, rounds)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * combine waits for every source, so this stays 0 until workoutArgs is non-null. An exercise
     * counts once for each of its completed rounds.
     */
    val exercisesCalories: StateFlow<Int> =
        combine(
            workoutBlocks,
            getUserFlowInteractor(),
            roundsData,
            workoutArgsFlow.filterNotNull()
        ) { blocks, user, rounds, args ->
            ExercisesCaloriesFunction()(blocks, user, rounds, args)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    /**
     * With no collector the emitted value is lost. With one slot of buffer, tryEmit in
     * onExitRequested drops the effect when that slot is full.
     */
    internal val uiEffectsFlow = MutableSharedFlow<UiEffect>(extraBufferCapacity = 1)
    val uiEffects: SharedFlow<UiEffect> = uiEffectsFlow.asSharedFlow()

    private val reportEventFlow = MutableSharedFlow<Pair<WorkoutArgs, Int>>(extraBufferCapacity = 1)
    val reportEvent: SharedFlow<Pair<WorkoutArgs, Int>> = reportEventFlow.asSharedFlow()

    private val closeEventFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val closeEvent: SharedFlow<Unit> = closeEventFlow.asSharedFlow()

    /**
     * Eagerly collected so that completeWorkout and buildCompletionParams can read the units
     * synchronously. They use METRIC while it is still null.
     */
    val currentUser = getUserFlowInteractor()
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * New for each view model instance. The same id is sent at start and in the completion params.
     */
    val sessionId: String = UUID.randomUUID().toString()

    /**
     * The rest banner's state: whole length and time left in seconds. The countdown, extendRest
     * and cancelRest update it.
     */
    internal val restState = MutableStateFlow(RestUiState())
    val restStateFlow: StateFlow<RestUiState> = restState.asStateFlow()

    /**
     * Emits the exercise id only when a countdown returns normally. Cancelling the job first (a
     * new startRest or cancelRest) skips the emit.
     */
    private val restOverEventFlow = MutableSharedFlow<Int>(extraBufferCapacity = 1)
    val restOverEvent: SharedFlow<Int> = restOverEventFlow.asSharedFlow()

    /** The entry screen's effects: ask about an optional warm-up, or open the player. */
    internal val trackingEventsFlow = MutableSharedFlow<EntryScreenUiEffect>(extraBufferCapacity = 1)
    val trackingEvents: SharedFlow<EntryScreenUiEffect> = trackingEventsFlow.asSharedFlow()

    /** Fires when a rest counted down to zero while the player screens listen (see startRestCountdown). */
    internal val workoutEventsFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val showRestBannerFlow: SharedFlow<Unit> = workoutEventsFlow.asSharedFlow()

    /** The exercise list's effects (open the player on an exercise). */
    internal val navigationEventsFlow = MutableSharedFlow<ExercisesListUiEffect>(extraBufferCapacity = 1)
    val navigationEvents: SharedFlow<ExercisesListUiEffect> = navigationEventsFlow.asSharedFlow()

    /** Report requests: the workout, the reported exercise and where the workout was started. */
    internal val screenEventsFlow =
        MutableSharedFlow<Triple<WorkoutArgs, Int, WorkoutStartedFrom>>(extraBufferCapacity = 1)
    val screenEvents: SharedFlow<Triple<WorkoutArgs, Int, WorkoutStartedFrom>> = screenEventsFlow.asSharedFlow()

    /**
     * The start info is queued first and waits for args. Then every blocks change, exchanges
     * included, is copied into the holder's args (skipped while those args are null) and passed to
     * handleBlocks.
     */
    init {
        sentStartWorkoutInfo()
        workoutBlocks
            .onEach { blocks -> workoutDataHolder.workoutArgs = workoutDataHolder.workoutArgs?.copyWithWorkoutBlocks(blocks) }
            .onEach { handleBlocks(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Suspends until args first load, so the start info is sent once per view model. The boolean
     * is true only when the source is MAIN.
     */
    private fun sentStartWorkoutInfo() {
        launch {
            val args = workoutArgsFlow.filterNotNull().first()
            // The session id is also the uuid of the completion saved at the end.
            sentStartWorkoutInfoInteractor(
                StartWorkoutInfo(LocalDateTime.now(), args.workoutSource == WorkoutSource.MAIN, args.workoutId, sessionId)
            )
        }
    }

    /**
     * Rest items are neither counted nor timed, and minutes are truncated. Example: three
     * exercises of 90, 90 and 45 s give 225 / 60 = 3.75, reported as 3 minutes.
     */
    internal suspend fun askUserForOptionalCoolDown(block: WorkoutBlock) {
        val exercises = block.exercises.filter { !it.isRest() }
        // Duration is passed in whole minutes
        val info = OptionalBlockInfo(exercises.size, (exercises.sumOf { it.durationInSeconds } / 60f).toInt())
        uiEffectsFlow.emitValue(UiEffect.AskUserForOptionalCoolDown(info))
    }

    /**
     * Suspends until blocks are loaded. It then counts distinct training-block exercise ids, rests
     * excluded, with at least one completed round. Example: A with 1 of 3 rounds done and B with
     * none gives 1.
     */
    internal suspend fun getLoggedMainExercisesCount(): Int {
        val blocks = workoutBlocksState.first { it.isNotEmpty() }
        return blocks.asSequence()
            .filter { it.blockType == BlockType.TRAINING }
            .flatMap { it.exercises }
            .filter { !it.isRest() }
            .distinctBy { it.id }
            .filter { countCompletedRounds(it.id, roundsData.value) > 0 }
            .count()
    }

    /**
     * Reads the current list without waiting. It keeps training items whose completed rounds are
     * fewer than the item's loop count, in list order.
     */
    internal fun getUnloggedMainExercisesItems(): List<ExerciseItem> =
        listItems.value.asSequence()
            .filterIsInstance<ExerciseItem>()
            .filter { it.workoutBlock.blockType == BlockType.TRAINING }
            .filter { countCompletedRounds(it.exercise.id, roundsData.value) < it.loopCount }
            .toList()

    private fun getWorkoutDurationMillis(): Long =
        workoutBlocks.value.flatMap { it.exercises }.sumOf { it.durationInMillis }

    /**
     * An exercise with no entry in the map counts as 0 completed rounds.
     */
    private fun countCompletedRounds(exerciseId: Int, roundsData: Map<Int, List<RoundData>>): Int =
        roundsData[exerciseId]?.count { it.isCompleted } ?: 0

    /** Ids of exercises whose rounds are all completed. */
    internal fun getCompletedExerciseIds(roundsData: Map<Int, List<RoundData>>): Set<Int> =
        roundsData.mapNotNull { (exerciseId, rounds) ->
            if (rounds.all { it.isCompleted }) exerciseId else null
        }.toSet()

    /**
     * Each exercise must have exactly its group's rounds count completed. A type with no blocks
     * yields true. Example: group (3, [A, B]) with A at 3 and B at 2 is false.
     */
    internal fun isBlockCompleted(
        type: BlockType,
        roundsByBlock: Map<WorkoutBlock, List<Pair<Int, List<Exercise>>>>,
        roundsData: Map<Int, List<RoundData>>,
    ): Boolean =
        roundsByBlock
            .filterKeys { it.blockType == type }
            .flatMap { it.value }
            .all { (roundsCount, exercises) ->
                exercises.all { countCompletedRounds(it.id, roundsData) == roundsCount }
            }

    /**
     * The flag is stored both in memory and in the saved state before completion starts, so it
     * holds after recreation.
     */
    fun onSkippedUnloggedExercises() {
        launch {
            isUnloggedWarningShown = true
            stateHandle[ARG_UNLOGGED_EXERCISES_WARNING_SHOWN] = true
            completeWorkout()
        }
    }

    /**
     * The duration is truncated to whole seconds: 45 500 ms becomes 45 s. The previous rest is
     * cancelled first, so only one countdown updates restState.
     */
    fun startRest(exerciseId: Int, restDurationMillis: Long) {
        restJob?.cancel()
        restJob = launch {
            startRestCountdown(this@GymPlayerViewModel, exerciseId, restDurationMillis / 1000)
            restOverEventFlow.emit(exerciseId)
        }
    }

    /** The rest banner's "+20 s": the running rest and its whole length grow by [time], so its bar runs on. */
    fun extendRest(time: Seconds) {
        // Both values grow, so the bar keeps its proportion. Example: length 60 with 25 left, plus
        // 20, gives 80 with 45 left.
        restState.update { it.copy(time = Seconds(it.time.value + time.value), timeLeft = Seconds(it.timeLeft.value + time.value)) }
    }

    /** The rest banner's skip: the rest ends now, without the rest-over signal. */
    fun cancelRest() {
        // Cancels before the emit in startRest, so no restOverEvent fires for a skipped rest.
        restJob?.cancel()
        restState.update { it.copy(timeLeft = Seconds(0L)) }
    }

    fun trackListScreenLoad() {
        launch { analyticsTracker.trackEvent("workout_list__screen__load") }
    }

    fun trackPlayerScreenLoad() {
        launch { analyticsTracker.trackEvent("workout_player__screen__load") }
    }

    /**
     * The notification manager is taken from the debug prefs manager's context.
     */
    override fun onCleared() {
        super.onCleared()
        // Drops the rest-over notification that may still be shown
        NotificationManagerCompat.from(debugPrefManager.context).cancel(808)
    }

    /**
     * Runs with the progress indicator on. Replacing the blocks re-runs init's holder sync and
     * every block-derived flow. The id mapping is recorded only after the interactor returns.
     */
    fun changeExercise(originalExercise: ExerciseToChange, changedExercise: ExerciseToChange) {
        launch(showProgress = true) {
            workoutBlocksState.value = exchangeExerciseInteractor(workoutBlocks.value, originalExercise, changedExercise)
            exchangedExercises.update { it + (originalExercise.exercise.id to changedExercise.exercise.id) }
        }
    }

    /**
     * Returns the Job so callers can wait on it.
     */
    fun completeWorkout(): Job = launch(showProgress = true) {
        // Does nothing while workout data is not loaded. The next screen opens only after the
        // completion call returns: feedback when its flag is on, else the summary variant's screen.
        val workoutData = workoutDataFlow.value ?: return@launch
        // The effect is emitted only after this call returns. If the call throws, no next screen
        // is opened.
        setWorkoutCompletedInteractor(buildCompletionParams(workoutData.workoutArgs))
        val args = workoutData.workoutArgs
        val items = summaryItems(summaryItems.value, currentUser.value?.units ?: Units.METRIC)
        // Distinct is taken after mapping, so two target areas with the same body part appear
        // once.
        val bodyParts = args.targetAreas.map { it.toBodyPart() }.distinct()
        uiEffectsFlow.emit(when {
            remoteConfig.isEnabled(FeatureFlag.WORKOUT_FEEDBACK) ->
                UiEffect.OpenFeedbackScreen(args, items, bodyParts, args.workoutType == BUILDER, args.isFirstWorkout)
            // Checked only when the feedback flag is off, so the feedback screen takes precedence
            // over every summary variant.
            remoteConfig.getVariant(FeatureFlag.WORKOUT_SUMMARY) == "v3" ->
                UiEffect.OpenSummaryScreen(args, items, bodyParts, args.isFirstWorkout)
            else -> UiEffect.OpenSummaryOldScreen(args, items, bodyParts)
        })
    }

    suspend fun createPlayerArgs(
        exercise: Exercise,
        currentBlock: WorkoutBlock,
        workoutArgs: WorkoutArgs,
        startWithRest: Boolean,
    ): GymPlayerArgs {
        // Non-training blocks pass the exercises whose recorded rounds are all completed. Exercises with
        // no rounds entry are left out.
        if (currentBlock.blockType != BlockType.TRAINING) {
            val rounds = roundsData.value
            val completedExerciseIds = currentBlock.exercises.mapNotNull { blockExercise ->
                val exerciseRounds = rounds[blockExercise.id]
                if (exerciseRounds != null && exerciseRounds.all { it.isCompleted }) blockExercise else null
            }.toSet()

            // Non-training blocks carry the block and the tapped exercise id instead of rounds and
            // rest.
            return ArgPrePostTraining(
                completedExerciseIds,
                currentBlock.blockId,
                currentBlock.blockType,
                workoutArgs.workoutId,
                workoutArgs.workoutType,
                workoutArgs.workoutName,
                workoutArgs,
                workoutStartedFrom,
                exercise.id
            )
        }

        // The item following an exercise in a training block defines the rest after it
        val nextExercise = currentBlock.exercises.getOrNull(currentBlock.exercises.indexOf(exercise) + 1)
        // The training branch needs the exercise to sit in the block with another item after it.
        // For the last item there is no rest after it.
        val restDurationSeconds = nextExercise?.let { Seconds(it.durationInSeconds) } ?: Seconds(0L)
        // Suspends until some rounds have been stored, through getRoundsData.
        val roundsData = getRoundsData(exercise.id)

        return ArgTraining(
            exercise,
            restDurationSeconds,
            roundsData,
            workoutArgs.workoutId,
            workoutArgs.workoutName,
            workoutArgs.workoutType,
            currentBlock.blockId,
            startWithRest,
            workoutArgs,
            workoutStartedFrom
        )
    }

    /**
     * Only exercises already in the rounds map are marked. Exercises without rounds stay absent.
     * The map is written before completeWorkout, so the completion params built afterwards read
     * the marked rounds.
     */
    fun markAllRoundsCompleted() {
        val markedAllRounds = roundsData.value.mapValues { (_, rounds) ->
            rounds.map { round ->
                round.copy(isCompleted = true)
            }
        }
        stateHandle[ARG_ROUNDS_DATA] = markedAllRounds
        completeWorkout()
    }

    /** Stores the logged rounds of one exercise; the exercise screens report them on each change. */
    fun updateRoundsData(exerciseId: Int, rounds: List<RoundData>) {
        // Replaces that exercise's whole list and keeps the other entries, because it is read from
        // and written back to the current value.
        stateHandle[ARG_ROUNDS_DATA] = roundsData.value + (exerciseId to rounds)
    }

    /** Records whether the block of this type is done, from the rounds logged so far. */
    fun updateBlockCompletion(blockType: BlockType) {
        // Can set the flag back to false, unlike onBlockComplete, since it reflects the rounds as
        // they are now.
        val isCompleted = isBlockCompleted(blockType, roundsByBlock.value, roundsData.value)
        blockCompletion.update { it + (blockType to isCompleted) }
    }

    /** Result of ExitAlertBottomSheet: the chosen action under "ExitAlertBottomSheetActionKey". */
    fun onExitAlertResult(bundle: Bundle) {
        (bundle.getSerializable("ExitAlertBottomSheetActionKey") as? ExitAlertAction)
            ?.let(::onExitAlertActionSelected)
    }

    /**
     * Counts ids whose recorded rounds are all completed, with the empty-list rule of
     * getCompletedExerciseIds.
     */
    fun getCompletedExercisesCount(): Int = getCompletedExerciseIds(roundsData.value).size

    /**
     * Suspends for as long as the rounds map is empty. After that, an exercise without rounds gets
     * an empty list.
     */
    suspend fun getRoundsData(exerciseId: Int): List<RoundData> {
        val dataMap = roundsData.first { it.isNotEmpty() }
        return dataMap[exerciseId] ?: emptyList()
    }

    /**
     * Milliseconds since construction on the monotonic clock, so wall-clock changes do not affect
     * it.
     */
    fun getElapsedTime(): Long = SystemClock.elapsedRealtime() - timerBase

    /**
     * Emits on each blocks or rounds change. The exercise is null when the block or id is not
     * found, for example after changeExercise swapped that id out.
     */
    fun getUpdatedExerciseData(blockId: Int, exerciseId: Int): Flow<Pair<Exercise?, List<RoundData>>> =
        combine(workoutBlocks, roundsData) { blocks, rounds -> blocks to rounds }
            .map { (blocks, rounds) ->
                val exercise = blocks.firstOrNull { it.blockId == blockId }
                    ?.exercises
                    ?.firstOrNull { it.id == exerciseId }
                exercise to rounds[exerciseId].orEmpty()
            }

    /**
     * An unknown block id does nothing. The block is marked done before finishBlock runs, so
     * finishBlock sees it completed.
     */
    fun onBlockComplete(blockId: Int) {
        launch {
            val blocks = workoutBlocks.value
            val block = blocks.firstOrNull { it.blockId == blockId } ?: return@launch
            blockCompletion.update { it + (block.blockType to true) }
            // OnBlockComplete.kt: opens the next block, offers the cool-down, or completes the workout.
            finishBlock(blockId)
        }
    }

    /**
     * When every block type present is complete, the workout completes with no alert. Otherwise
     * the alert depends on the training block's progress.
     */
    fun onExitRequested() {
        val blockTypes = workoutBlocks.value.map { it.blockType }.toSet()

        if (blockTypes.all { isBlockCompleted(it, roundsByBlock.value, roundsData.value) }) {
            completeWorkout()
            return
        }

        // Order matters: a fully done main block is checked first. Example: group (3, [A, B]) with
        // A at 3 and B at 1 gives ANY_MAIN_EXERCISE_COMPLETED.
        val exitAlertType = when {
            mainBlockCompleted.value -> ExitAlertType.ALL_MAIN_EXERCISES_COMPLETED
            // at least one exercise of the main block has all its rounds completed
            roundsByBlock.value
                .filterKeys { it.blockType == BlockType.TRAINING }
                .flatMap { it.value }
                .any { (roundsCount, exercises) ->
                    exercises.any { countCompletedRounds(it.id, roundsData.value) == roundsCount }
                } -> ExitAlertType.ANY_MAIN_EXERCISE_COMPLETED
            else -> ExitAlertType.NO_MAIN_EXERCISE_COMPLETED
        }

        uiEffectsFlow.tryEmit(UiEffect.ShowExitAlert(exitAlertType))
    }

    fun onEntryScreenLoad() {
        launch {
            analyticsTracker.sendEvent("workout_entry__screen__load")
            pickFirstScreen()
        }
    }

    fun onReturnActiveExercisePlayerIntent() {
        launch { ReturnActivePlayerEffect(this@GymPlayerViewModel)() }
    }

    fun onExerciseClicked(item: ExerciseItem) {
        // OnExerciseClicked.kt: opens the player on the item's exercise (navigationEvents).
        launch { openClickedExercise(item) }
    }

    /**
     * Only the block's last exercise, compared by id, triggers block completion. An unknown block
     * never matches.
     */
    fun onExerciseComplete(blockId: Int, exerciseId: Int) {
        launch {
            val isLastInBlock = workoutBlocks.value
                .firstOrNull { it.blockId == blockId }
                ?.exercises
                ?.lastOrNull()
                ?.id == exerciseId
            if (isLastInBlock) {
                onBlockComplete(blockId)
            }
        }
    }

    /**
     * Finish and Log both complete the workout. Stop opens the abandon-reasons screen with the
     * completed and total counts. Any other action emits closeEvent.
     */
    fun onExitAlertActionSelected(action: ExitAlertAction) {
        launch {
            if (action == ExitAlertAction.FinishWorkout) {
                completeWorkout()
            } else if (action == ExitAlertAction.LogWorkout) {
                // Logging keeps the rounds done so far: the workout completes with them.
                completeWorkout()
            } else if (action == ExitAlertAction.StopWorkout) {
                // Quitting asks why, on the abandon-reasons screen, with the progress so far.
                val args = workoutArgsFlow.filterNotNull().first()
                uiEffectsFlow.emit(UiEffect.OpenAbandonReasonsScreen(getCompletedExercisesCount(), args.exercisesCount, args, args.workoutName.orEmpty()))
            } else {
                closeEventFlow.emit(Unit)
            }
        }
    }

    /**
     * Opens the first unlogged training item in list order. It does nothing when all of them are
     * logged.
     */
    fun onOpenFirstUnloggedExercise() {
        launch {
            val item = getUnloggedMainExercisesItems().firstOrNull() ?: return@launch
            onExerciseClicked(item)
        }
    }

    /**
     * The flag is set before the effect runs so the effect can read the decision.
     */
    fun onOptionalCoolDownDecision(includeCoolDown: Boolean) {
        launch {
            hasPendingOptionalCoolDown = includeCoolDown
            OptionalCoolDownDecisionEffect(includeCoolDown, this@GymPlayerViewModel)()
        }
    }

    fun onOptionalWarmUpDecision(startWarmUp: Boolean) {
        launch {
            hasPendingOptionalWarmUp = startWarmUp
            OptionalWarmUpDecisionEffect(this@GymPlayerViewModel, startWarmUp)()
        }
    }

    /**
     * Returns before launching when the data is not loaded or no exercise is being reported.
     */
    fun onReportClicked() {
        val workoutArgs = workoutDataFlow.value?.workoutArgs ?: return
        val exerciseId = reportedExerciseId.value ?: return
        // ReportClickedEffect.kt: the report request with where the workout was started (screenEvents).
        launch { ReportClickedEffect(this@GymPlayerViewModel, workoutArgs, exerciseId)() }
    }

    /**
     * The completion of this workout, in the order of WorkoutCompletionData as the home player gives
     * it: the ids of fully logged exercises, every completed round with its weight in kg (rounds
     * are entered in the user's units), the elapsed seconds, the calories and this session's id.
     */
    private fun buildCompletionParams(args: WorkoutArgs): SetWorkoutCompletedInteractor.Params {
        // Only completed rounds are sent. Time in milliseconds becomes whole seconds by
        // truncation: 61 900 ms gives 61. A weight entered in pounds is converted: 100 lb ×
        // 0.45359236 ≈ 45.36 kg.
        val rounds = roundsData.value
        val isMetric = (currentUser.value?.units ?: Units.METRIC) == Units.METRIC
        val completionData = rounds.flatMap { (exerciseId, exerciseRounds) ->
            exerciseRounds.filter { it.isCompleted }.map { round ->
                ExerciseCompletionData(
                    exerciseId,
                    round.time?.let { (it / 1000).toInt() },
                    round.weight?.toFloat()?.let { if (isMetric) it else it * KG_PER_POUND },
                    round.repetitions,
                )
            }
        }
        return SetWorkoutCompletedInteractor.Params(
            args.workoutId,
            args.workoutName,
            args.workoutSource,
            args.workoutMethod,
            args.workoutType,
            args.workoutPreviewUrl,
            args.targetAreas.map { it.key },
            args.workoutTime,
            args.difficulty,
            args.warmUp,
            args.coolDown,
            args.challengeId,
            args.challengePosition,
            getCompletedExerciseIds(rounds).toList(),
            completionData,
            (getElapsedTime() / 1000).toInt(),
            exercisesCalories.value,
            sessionId,
        )
    }

    /**
     * Saved-state keys shared by this view model and its screens. KG_PER_POUND is the exact
     * international pound in kilograms.
     */
    private companion object {
        const val ARG_WORKOUT_SOURCE = "workout_source_key"

        const val KG_PER_POUND = 0.45359236f

        const val ARG_ROUNDS_DATA = "rounds_data_key"

        const val ARG_UNLOGGED_EXERCISES_WARNING_SHOWN = "unlogged_exercises_warning_shown"
    }

}
