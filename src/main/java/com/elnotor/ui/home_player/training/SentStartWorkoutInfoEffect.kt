/*
 * Waits for the first non-null workout data and sends a start-of-workout record built from it
 * through the repository.
 */
package com.elnotor.ui.home_player.training

import com.elnotor.domain.model.enums.workout.WorkoutSource
import com.elnotor.domain.model.workout.StartWorkoutInfo
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import java.time.LocalDateTime

class SentStartWorkoutInfoEffect(
    private val viewModel: NewHomePlayerTrainingViewModel
) {
    suspend operator fun invoke() {
        with(viewModel) {
            workoutDataState
                .filterNotNull()
                .first()
                .run {
                    sentStartWorkoutInfoInteractor.repository.sendStartWorkoutInfo(
                        StartWorkoutInfo(
                            workoutSource = workoutArgs.workoutSource == WorkoutSource.MAIN,
                            workoutId = workoutArgs.workoutId,
                            sessionId = sessionId,
                            startedAt = LocalDateTime.now()
                        )
                    )
                }
        }
    }
}
