/*
 * Converts the API workload map into a UserWorkload keyed by WorkoutBodyPart, keeping each entry's
 * percent value.
 */
package com.elnotor.domain.mappers

import com.elnotor.ui.workout.builder.enums.WorkoutBodyPart
import com.elnotor.domain.model.user.UserWorkload
import com.elnotor.domain.model.workout.UserWorkloadApiModel
import tech.torravel.fitapps_arch.mapper.Mapper

class UserWorkloadApiMapper : Mapper<UserWorkloadApiModel, UserWorkload> {

    /**
     * The result follows the API map's entry order, since associate keeps insertion order.
     */
    override fun map(from: UserWorkloadApiModel): UserWorkload {
        // Keys matching no WorkoutBodyPart are dropped, so they cannot overwrite a known part.
        return UserWorkload(data = from.data.entries.filter { (key, _) ->
            WorkoutBodyPart.values().any { it.key == key }
        }.associate { (key, value) ->
            (WorkoutBodyPart.values().firstOrNull() { it.key == key }
                ?: WorkoutBodyPart.values()[0]) to value.percent
        })
    }

    /**
     * Delegates to map, so both give identical results.
     */
    fun buildUserWorkload(from: UserWorkloadApiModel): UserWorkload = map(from)
}
