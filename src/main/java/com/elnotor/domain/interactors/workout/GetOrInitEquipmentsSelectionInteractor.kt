package com.elnotor.domain.interactors.workout

import com.elnotor.domain.model.workout.EquipmentSelection
import com.elnotor.domain.prefsmanagers.PrefsManager
import com.elnotor.domain.repository.EquipmentRepository

class GetOrInitEquipmentsSelectionInteractor(
    private val repository: EquipmentRepository,
    private val prefsManager: PrefsManager
) {

    /**
     * Reads the current selection via fetchEquipsSelections and, when one is returned, stores its id
     * in defaultEquipsSelection; a null result leaves the preference unchanged.
     */
    suspend fun fetchDefaultEquipsSelections(): EquipmentSelection? {
        val equips = repository.fetchEquipsSelections()
        equips?.let { prefsManager.defaultEquipsSelectionId.set(it.id) }
        return equips
    }
    /**
     * Returns an existing selection directly; otherwise calls removeEquips with defaultWorkoutIds
     * and reads once more, so the result can still be null.
     */
    suspend operator fun invoke(defaultWorkoutIds: List<Int>): EquipmentSelection? {
        var selection = fetchDefaultEquipsSelections()
        if (selection != null) {
            return selection
        } else {
            // Nothing stored yet: initialise from the given ids, then read again
            repository.removeEquips(defaultWorkoutIds)
            return fetchDefaultEquipsSelections()
        }

    }
}
