/*
 * Suspend action run inside the view model's state transaction. It waits for the first non-null
 * workout data, then sends an effect that opens the exercise details screen. The effect carries
 * the exercise at the stored index and the workout id, level id and weeks-from-plan-start taken
 * from that data.
 */
package com.elnotor.ui.home_player

import com.elnotor.ui.home_player.training.models.Event
import com.elnotor.ui.home_player.training.models.UiEffect
import com.elnotor.ui.home_player.training.models.UiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.filterNotNull
import tech.torravel.fitapps_arch.mvi.MviViewModel

class ExerciseDetailsClickEffect(
    private val viewModel: NewHomePlayerTrainingViewModel,
    private val exerciseIndex: Int
) : suspend (@JvmSuppressWildcards MviViewModel<UiState, Event, UiEffect>.StateTransactionScope, CoroutineScope) -> Unit {
    override suspend fun invoke(
        transaction: MviViewModel<UiState, Event, UiEffect>.StateTransactionScope,
        scope: CoroutineScope
    ) {
        // Suspends until workoutData yields a non-null value; first() then stops collecting, so
        // later updates don't affect this click.
        val workoutArgs = viewModel.workoutData
            .filterNotNull()
            .first()
            .workoutArgs

        with(viewModel) {
            transaction.sendEffect(
                UiEffect.OpenExerciseDetailsScreen(
                    exercise = viewModel.getExerciseByIndex(exerciseIndex),
                    workoutId = workoutArgs.workoutId,
                    levelId = workoutArgs.levelId,
                    weeksFromPlanStart = workoutArgs.weeksFromPlanStart
                )
            )
        }
    }
}
