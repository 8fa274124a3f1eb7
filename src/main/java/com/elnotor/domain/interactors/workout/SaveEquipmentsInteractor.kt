/*
 * Saves the user's equipment selection. Each item in the full list is marked selected only when
 * its name is among the recently added ones. An article sync then runs for each added item, the
 * rebuilt list is stored, an upload-needed flag is raised, and an upload job is scheduled.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.interactors.edutainment.TrySyncPlanCardEdutainmentArticlesInteractor
import com.elnotor.domain.model.edutainment.EdutainmentTrigger
import com.elnotor.ui.workout.builder.equipments.EquipmentModel
import com.elnotor.domain.prefsmanagers.PrefsManager
import com.elnotor.domain.repository.EquipmentRepository
import com.elnotor.domain.repository.WorkManagerHelper
import tech.torravel.fitapps_core_android.data_store.set

class SaveEquipmentsInteractor(
    private val equipmentRepository: EquipmentRepository,
    private val prefsManager: PrefsManager,
    private val syncEdutainmentArticlesInteractor: TrySyncPlanCardEdutainmentArticlesInteractor,
    private val workManagerHelper: WorkManagerHelper,
) {
    suspend operator fun invoke(recentlyAddedEquipments: Set<EquipmentModel>, allEquipments: List<EquipmentModel>) {
        val newSelectedEquipNames = recentlyAddedEquipments.map { it.name }
        // Matching is by name, so every item missing from recentlyAddedEquipments is stored
        // unselected; for example, names {A} over the list A, B give A selected and B not.
        val newSelectedEquips = allEquipments.map { equip ->
            equip.copy(isSelected = newSelectedEquipNames.contains(equip.name))
        }
        syncEdutainmentArticles(recentlyAddedEquipments)
        equipmentRepository.updateEquips(newSelectedEquips)
        // The flag is raised before the upload job is scheduled.
        prefsManager.equipsSelectionUploadNeeded.set(true)
        workManagerHelper.scheduleUploadEquipSelections()
    }

    private suspend fun syncEdutainmentArticles(recentlyAddedEquipments: Set<EquipmentModel>) {
        // One EquipmentAdded trigger is made per added item and synced one after another; an empty
        // set syncs nothing.
        recentlyAddedEquipments.map { equipment ->
            EdutainmentTrigger.EquipmentAdded(equipment.name)
        }.forEach { equipment ->
            syncEdutainmentArticlesInteractor(equipment)
        }
    }
}
