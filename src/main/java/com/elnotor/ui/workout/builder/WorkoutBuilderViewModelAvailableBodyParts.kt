package com.elnotor.ui.workout.builder

import com.elnotor.ui.workout.builder.enums.WorkoutBodyPart
import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.ui.workout.builder.equipments.EquipmentModel

// The equipment list only triggers recomputation; the result depends on the method and edit mode.
internal suspend fun WorkoutBuilderViewModel.availableBodyParts(equips: List<EquipmentModel>, method: WorkoutMethod): List<WorkoutBodyPart> {
    val bodyParts = availableBodyPartsForSelectedEquipsInteractor.getAvailableBodyParts(method, isEditMode)
    return bodyParts
}
