package com.elnotor.domain.interactors.workout

import com.elnotor.domain.repository.EquipmentRepository

/**
 * Its only dependency, EquipmentRepository, is supplied through the constructor.
 */
class GetEquipmentNamesInteractor(
    private val equipmentRepository: EquipmentRepository
)
