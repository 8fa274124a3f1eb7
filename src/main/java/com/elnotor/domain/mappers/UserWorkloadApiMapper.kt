package com.elnotor.domain.mappers

import com.elnotor.ui.workout.builder.enums.WorkoutBodyPart
import com.elnotor.domain.model.user.UserWorkload
import com.elnotor.domain.model.workout.UserWorkloadApiModel
import tech.torravel.fitapps_arch.mapper.Mapper

class UserWorkloadApiMapper : Mapper<UserWorkloadApiModel, UserWorkload> {

    override fun map(from: UserWorkloadApiModel): UserWorkload {
        // Unknown keys fall back to the first WorkoutBodyPart; when several collide, associate
        // keeps the last value.
        return UserWorkload(data = from.data.entries.associate { (key, value) ->
            (WorkoutBodyPart.values().firstOrNull() { it.key == key }
                ?: WorkoutBodyPart.values()[0]) to value.percent
        })
    }

    fun buildUserWorkload(from: UserWorkloadApiModel): UserWorkload = map(from)
}
