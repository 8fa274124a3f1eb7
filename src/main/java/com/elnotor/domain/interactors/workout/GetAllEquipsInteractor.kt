/*
 * Loads the equipment list from EquipmentRepository with the call moved onto Dispatchers.IO. The
 * caller suspends until the list is returned.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.repository.EquipmentRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Every equipment the app knows, selected or not.
 */
class GetAllEquipsInteractor @Inject constructor(
    val equipmentRepository: EquipmentRepository,
) {
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        equipmentRepository.getEquips()
    }
}
