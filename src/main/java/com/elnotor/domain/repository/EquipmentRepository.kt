package com.elnotor.domain.repository

import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.domain.model.workout.EquipmentSelection
import com.elnotor.ui.workout.builder.equipments.EquipmentModel
import kotlinx.coroutines.flow.Flow

interface EquipmentRepository {
    suspend fun getEquips(): List<EquipmentModel>
    suspend fun getEquipsSelected(): List<EquipmentModel>
    /**
     * Each equipment with the workout methods it serves, as the server sends them.
     */
    suspend fun fetchEquipments(): List<Pair<EquipmentModel, List<WorkoutMethod>>>
    suspend fun updateEquipsAccordingWorkoutMethod(selectedEquips: ArrayList<EquipmentModel>, method: WorkoutMethod)
    /**
     * A null method means every stored equipment.
     */
    suspend fun getEquipsPerMethod(method: WorkoutMethod?): List<EquipmentModel>
    suspend fun fetchEquipsSelections(): EquipmentSelection?
    suspend fun saveEquipsSelection(id: Int, equips: List<EquipmentModel>)
    suspend fun createEquipsSelection(equips: List<EquipmentModel>)
    suspend fun getEquipNames(equipIds: List<Int>): Map<Int, String?>
    suspend fun updateEquips(equipments: List<EquipmentModel>)
    fun getEquipsSelectedPerMethodFlow(method: WorkoutMethod?): Flow<List<EquipmentModel>>

    suspend fun getSelectedEquipsForMethod(method: WorkoutMethod?): List<EquipmentModel> =
        getEquipsPerMethod(method)

    suspend fun saveEquipsForMethod(equips: List<EquipmentModel>, method: WorkoutMethod) =
        updateEquipsAccordingWorkoutMethod(ArrayList(equips), method)

    /**
     * Creates a selection on the server out of the stored equipment with the given ids.
     */
    suspend fun removeEquips(ids: List<Int>) =
        createEquipsSelection(getEquips().filter { it.id in ids })
}
