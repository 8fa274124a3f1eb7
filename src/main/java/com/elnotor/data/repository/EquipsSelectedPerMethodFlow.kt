/*
 * Converts each list of equipment entities emitted upstream into a list of equipment models,
 * wrapping every entity in EquipmentEntityParam for the repository's equipment mapper.
 */
package com.elnotor.data.repository

import com.elnotor.data.db.entity.EquipmentEntity
import com.elnotor.data.local.db.mapper.EquipmentEntityParam
import com.elnotor.ui.workout.builder.equipments.EquipmentModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class EquipsSelectedPerMethodFlow(
    private val flow: Flow<List<EquipmentEntity>>,
    private val repository: WorkoutsRepositoryImpl
): Flow<List<EquipmentModel>> {
    override suspend fun collect(collector: FlowCollector<List<EquipmentModel>>) {
        // Each new upstream list is converted in full at emission time, and its element order is
        // kept.
        flow.map { equips ->
            equips.map { equip -> repository.equipMapper.mapToEquipmentModel(
                EquipmentEntityParam(equip)
            ) }
        }.collect(collector)
    }
}
