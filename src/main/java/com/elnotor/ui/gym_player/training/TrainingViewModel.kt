/*
 * Keeps the player screen's state for one exercise in the SavedStateHandle under "state_key" and
 * exposes it as a StateFlow, while one-shot navigation and rest-timer effects go out through a
 * separate SharedFlow. onEvent is the single entry point: it turns screen events into a new state
 * copy written back to the handle, an effect, an analytics event, or a mix of these. The current
 * exercise, its alternatives map and the default rounds are plain fields, not saved state.
 * createUiState rebuilds the state and resets the default rounds, and analytics compares those
 * defaults with the rounds the user edited.
 */
package com.elnotor.ui.gym_player.training

import androidx.lifecycle.SavedStateHandle
import com.elnotor.domain.interactors.user.GetUserInteractor
import com.elnotor.domain.model.enums.Units
import com.elnotor.domain.model.user.User
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.RoundData
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_core.extention.emitValue
import tech.torravel.fitapps_core.extention.orDefault
import javax.inject.Inject

/**
 * Injected by Hilt, so the navigation arguments must already be in the SavedStateHandle when it is
 * created.
 */
@HiltViewModel
class TrainingViewModel @Inject constructor(
    internal val savedStateHandle: SavedStateHandle,
    private val getUserInteractor: GetUserInteractor,
    private val analyticsTracker: AnalyticsTracker,
) : BaseViewModel() {
    /**
     * Throws if nothing is stored under "args_key".
     */
    private val args: ArgTraining = savedStateHandle.get<ArgTraining>("args_key")!!
    private var exercise: Exercise = args.exercise
    /**
     * Null until setAlternatives or OnExerciseChanged runs, so hasAlternativeExercises reports
     * false before then.
     */
    internal var exercisesByTargetArea: Map<String, List<Exercise>>? = null
    /**
     * Declared above uiState on purpose: initializers run in order, so createUiState's assignment
     * during uiState's initialization is not overwritten by this null.
     */
    private var defaultRounds: List<RoundData>? = null

    /**
     * getStateFlow uses initialValue only when "state_key" is absent. After the process is
     * restored, the saved state wins, yet createUiState still runs and refills defaultRounds from
     * the arguments. Any write to savedStateHandle["state_key"] shows up in this flow.
     */
    val uiState: StateFlow<TrainingUiState> = savedStateHandle.getStateFlow(
        key = "state_key",
        initialValue = createUiState(exercise, args.roundsData, Units.METRIC)
    )

    /**
     * With no replay, effects emitted while nothing collects are lost. The one-slot buffer lets
     * tryEmit succeed without suspending when a collector is slow.
     */
    private val mutableEffects = MutableSharedFlow<TrainingUiEffect>(
        replay = 0,
        extraBufferCapacity = 1
    )
    val effects: SharedFlow<TrainingUiEffect> = mutableEffects.asSharedFlow()

    init {
        // Lets the screen open already in a rest period, using the same StartRest effect that
        // OnLogRound sends.
        launch {
            if (args.startWithRest) mutableEffects.emitValue(
                TrainingUiEffect.StartRest(
                    time = args.restDuration,
                    activeExerciseId = exercise.id
                )
            )
        }

        // Units start as METRIC in the initial state and are replaced once the user loads. A
        // missing user or missing units keep METRIC.
        launch {
            val state = uiState.value
            val user: User? = getUserInteractor()
            savedStateHandle["state_key"] = state.copy(
                units = (user?.units).orDefault(Units.METRIC),
            )

            analyticsTracker.sendEvent(
                "player_exercise_details_screen__load",
                mapOf("exercise_type" to "main")
            )

            analyticsTracker.sendEvent(
                "player__exercise__start",
                buildRoundsAnalyticsParams().plus(
                    mapOf(
                        "is_main" to true,
                        "is_cool_down" to false,
                        "is_warm_up" to false,
                        "source" to args.source.key,
                    )
                )
            )
        }
    }

    /**
     * The exercise block's alternatives by target area, as the player holds them; the state then tells whether the
     * exercise can be changed (here and from its details).
     */
    internal fun setAlternatives(alternatives: Map<String, List<Exercise>?>?) {
        // Null lists become empty lists, so hasAlternativeExercises treats them as "no
        // alternatives".
        exercisesByTargetArea = alternatives?.mapValues { it.value.orEmpty() }
        savedStateHandle["state_key"] = uiState.value.copy(isAlternativesExist = exercise.hasAlternativeExercises())
    }

    internal fun createUiState(
        exercise: Exercise,
        rounds: List<RoundData>,
        units: Units,
    ): TrainingUiState {
        // Side effect: these rounds become the baseline for the "default_*" analytics values until
        // the next call.
        defaultRounds = rounds

        // An empty video file path is stored as null rather than "".
        return TrainingUiState(
            exerciseName = exercise.name,
            exerciseType = exercise.type,
            videoUrl = exercise.videoUrl,
            videoPath = exercise.exerciseVideo?.filePath?.takeIf(String::isNotEmpty),
            isAlternativesExist = exercise.hasAlternativeExercises(),
            roundsData = rounds,
            units = units
        )
    }

    fun onEvent(event: TrainingEvent) {
        when (event) {
            is TrainingEvent.OpenExerciseDetails -> {
                // Changing the exercise from its details is offered only while alternatives exist
                // and isRoundsEmpty is false.
                mutableEffects.tryEmit(
                    TrainingUiEffect.OpenExerciseDetails(
                        exercise = exercise,
                        allowChangeExercise = exercise.hasAlternativeExercises() && !uiState.value.isRoundsEmpty,
                    )
                )
            }

            is TrainingEvent.OpenChangeExercise -> {
                mutableEffects.tryEmit(TrainingUiEffect.OpenChangeExercise(exercise))
            }

            is OnChangedRoundField -> launch {
                val rounds = uiState.value.roundsData
                val isChangingWeight = (event is OnChangedRoundField.Weight)
                // Text that is not an integer, including an empty field, gives null and so clears
                // the value in every round it reaches.
                val newValue = event.value.toIntOrNull()

                // The new value is copied to the following rounds up to the next completed or user-edited one
                val nextInput = rounds.withIndex()
                    .firstOrNull { (index, roundData) ->
                        index > event.index && (roundData.isCompleted || roundData.isUsersInput)
                    }
                // Example: with five rounds, an edit at index 1 and round 3 completed, nextInput
                // is index 3 and lastRoundIndex is 2. Rounds 1 and 2 get the value, and rounds 0,
                // 3 and 4 keep theirs. With no later completed or edited round, the range runs to
                // the end.
                val lastRoundIndex = nextInput?.index?.minus(1) ?: rounds.lastIndex

                val updatedRounds = rounds.mapIndexed { index, roundData ->
                    val isCurrentRound = index == event.index

                    if (index !in (event.index..lastRoundIndex)) return@mapIndexed roundData

                    // Any field event other than Weight changes repetitions. Only the edited round
                    // is newly marked as user input, so a copied-to round can still be overwritten
                    // by a later edit above it.
                    if (isChangingWeight) roundData.copy(
                        weight = newValue,
                        isUsersInput = isCurrentRound || roundData.isUsersInput,
                    ) else roundData.copy(
                        repetitions = newValue,
                        isUsersInput = isCurrentRound || roundData.isUsersInput,
                    )
                }

                val updatedUiState =
                    uiState.value.copy(
                        roundsData = updatedRounds,
                    )
                savedStateHandle["state_key"] = updatedUiState
            }

            TrainingEvent.CloseScreen -> {
                mutableEffects.tryEmit(TrainingUiEffect.CloseScreen)
            }

            TrainingEvent.OnExercisesListClicked -> {
                mutableEffects.tryEmit(
                    TrainingUiEffect.OpenExercisesList(
                        exerciseId = exercise.id,
                        roundsData = uiState.value.roundsData
                    )
                )
            }

            TrainingEvent.OnLogRound -> launch {
                /**
                 * 0) Логируем сет
                 * 1) обновляем isCompleted флаг в массиве данных на тренировку
                 * 2) если это был последний, шлем FinishRounds
                 * 2.1) Если это не был последний, запускаем отдых
                 */

                val rounds = uiState.value.roundsData.toMutableList()
                // The first round not yet completed is the one logged. If every round is already
                // completed, nothing is marked and no log_set event is sent, but the state write
                // and the effects below still happen.
                val updatedRoundData = rounds.firstOrNull { !it.isCompleted }
                updatedRoundData?.let { currentRound ->
                    val currentRoundIndex = rounds.indexOf(currentRound)
                    rounds[currentRoundIndex] = currentRound.copy(
                        isCompleted = true,
                    )

                    analyticsTracker.sendEvent(
                        "player__exercise__log_set",
                        buildMap {
                            putAll(getBaseAnalyticsParams())
                            // uiState is not written yet here, so the reps and weight read from it
                            // are the values the user logged. The default values come from the
                            // same index in defaultRounds, and each key is left out when its value
                            // is null.
                            defaultRounds?.getOrNull(currentRoundIndex)?.repetitions?.let {
                                put("default_reps", it)
                            }
                            uiState.value.roundsData.getOrNull(currentRoundIndex)?.repetitions?.let {
                                put("reps", it)
                            }
                            defaultRounds?.getOrNull(currentRoundIndex)?.weight?.let {
                                put("default_weight", it)
                            }
                            uiState.value.roundsData.getOrNull(currentRoundIndex)?.weight?.let {
                                put("weight_set", it)
                            }
                        }
                    )
                }

                val updatedUiState = uiState.value.copy(
                    roundsData = rounds,
                )

                savedStateHandle["state_key"] = updatedUiState

                // Emitted before the finish or rest decision so the listener always gets the
                // updated rounds first.
                mutableEffects.tryEmit(
                    TrainingUiEffect.ApplyRoundsStateChange(
                        exerciseId = exercise.id,
                        roundsData = uiState.value.roundsData
                    )
                )

                // Reads isRoundsEmpty after the write above, so the decision reflects the state as
                // it stands after this round was logged.
                if (uiState.value.isRoundsEmpty) mutableEffects.emitValue(
                    TrainingUiEffect.FinishRounds(
                        exerciseId = exercise.id,
                        roundsData = uiState.value.roundsData
                    )
                )
                else mutableEffects.emitValue(
                    TrainingUiEffect.StartRest(
                        time = args.restDuration,
                        activeExerciseId = exercise.id,
                    )
                )
            }

            // Marks every round completed in one step. Unlike OnLogRound, it never starts a rest,
            // and FinishRounds depends only on isRoundsEmpty.
            TrainingEvent.OnLogAllRounds -> launch {
                val updatedUiState = uiState.value.copy(
                    roundsData = uiState.value.roundsData.map { round ->
                        round.copy(isCompleted = true)
                    },
                )

                savedStateHandle["state_key"] = updatedUiState

                mutableEffects.tryEmit(
                    TrainingUiEffect.ApplyRoundsStateChange(
                        exerciseId = exercise.id,
                        roundsData = uiState.value.roundsData
                    )
                )

                if (uiState.value.isRoundsEmpty) {
                    mutableEffects.emitValue(
                        TrainingUiEffect.FinishRounds(
                            exerciseId = exercise.id,
                            roundsData = uiState.value.roundsData
                        )
                    )
                }

                analyticsTracker.sendEvent(
                    "player__exercise__log_all_sets",
                    buildRoundsAnalyticsParams()
                )
            }

            // Sends the current rounds unchanged and does not mark any of them completed.
            TrainingEvent.OnFinishRounds -> {
                mutableEffects.tryEmit(
                    TrainingUiEffect.FinishRounds(
                        exerciseId = exercise.id,
                        roundsData = uiState.value.roundsData
                    )
                )
            }

            is TrainingEvent.OnAddTimeToRest -> {
                // The analytics name is fixed, but the rest is extended by the event's time,
                // whatever it is.
                analyticsTracker.sendEvent("player_exercise_add_20s", null)
                mutableEffects.tryEmit(
                    TrainingUiEffect.ExtendRest(event.time)
                )
            }

            TrainingEvent.OnSkipRest -> {
                analyticsTracker.sendEvent("player_exercise_skip_rest", null)

                mutableEffects.tryEmit(TrainingUiEffect.CancelRest)
            }

            // Sets the flag by hand so the details effect stops allowing a change while a new
            // exercise is being prepared.
            TrainingEvent.OnChangedExercisePreparing -> {
                savedStateHandle["state_key"] = uiState.value.copy(
                    isRoundsEmpty = true
                )
            }

            is TrainingEvent.OnExerciseChanged -> {
                // Alternatives are regrouped by target area, with a null area grouped under an
                // empty string key. This must come before createUiState so isAlternativesExist is
                // computed from the new map.
                exercisesByTargetArea = event.alternatives?.values?.groupBy { it.targetArea.orEmpty() }

                val updatedExercise = event.exercise
                exercise = updatedExercise
                // Units carry over from the current state. The new rounds also replace
                // defaultRounds, so later analytics compare against the new exercise's rounds.
                val updatedUiState = createUiState(
                    updatedExercise,
                    event.roundsData,
                    uiState.value.units,
                )

                savedStateHandle["state_key"] = updatedUiState
            }

            TrainingEvent.OnVideoZoom -> {
                analyticsTracker.sendEvent(
                    "exercise_video_zoom",
                    mapOf("player_screen" to "exercise")
                )
            }

            TrainingEvent.OnReportClicked -> launch {
                mutableEffects.emitValue(
                    TrainingUiEffect.OpenReportWorkout(
                        args = args.workoutArgs,
                        exerciseId = exercise.id,
                        source = args.source,
                    )
                )
            }
        }
    }

    /**
     * "set_name" is added only when the workout name is non-null.
     */
    private fun getBaseAnalyticsParams() = buildMap {
        put("exercise_id", exercise.id)
        put("exercise_name", exercise.name)
        put("set_id", args.workoutId)
        args.workoutName?.let { put("set_name", it) }
        put("workout_type", args.workoutType.nameKey)
    }

    /**
     * Each list skips null values and is left out when empty. Positions in a list therefore may
     * not match round indices: rounds with reps [10, null, 8] give "reps" = [10, 8].
     */
    private fun buildRoundsAnalyticsParams(): Map<String, Any> = buildMap {
        putAll(getBaseAnalyticsParams())

        defaultRounds
            ?.mapNotNull { it.repetitions }
            ?.takeIf { it.isNotEmpty() }
            ?.let { put("default_reps", it) }

        uiState.value.roundsData
            .mapNotNull { it.repetitions }
            .takeIf { it.isNotEmpty() }
            ?.let { put("reps", it) }

        defaultRounds
            ?.mapNotNull { it.weight }
            ?.takeIf { it.isNotEmpty() }
            ?.let { put("default_weight", it) }

        uiState.value.roundsData
            .mapNotNull { it.weight }
            .takeIf { it.isNotEmpty() }
            ?.let { put("weight_set", it) }
    }

    /**
     * Both conditions must hold: a non-empty list for this exercise's target area, and a symmetry
     * of SYMMETRICAL or LEFT. A RIGHT or other exercise returns false even when alternatives
     * exist.
     */
    private fun Exercise.hasAlternativeExercises(): Boolean {
        val isAlternativesExist =
            exercisesByTargetArea?.get(targetArea)?.isNotEmpty() == true
        val isChangedAvailable =
            symmetry == Exercise.Symmetry.SYMMETRICAL || symmetry == Exercise.Symmetry.LEFT

        return isAlternativesExist && isChangedAvailable
    }
}
