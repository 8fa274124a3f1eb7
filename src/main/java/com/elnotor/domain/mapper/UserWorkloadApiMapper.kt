/*
 * Converts the network workload map into UserWorkload, keyed by WorkoutBodyPart and holding each
 * entry's percent.
 */
package com.elnotor.domain.mapper

import com.elnotor.data.network.model.UserWorkloadApiModel
import com.elnotor.domain.model.user.UserWorkload
import com.elnotor.ui.workout.builder.enums.WorkoutBodyPart
import tech.torravel.fitapps_arch.mapper.Mapper

class UserWorkloadApiMapper : Mapper<UserWorkloadApiModel, UserWorkload> {

    override fun map(from: UserWorkloadApiModel): UserWorkload {
        // Entries are first filtered to keys that some WorkoutBodyPart declares, so unknown keys
        // are dropped rather than failing. Each remaining key is then replaced by the first body
        // part with that key, and each value is reduced to its percent field. An empty input map
        // gives an empty workloads map.
        return UserWorkload(
            workloads = from.workloads.filterKeys { key ->
                WorkoutBodyPart.entries.any { bodyPart -> bodyPart.key == key }
            }.mapKeys {
                WorkoutBodyPart.entries.firstOrNull { bodyPart -> bodyPart.key == it.key }
                    ?: WorkoutBodyPart.entries[0]
            }.mapValues { it.value.percent }
        )
    }
}
