/*
 * Reads the equipment list from the repository's getEquips on the IO dispatcher.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.ui.workout.builder.equipments.EquipmentModel
import com.elnotor.domain.repository.EquipmentRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetEquipsSelectedInteractor(
    private val equipmentRepository: EquipmentRepository
) {
    /**
     * The caller resumes on its own context with the list, so any dispatcher may call it.
     */
    suspend operator fun invoke(): List<EquipmentModel> = withContext(Dispatchers.IO) {
        equipmentRepository.getEquips()
    }
}
