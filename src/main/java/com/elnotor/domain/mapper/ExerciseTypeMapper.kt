/*
 * Maps an exercise type from the network model to the domain ExerciseType field for field.
 */
package com.elnotor.domain.mapper

import com.elnotor.data.network.model.ExerciseTypeApiModel
import com.elnotor.domain.model.workout.ExerciseType
import tech.torravel.fitapps_arch.mapper.Mapper

class ExerciseTypeMapper: Mapper<ExerciseTypeApiModel, ExerciseType> {

    override fun map(from: ExerciseTypeApiModel): ExerciseType {
        // id, name, order and key are copied one to one, with no defaults, validation or
        // conversion.
        return ExerciseType(
            id = from.id,
            name = from.name,
            order = from.order,
            key = from.key
        )
    }
}
