package com.elnotor.ui.gym_player.pre_post_training

import androidx.lifecycle.SavedStateHandle
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.ui.gym_player.models.PrePostTrainingExerciseState
import com.elnotor.ui.gym_player.training.ArgPrePostTraining
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_arch.BaseViewModel

/**
 * The warm-up or cool-down screen of the gym player: one exercise after another, each logged as a
 * whole (no sets). Its state lives in the saved state under "state_key", built from the player
 * args ("args_key") until the player writes a fresher one.
 */
@HiltViewModel
class PrePostTrainingViewModel @Inject constructor(
    internal val savedStateHandle: SavedStateHandle,
    private val analyticsTracker: AnalyticsTracker,
) : BaseViewModel() {

    private val args: ArgPrePostTraining = savedStateHandle.get<ArgPrePostTraining>("args_key")!!

    internal val workoutBlockType = args.workoutBlockType

    /** Alternatives of the block by target area, for the change-exercise and details screens. */
    internal var alternatives: Map<String, List<Exercise>?>? = null

    val uiState: StateFlow<PrePostTrainingUiState?> =
        savedStateHandle.getStateFlow("state_key", createUiState())

    private val mutableEffects = MutableSharedFlow<PrePostTrainingUiEffect>(extraBufferCapacity = 2)
    val effects: SharedFlow<PrePostTrainingUiEffect> = mutableEffects.asSharedFlow()

    /**
     * The exercise on screen is the one the player opened with, else the first one not completed.
     * Null when the block is not in the workout.
     */
    private fun createUiState(): PrePostTrainingUiState? {
        val block = args.workoutArgs.workoutBlocks.firstOrNull { it.blockId == args.workoutBlockId } ?: return null
        alternatives = block.alternatives
        val completedIds = args.completedExercises.map { it.id }.toSet()
        val states = block.exercises.filterNot { it.isRest() }
            .map { PrePostTrainingExerciseState(it, it.id in completedIds) }
        if (states.isEmpty()) return null
        val allCompleted = states.all { it.isCompleted }
        val exercise = states.firstOrNull { it.exercise.id == args.exerciseId && !it.isCompleted }?.exercise
            ?: states.firstOrNull { !it.isCompleted }?.exercise
            ?: states.first().exercise
        return PrePostTrainingUiState(
            exerciseInProgress = exercise,
            isAvailableChangeExercise = isChangeExerciseAvailable(exercise),
            exercisesState = states,
            isCompleted = allCompleted,
            wasBlockCompletedBefore = allCompleted,
            isInResumeState = !allCompleted && states.any { it.isCompleted },
            isStarted = false,
            isLastExercise = states.count { !it.isCompleted } <= 1,
            blockType = args.workoutBlockType,
        )
    }

    /**
     * As on the training screen: alternatives in the same target area, and a SYMMETRICAL or LEFT
     * exercise.
     */
    internal fun isChangeExerciseAvailable(exercise: Exercise): Boolean =
        alternatives?.get(exercise.targetArea).isNullOrEmpty().not() &&
            (exercise.symmetry == Exercise.Symmetry.SYMMETRICAL || exercise.symmetry == Exercise.Symmetry.LEFT)

    fun updateAnalyticsProps() {
        analyticsTracker.sendEvent(
            "player_exercise_details_screen__load",
            mapOf("exercise_type" to args.workoutBlockType.key)
        )
    }

    fun onEvent(event: PrePostTrainingEvent) {
        val state = uiState.value ?: return
        when (event) {
            PrePostTrainingEvent.OnVideoZoom -> analyticsTracker.sendEvent(
                "exercise_video_zoom",
                mapOf("player_screen" to args.workoutBlockType.key)
            )

            PrePostTrainingEvent.OnReportClicked -> mutableEffects.tryEmit(
                PrePostTrainingUiEffect.OpenReportWorkout(args.workoutArgs, state.exerciseInProgress.id, args.source)
            )

            PrePostTrainingEvent.CloseScreen -> mutableEffects.tryEmit(PrePostTrainingUiEffect.CloseScreen)

            PrePostTrainingEvent.OpenExerciseDetails -> mutableEffects.tryEmit(
                PrePostTrainingUiEffect.OpenExerciseDetails(state.exerciseInProgress, state.isAvailableChangeExercise)
            )

            PrePostTrainingEvent.OnStartPrePostTraining ->
                savedStateHandle["state_key"] = state.copy(isStarted = true, isInResumeState = false)

            PrePostTrainingEvent.OnOpenExercisesListClicked ->
                mutableEffects.tryEmit(PrePostTrainingUiEffect.OpenExercisesList)

            is PrePostTrainingEvent.OpenChangeExercise ->
                mutableEffects.tryEmit(PrePostTrainingUiEffect.OpenChangeExercise(event.exercise))

            // A timed exercise that runs out is logged like a tap on "log".
            PrePostTrainingEvent.OnLogExercise, PrePostTrainingEvent.OnTimeFinished -> logExercise(state)

            // The screen's own timer shows the seconds; nothing is kept per tick.
            is PrePostTrainingEvent.OnTimePassed -> Unit
        }
    }

    /**
     * Marks the exercise on screen as done, hands the new states to the player and moves on to the
     * next exercise not done; with none left the block is finished.
     */
    private fun logExercise(state: PrePostTrainingUiState) {
        val states = state.exercisesState.map {
            if (it.exercise.id == state.exerciseInProgress.id) it.copy(isCompleted = true) else it
        }
        mutableEffects.tryEmit(PrePostTrainingUiEffect.ApplyStateChanges(states, state.blockType))
        val next = states.firstOrNull { !it.isCompleted }?.exercise
        if (next == null) {
            savedStateHandle["state_key"] = state.copy(exercisesState = states, isCompleted = true)
            mutableEffects.tryEmit(PrePostTrainingUiEffect.OnFinishBlock)
        } else {
            savedStateHandle["state_key"] = state.copy(
                exerciseInProgress = next,
                isAvailableChangeExercise = isChangeExerciseAvailable(next),
                exercisesState = states,
                isLastExercise = states.count { !it.isCompleted } <= 1,
            )
        }
    }
}
