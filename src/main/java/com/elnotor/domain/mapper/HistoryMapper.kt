/*
 * Turns a WorkoutHistoryApi into one flat list of WorkoutHistory entries. map converts the main,
 * additional and activity workout lists separately, tags each entry with its WorkoutCategory, then
 * merges the three lists and sorts them by date. toWorkoutHistory builds the Workout and takes the
 * date from updatedAt.
 */
package com.elnotor.domain.mapper

import com.elnotor.data.network.model.WorkoutApiModel
import com.elnotor.data.network.model.WorkoutHistoryApi
import com.elnotor.domain.model.history.WorkoutHistory
import com.elnotor.domain.model.workout.Workout
import com.elnotor.domain.model.workout.WorkoutCategory
import tech.torravel.fitapps_arch.mapper.Mapper

class HistoryMapper : Mapper<WorkoutHistoryApi, List<WorkoutHistory>> {

    override fun map(from: WorkoutHistoryApi): List<WorkoutHistory> {

        val workouts = from.workouts.map { workout ->
            toWorkoutHistory(
                workout,
                WorkoutCategory.MAIN
            )
        }
        val additionalWorkouts = from.additionalWorkouts.map { workout ->
            toWorkoutHistory(workout, WorkoutCategory.ADDITIONAL)
        }
        val activityWorkouts =
            from.activity.map { workout ->
                toWorkoutHistory(workout, WorkoutCategory.ACTIVITY)
            }

        // The merge order is activity, then additional, then main; sortedBy is stable, so entries
        // with equal dates keep that order.
        val mainWorkouts = mutableListOf<WorkoutHistory>().apply {
            addAll(activityWorkouts)
            addAll(additionalWorkouts)
            addAll(workouts)
        }

        return mainWorkouts.sortedBy { it.date }
    }

    private fun toWorkoutHistory(
        from: WorkoutApiModel,
        workoutCategory: WorkoutCategory
    ): WorkoutHistory {
        return WorkoutHistory(
            workout = Workout(
                id = from.id,
                name = from.name,
                totalTime = from.totalTime,
                imgUrl = from.imgUrl,
                workoutTypeId = from.workoutTypeId
            ),
            source = workoutCategory,
            date = requireNotNull(from.updatedAt) {}
        )
    }
}
