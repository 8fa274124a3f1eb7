/*
 * Expands circuit workouts so that every pass of a block is laid out as its own run of exercises.
 * For the three circuit methods, each block is rebuilt with its exercise list repeated, and a new
 * workout is built around the rebuilt blocks. Any other method returns the same workout instance
 * unchanged.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.domain.model.workout.BuilderBlockApiModel
import com.elnotor.domain.model.workout.BuilderWorkoutApiModel
import com.elnotor.domain.model.workout.BuilderBlockExerciseJoinApiModel

class ProcessCircuitsInWorkoutInteractor {
    operator fun invoke(workout: BuilderWorkoutApiModel): BuilderWorkoutApiModel = expandCircuits(workout)

    companion object {
        // For circuit workouts, each block's exercises are repeated once per repetition.
        fun expandCircuits(workout: BuilderWorkoutApiModel): BuilderWorkoutApiModel {
            if (workout.method == WorkoutMethod.CARDIO_CIRCUIT.key ||
                workout.method == WorkoutMethod.STRENGTH_CIRCUIT.key ||
                workout.method == WorkoutMethod.RECOVERY_CIRCUIT.key
            ) {
                val blocks = workout.blocks.map { block ->
                    val exercise = mutableListOf<BuilderBlockExerciseJoinApiModel>()
                    // With repetitions 3 and exercises [A, B], the list becomes [A, B, A, B, A,
                    // B]; a count of 0 or less leaves it empty.
                    for (i in 0 until block.repetitions) {
                        exercise.addAll(block.exercises)
                    }
                    // The repetitions value is copied unchanged next to the already-expanded list,
                    // so running this again on its own output multiplies the exercises again.
                    BuilderBlockApiModel(
                        id = block.id,
                        blockTime = block.blockTime,
                        blockType = block.blockType,
                        repetitions = block.repetitions,
                        requiredUniqueExercises = block.requiredUniqueExercises,
                        exercises = exercise,
                        alternatives = block.alternatives,
                        notEnoughContent = block.notEnoughContent,
                        fillInfo = block.fillInfo,
                    )
                }

                val updatedWorkout = BuilderWorkoutApiModel(
                    id = workout.id,
                    totalTime = workout.totalTime,
                    method = workout.method,
                    preview = workout.preview,
                    blocks = blocks,
                )

                return updatedWorkout
            } else {
                return workout
            }
        }
    }
}
