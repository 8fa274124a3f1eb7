package com.elnotor.domain.interactors.workout

import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.repository.EquipmentRepository
import javax.inject.Inject

/**
 * Its only dependency, EquipmentRepository, is supplied through the constructor.
 */
class GetEquipmentNamesInteractor @Inject constructor(
    private val equipmentRepository: EquipmentRepository
) {
    /** The names of all equipment the exercises use, by equipment id. */
    suspend operator fun invoke(exercises: List<Exercise>): Map<Int, String?> =
        equipmentRepository.getEquipNames(exercises.flatMap { it.equipmentIds.orEmpty() }.distinct())
}
