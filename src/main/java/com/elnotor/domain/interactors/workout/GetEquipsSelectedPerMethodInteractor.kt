/*
 * Passes the workout method, null included, straight to the equipment repository and returns its
 * flow unchanged, with no mapping or dispatcher switch.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.domain.repository.EquipmentRepository
import com.elnotor.ui.workout.builder.equipments.EquipmentModel
import kotlinx.coroutines.flow.Flow

/**
 * Keeps no state; each invoke call delegates to the repository again.
 */
class GetEquipsSelectedPerMethodInteractor(
    private val equipmentRepository: EquipmentRepository
) {

    /** The equipment selected for [method], now and after each change. */
    operator fun invoke(method: WorkoutMethod?): Flow<List<EquipmentModel>> =
        equipmentRepository.getEquipsSelectedPerMethodFlow(method)
}
