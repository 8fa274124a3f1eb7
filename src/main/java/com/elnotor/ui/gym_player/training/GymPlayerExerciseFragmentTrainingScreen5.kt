/*
 * Registers the fragment's listener for the change-exercise result and swaps the exercise when a
 * different one was picked. The swap runs in a coroutine in the given scope. It marks a change as
 * preparing, asks the gym player view model to change the exercise, waits for updated data and
 * then sends the changed event.
 */
package com.elnotor.ui.gym_player.training

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.fragment.app.setFragmentResultListener
import com.elnotor.ui.workout.change_exercise.ExerciseToChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class GymPlayerExerciseFragmentTrainingScreen5(
    private val fragment: GymPlayerExerciseFragment,
    private val scope: CoroutineScope,
) : (DisposableEffectScope) -> DisposableEffectResult {
    public operator override fun invoke(
        effectScope: DisposableEffectScope,
    ): DisposableEffectResult {
        fragment.setFragmentResultListener(
            requestKey = "change_exercise_result",
        ) { _, bundle ->
            var currentExerciseToChange = bundle.getSerializable("change_exercise_original_value") as ExerciseToChange
            // With as?, a missing or foreign value becomes null, which skips the change.
            var shouldBeReplaced = bundle.getSerializable("change_exercise_result_value") as? ExerciseToChange
            // Picking an exercise with the same id changes nothing.
            if (shouldBeReplaced != null && (currentExerciseToChange.exercise).id != (shouldBeReplaced.exercise).id) {
                scope.launch {
                    fragment.trainingViewModel
                        .onEvent(TrainingEvent.OnChangedExercisePreparing)
                    fragment.gymPlayerViewModel
                        .changeExercise(currentExerciseToChange, shouldBeReplaced)
                    // Suspends until the data flow for the new exercise id in this workout block
                    // emits a non-null value; only that first value is used.
                    var (exercise, exerciseData) = fragment.gymPlayerViewModel
                        .getUpdatedExerciseData(
                            exerciseId = (shouldBeReplaced.exercise).id,
                            workoutBlockId = (fragment.args as ArgTraining).workoutBlockId,
                        )
                        .filterNotNull()
                        .first()
                    fragment.trainingViewModel
                        .onEvent(
                            TrainingEvent.OnExerciseChanged(
                                shouldBeReplaced.exercise,
                                exercise,
                                exerciseData
                            )
                        )
                }
            }
        }
        // Runs when the effect leaves composition.
        return effectScope.onDispose {
            fragment.M().f()
        }
    }
}
