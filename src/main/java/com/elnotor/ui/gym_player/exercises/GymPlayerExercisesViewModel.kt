/*
 * Runs the gym player's exercise list. It reads the workout once from WorkoutDataHolder, keeps an
 * editable block list, and stores per-exercise round progress in SavedStateHandle. From these it
 * derives list items, summary rows, completion flags and calories. Data moves in this order:
 * workoutDataFlow, then workoutArgsFlow, which fills mutableWorkoutBlocks. The init block then
 * seeds roundsData for new exercise ids. The combined flows recompute whenever blocks, rounds,
 * block collapse state or user units change. Exit handling either records the workout as completed
 * or emits an exit alert graded by progress on TRAINING blocks.
 */
package com.elnotor.ui.gym_player.exercises

import android.os.SystemClock
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.elnotor.data.remote_config.FeatureFlagsRemoteConfig
import com.elnotor.domain.interactors.user.GetUserFlowInteractor
import com.elnotor.domain.interactors.workout.ExchangeExerciseInteractor
import com.elnotor.domain.interactors.workout.GroupExercisesInteractor
import com.elnotor.domain.interactors.workout.SetWorkoutCompletedInteractor
import com.elnotor.domain.model.enums.Units
import com.elnotor.domain.model.workout.BlockType
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.WorkoutBlock
import com.elnotor.ui.gym_player.training.RoundData
import com.elnotor.ui.workout.change_exercise.ExerciseToChange
import com.elnotor.ui.workout.complete.holder.WorkoutDataHolder
import com.elnotor.ui.workout.preview.WorkoutStartedFrom
import com.elnotor.util.ResourcesProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_arch.BaseViewModel

@HiltViewModel
class GymPlayerExercisesViewModel @Inject constructor(
    private val stateHandle: SavedStateHandle,
    internal val groupExercisesInteractor: GroupExercisesInteractor,
    internal val exchangeExerciseInteractor: ExchangeExerciseInteractor,
    private val getUserFlowInteractor: GetUserFlowInteractor,
    internal val analyticsTracker: AnalyticsTracker,
    internal val resourcesProvider: ResourcesProvider,
    internal val setWorkoutCompletedInteractor: SetWorkoutCompletedInteractor,
    private val remoteConfig: FeatureFlagsRemoteConfig,
    internal val workoutDataHolder: WorkoutDataHolder
) : BaseViewModel() {
    /**
     * The start time is kept in saved state so that elapsed time survives recreation. Only the
     * first creation stores the current elapsedRealtime.
     */
    internal val timerBase: Long = stateHandle
        .get<Long>(TIMER_BASE_KEY)
        ?: SystemClock.elapsedRealtime().also { stateHandle[TIMER_BASE_KEY] = it }

    /**
     * Starts visible, then flips every 40 seconds. WhileSubscribed(5000) stops the loop 5 seconds
     * after the last subscriber leaves, and a new subscription starts again from true.
     */
    val timerTickerVisibilityState = flow {
        while (true) {
            emit(true)
            delay(40000)
            emit(false)
            delay(40000)
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000L), true)
    /**
     * The `!!` means the view model cannot be built unless WORKOUT_SOURCE_KEY is present in its
     * arguments.
     */
    val workoutStartedFrom: WorkoutStartedFrom =
        stateHandle.get<WorkoutStartedFrom>(WORKOUT_SOURCE_KEY)!!
    /**
     * Written when the workout data arrives and by changeExercise. Every derived flow and the
     * round seeding in init follow it.
     */
    internal val mutableWorkoutBlocks = MutableStateFlow<List<WorkoutBlock>>(emptyList())
    val workoutBlocks = mutableWorkoutBlocks.asStateFlow()
    /**
     * Reads the holder once, eagerly. The value stays null until that read finishes.
     */
    val workoutDataFlow = flow {
        emit(workoutDataHolder.get())
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * The onEach side effect runs only because Eagerly keeps this flow collected. It copies the
     * loaded blocks into mutableWorkoutBlocks.
     */
    val workoutArgsFlow = workoutDataFlow.filterNotNull()
        .map { it.workoutArgs }
        .onEach { args -> mutableWorkoutBlocks.value = args.blocks }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Built from the holder's original blocks, so ids from exchanged exercises never appear here.
     */
    val workoutBlockIds =
        workoutDataFlow.filterNotNull().map { data -> data.workoutArgs.blocks.map { it.id } }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Groups the exercises of the first TRAINING block. The value is null before data arrives or
     * when there is no such block.
     */
    val workoutTrainingArgs =
        workoutArgsFlow.filterNotNull().map { args ->
            args.blocks.find { it.type == BlockType.TRAINING }?.let { groupExercisesInteractor(it.exercises) }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val mutableBlockCompletion =
        MutableStateFlow<Map<BlockType, Boolean>>(emptyMap())
    /**
     * Starts with false for every BlockType. Setting a type to true makes listItems drop that
     * block's exercise rows but keep its divider.
     */
    val blockCompletion: MutableStateFlow<Map<BlockType, Boolean>> = MutableStateFlow(
        BlockType.entries.associateWith { false }
    )

    /**
     * Maps each exercise id to one RoundData per round. It is backed by saved state, so writing
     * ROUNDS_DATA_KEY is what updates it.
     */
    val roundsData: StateFlow<Map<Int, List<RoundData>>> =
        stateHandle.getStateFlow(ROUNDS_DATA_KEY, emptyMap<Int, List<RoundData>>())

    /**
     * Pairs each block with (exercise id, completed round count) for each of its exercises.
     * Nothing here shares this flow, so every collector recomputes it.
     */
    val blocksAndCompletedExerciseIds = combine(workoutBlocks, roundsData) { blocks, rounds ->
        blocks.map { block ->
            block to block.exercises.map { it.id to countCompletedRounds(it.id, rounds) }
        }
    }

    // Exercises of every block, grouped as (rounds count, exercises)
    val completedExerciseIds: StateFlow<Map<WorkoutBlock, List<Pair<Int, List<Exercise>>>>> =
        workoutBlocks.map { blocks ->
            blocks.associateWith { workoutBlock ->
                groupExercisesInteractor(workoutBlock.exercises)
            }
        }.stateIn(viewModelScope, SharingStarted.Lazily, emptyMap())

    /**
     * Each combine that uses this flow collects a new user flow.
     */
    val currentUserUnits: Flow<Units> = getUserFlowInteractor.invoke().map {
        it?.units ?: Units.METRIC
    }

    /**
     * Emits only after all four sources have a value. For each block it adds a divider holding all
     * of the block's models, then those models unless the block is collapsed. Example: TRAINING
     * with group (3, [A, B]) and not collapsed gives Divider, A, B; collapsed, it gives Divider
     * alone.
     */
    val listItems = combine(
        completedExerciseIds, blockCompletion, roundsData, currentUserUnits
    ) { blocksAndExercises,
        blockCompletionMap,
        rounds,
        units ->

        buildList<Any> {
            // Order follows completedExerciseIds, whose associateWith map keeps block order.
            blocksAndExercises.forEach { (block, roundsExercises) ->
                val type = block.type
                val blockExerciseModels = roundsExercises.flatMap { (roundsCount, exercises) ->
                    exercises.map {
                        // rounds is the group's planned count. completedRounds is counted from
                        // saved progress.
                        ExerciseModel(
                            exercise = it,
                            rounds = roundsCount,
                            completedRounds = countCompletedRounds(it.id, rounds),
                            units = units
                        )
                    }
                }
                // Added even for collapsed blocks, so summaryItems still sees every block's
                // models.
                add(DividerItem(type, blockExerciseModels))
                if (blockCompletionMap[type] != true) {
                    addAll(blockExerciseModels)
                }
            }
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Produces one summary row per divider, which means one per block whether collapsed or not.
     */
    val summaryItems =
        combine(listItems, currentUserUnits) { items, units ->
            items.filterIsInstance<DividerItem>().map { divider ->
                SummaryDataRowItem(type = divider.type, models = divider.models, units = units)
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Stays true while the list is empty or the base progressState reports work in progress.
     */
    val shouldShowProgress =
        combine(listItems.map { it.isEmpty() }, progressState) { isListEmpty, inProgress -> isListEmpty || inProgress }
            .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    /**
     * True when some TRAINING block has every exercise's completed count exactly equal to its
     * group's round count. A TRAINING block with no exercises counts as done. Example: group (3,
     * [A]) gives true when A has 3 completed rounds and false when it has 2.
     */
    val mainBlockCompleted: StateFlow<Boolean> = combine(completedExerciseIds, roundsData) { blocks, rounds ->
        blocks.any { (block, blocksAndRounds) ->
            block.type == BlockType.TRAINING && blocksAndRounds.all { (count, exercises) ->
                exercises.all { exercise ->
                    count == countCompletedRounds(
                        exercise.id,
                        rounds
                    )
                }
            }
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Sums calories times completed rounds, converted to Int for each exercise. The user and args
     * values are ignored; they only hold back the first result until both exist and trigger
     * recomputation when they change.
     */
    val exercisesCalories = combine(
        workoutBlocks, getUserFlowInteractor(), roundsData, workoutArgsFlow.filterNotNull()
    ) { blocks, _, rounds, _ ->
        blocks.sumOf { block ->
            block.exercises.sumOf { exercise ->
                val completedRounds = countCompletedRounds(exercise.id, rounds)
                (exercise.calories * completedRounds).toInt()
            }
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    /**
     * The one-slot buffer lets tryEmit from onExitClicked succeed without suspending. With no
     * subscriber, an effect is not kept for later.
     */
    internal val uiEffects = MutableSharedFlow<UiEffect>(extraBufferCapacity = 1)
    val uiEffectsFlow = uiEffects.asSharedFlow()

    val currentUser = getUserFlowInteractor().stateIn(
        viewModelScope, SharingStarted.Eagerly, null
    )

    var isFirstStart = true

    /**
     * Each time the block list changes, this adds missing exercise ids with one blank RoundData
     * per planned round, in the user's units. Existing entries, including restored progress and
     * entries for removed exercises, are left as they are. Example: group (3, [A]) with A absent
     * adds A mapped to three RoundData.
     */
    init {
        workoutBlocks.onEach { blocks ->
            val units = CurrentUserUnitsFlow(getUserFlowInteractor()).first()
            val rounds = roundsData.value.toMutableMap()
            blocks.forEach { block ->
                groupExercisesInteractor(block.exercises).forEach { (roundsCount, exercises) ->
                    exercises.filterNot { rounds.containsKey(it.id) }.forEach { exercise ->
                        rounds[exercise.id] = List(roundsCount) { RoundData(units = units) }
                    }
                }
            }
            // Storing a new HashMap replaces the saved value, and roundsData emits that value.
            stateHandle[ROUNDS_DATA_KEY] = HashMap(rounds)
        }.launchIn(viewModelScope)
    }

    /**
     * The exchanged block list replaces the current one. That triggers the seeding in init for the
     * new exercise and recomputes every derived flow.
     */
    fun changeExercise(
        exerciseToChange: ExerciseToChange,
        newExerciseToChange: ExerciseToChange
    ) {
        launch(showProgress = true) {
            val updatedBlocks = exchangeExerciseInteractor(
                blocks = workoutBlocks.value,
                oldExercise = exerciseToChange,
                newExercise = newExerciseToChange
            )
            mutableWorkoutBlocks.value = updatedBlocks
        }
    }

    /**
     * Records completion when every block type present is complete. Otherwise it emits an alert.
     * With no blocks, `all` is true, so completion is recorded.
     */
    fun onExitClicked() {
        // Blocks of the same type are checked together through isBlockTypeCompleted.
        val ids = workoutBlocks.value.map { it.type }.toSet()
        val completedIds = completedExerciseIds.value
        val countedRounds = roundsData.value
        val all = ids.all { blockType ->
            isBlockTypeCompleted(
                blockType = blockType,
                completedIdsMap = completedIds,
                roundsDataMap = countedRounds
            )
        }
        if (all) {
            launch(showProgress = true) {
                // Passes the blocks and the milliseconds elapsed since timerBase.
                setWorkoutCompletedInteractor(workoutBlocks.value, getElapsedTime())
            }
        } else {
            uiEffects.tryEmit(UiEffect.ShowExitAlert(
                type = if (mainBlockCompleted.value) {
                    ExitAlertType.ALL_MAIN_EXERCISES_COMPLETED
                } else {
                    // Only TRAINING blocks count toward the ANY versus NO alert choice.
                    val trainingExercisesCompletedRounds = completedIds.filterKeys {
                        it.type == BlockType.TRAINING
                    }
                    val anyworkoutExerciseCompleted =
                        trainingExercisesCompletedRounds.values.flatten().any { (roundsCount, exercises) ->
                            exercises.any { exercise ->
                                countCompletedRounds(exercise.id, countedRounds) == roundsCount
                            }
                        }
                    when (anyworkoutExerciseCompleted) {
                        true -> ExitAlertType.ANY_MAIN_EXERCISE_COMPLETED
                        else -> ExitAlertType.NO_MAIN_EXERCISE_COMPLETED
                    }
                }
            ))
        }
    }

    /**
     * Counts exercise ids whose rounds are all completed. An id with an empty round list also
     * counts, because `all` over an empty list is true.
     */
    fun getCompletedRoundsCount(): Int {
        val roundsMap = roundsData.value
        val completedIndices = getCompletedRoundIndices(roundsMap)
        return completedIndices.count()
    }

    /**
     * Milliseconds since timerBase. The value keeps growing across recreation because timerBase is
     * restored.
     */
    fun getElapsedTime(): Long {
        return SystemClock.elapsedRealtime() - timerBase
    }

    /**
     * index runs over the exercises of all blocks flattened in order. Example: blocks [A, B] and
     * [C] with index 2 give C, paired with C's RoundData at round. Either half of the pair is null
     * when out of range.
     */
    fun getUpdatedExerciseData(index: Int, round: Int) =
        combine(workoutBlocks, roundsData) { blocks, rounds ->
            blocks to rounds
        }.map { (blocks, rounds) ->
            val exercise = blocks.flatMap { it.exercises }.getOrNull(index)
            exercise to exercise?.let { rounds[it.id]?.getOrNull(round) }
        }

    companion object {
        private const val TIMER_BASE_KEY = "timer_base_key"
        private const val WORKOUT_SOURCE_KEY = "workout_source_key"
        private const val ROUNDS_DATA_KEY = "rounds_data_key"

        /**
         * Sums the exercises' durations in the current blocks, regardless of rounds.
         */
        fun getTotalDurationMillis(viewModel: GymPlayerExercisesViewModel): Long {
            return viewModel.workoutBlocks.value.flatMap { it.exercises }.sumOf { it.durationInMillis }
        }

        /**
         * Returns 0 for an id with no saved rounds.
         */
        fun countCompletedRounds(
            exerciseId: Int,
            rounds: Map<Int, List<RoundData>>
        ) = rounds[exerciseId]?.count { it.isCompleted } ?: 0

        /**
         * Returns exercise ids, not list positions.
         */
        fun getCompletedRoundIndices(rounds: Map<Int, List<RoundData>>) =
            rounds.filter { (_, roundList) -> roundList.all { it.isCompleted } }.keys.toSet()

        /**
         * Collects the groups of all blocks of the type and requires each exercise's completed
         * count to equal its group's round count. It returns true when no block of the type exists
         * or the blocks have no exercises. Example: (2, [A]) with A at 2 completed gives true; at
         * 1 it gives false.
         */
        fun isBlockTypeCompleted(
            blockType: BlockType,
            completedIdsMap: Map<WorkoutBlock, List<Pair<Int, List<Exercise>>>>,
            roundsDataMap: Map<Int, List<RoundData>>
        ) = completedIdsMap.filterKeys { it.type == blockType }
            .flatMap { (_, pairs) -> pairs }
            .takeIf { it.isNotEmpty() }
            ?.all { (roundsCount, identifiers) ->
                identifiers.all { identifier ->
                    countCompletedRounds(identifier.id, roundsDataMap) == roundsCount
                }
            } ?: true
    }
}
