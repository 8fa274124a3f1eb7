/*
 * Copies five fields of a WorkoutApiModel one-to-one into a domain Workout; HistoryMapper builds
 * the same Workout inline instead of calling this.
 */
package com.elnotor.domain.mapper

import com.elnotor.data.network.model.WorkoutApiModel
import com.elnotor.domain.model.workout.Workout
import tech.torravel.fitapps_arch.mapper.Mapper

class WorkoutMapper : Mapper<WorkoutApiModel, Workout> {

    override fun map(from: WorkoutApiModel): Workout {
        return Workout(
            id = from.id,
            name = from.name,
            totalTime = from.totalTime,
            imgUrl = from.imgUrl,
            workoutTypeId = from.workoutTypeId
        )
    }
}
