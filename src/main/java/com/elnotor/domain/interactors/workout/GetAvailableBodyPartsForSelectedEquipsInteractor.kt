package com.elnotor.domain.interactors.workout

import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.ui.workout.builder.enums.WorkoutBodyPart
import com.elnotor.ui.workout.builder.equipments.EquipmentModel
import javax.inject.Inject

/**
 * The body parts a workout of [WorkoutMethod] can target with the selected equipment, in sort
 * order. Bodyweight parts are always there; a part that needs equipment is offered when the
 * equipment trains at least one of its target areas.
 */
class GetAvailableBodyPartsForSelectedEquipsInteractor @Inject constructor() {

    operator fun invoke(equips: List<EquipmentModel>, method: WorkoutMethod): List<WorkoutBodyPart> {
        val bodyweightParts = if (method == WorkoutMethod.CARDIO_CIRCUIT) {
            WorkoutBodyPart.defaultBodyWeightPartsCardio
        } else {
            WorkoutBodyPart.defaultBodyWeightParts
        }
        val trainedAreas = equips.flatMap { it.targetAreas }.toSet()
        val equipmentParts = if (trainedAreas.isEmpty()) emptyList() else WorkoutBodyPart.entries.filter { part ->
            part != WorkoutBodyPart.EMPTY && part.targetAreas.any { it in trainedAreas }
        }
        return (bodyweightParts + equipmentParts)
            .distinct()
            // The body parts list the builder's own method enum, matched here by key.
            .filter { part -> part.workoutMethods.any { it.key == method.key } }
            .sortedBy { it.sortOrder }
    }
}
