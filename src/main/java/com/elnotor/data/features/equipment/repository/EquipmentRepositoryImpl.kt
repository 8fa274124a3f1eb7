/*
 * Connects a local equipment store with a remote equipment API and hands callers lists of
 * EquipmentModel. Remote equipment records are filtered and converted here. Stored entities are
 * converted through toEquipmentModel, either once or as a Flow mapped list by list. Writes go to
 * the local DAOs (equipment rows and equipment-to-method links) or to the server's equipment sets.
 * The body for those set requests is built from the equipment systemNames. The class holds no
 * state beyond its three injected collaborators.
 */
package com.elnotor.data.features.equipment.repository

import com.elnotor.data.db.dao.EquipWorkoutMethodDao
import com.elnotor.data.db.dao.EquipmentDao
import com.elnotor.data.db.entity.EquipToWorkoutMethodEntity
import com.elnotor.data.db.entity.EquipmentEntity
import com.elnotor.data.features.equipment.api.EquipmentApiService
import com.elnotor.data.features.equipment.model.EquipmentSelectionRequestApiModel
import com.elnotor.domain.model.enums.EquipmentCategory
import com.elnotor.domain.model.enums.EquipmentGroup
import com.elnotor.domain.model.enums.EquipmentPreset
import com.elnotor.domain.model.enums.TargetArea
import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.ui.workout.builder.equipments.EquipmentModel
import com.elnotor.domain.model.workout.EquipmentSelection
import com.elnotor.domain.repository.EquipmentRepository
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class EquipmentRepositoryImpl(
    private val equipmentDao: EquipmentDao,
    private val equipWorkoutMethodDao: EquipWorkoutMethodDao,
    private val apiService: EquipmentApiService
) : EquipmentRepository {

    override suspend fun getEquipsSelected(): List<EquipmentModel> {
        return equipmentDao.getSelected().map { it.toEquipmentModel() }
    }

    override suspend fun fetchEquipments(): List<Pair<EquipmentModel, List<WorkoutMethod>>> {
        val listEquipments = apiService.getEquipments()
        // Records hidden from the list or with no workout methods are dropped. Missing text fields
        // become empty strings. Target area and method keys that match no enum entry are skipped,
        // so a record with method keys [k1, k2] where only k1 matches keeps one method.
        return listEquipments.data.filter { it.showInList && !it.workoutMethods.isNullOrEmpty() }
            .map {
                // Every model built here starts unselected; the last constructor argument is
                // always false.
                EquipmentModel(
                    it.id,
                    it.systemName ?: "",
                    it.name ?: "",
                    it.nameEng ?: "",
                    it.targetAreas.mapNotNull { area -> TargetArea.findByKey(area) },
                    EquipmentCategory.findByKey(it.category),
                    it.preset.map { preset -> EquipmentPreset.findByKey(preset) },
                    it.preview ?: "",
                    EquipmentGroup.findByKey(it.group),
                    false
                ) to it.workoutMethods.orEmpty().mapNotNull { key -> WorkoutMethod.entries.find { m -> m.key == key } }
            }
    }

    override suspend fun updateEquipsAccordingWorkoutMethod(selectedEquips: ArrayList<EquipmentModel>, method: WorkoutMethod) {
        selectedEquips.forEach {
            // Writes one link row per selected equipment, pairing its id with method.id. An empty
            // list writes nothing.
            equipWorkoutMethodDao.insertOrUpdate(EquipToWorkoutMethodEntity(it.id, method.id))
        }
    }

    override suspend fun getEquipsPerMethod(method: WorkoutMethod?): List<EquipmentModel> {
        // A null method returns all stored equipment. Otherwise the DAO is queried with method.id.
        return (if(method != null) equipmentDao.getById(method.id) else equipmentDao.getAll()).map { it.toEquipmentModel() }
    }

    override suspend fun fetchEquipsSelections(): EquipmentSelection? {
        val sets = apiService.getEquipmentSets()
        // Prefers the set flagged default and falls back to the first set. An empty response
        // yields null.
        val res = sets.firstOrNull { it.isDefault } ?: sets.firstOrNull()
        return res?.let { EquipmentSelection(it.id, it.name, it.isDefault, it.items) }
    }

    override suspend fun getEquips(): List<EquipmentModel> {
        return equipmentDao.getAll().map { it.toEquipmentModel() }
    }

    override suspend fun saveEquipsSelection(id: Int, equips: List<EquipmentModel>) {
        apiService.updateEquipmentSet(id, equips.toEquipmentSelectionRequestApiModel())
    }

    override suspend fun getEquipNames(equipIds: List<Int>): Map<Int, String?> {
        // If the DAO returns the same id twice, toMap keeps the last name. Ids with no stored row
        // are simply absent from the map.
        return equipmentDao.getByIds(equipIds).map { it.equipmentId to it.name }.toMap()
    }

    override fun getEquipsSelectedPerMethodFlow(method: WorkoutMethod?): Flow<List<EquipmentModel>> {
        // Same choice as getEquipsPerMethod, but as a Flow where each emitted list is converted
        // item by item.
        return if (method != null) {
            equipmentDao.observeById(method.id)
        } else {
            equipmentDao.observeAll()
        }.map { it.map { item -> item.toEquipmentModel() } }

    }
    override suspend fun createEquipsSelection(equips: List<EquipmentModel>) {
        apiService.createEquipmentSet(equips.toEquipmentSelectionRequestApiModel())
    }

    override suspend fun updateEquips(equipments: List<EquipmentModel>) {
        equipmentDao.insertOrUpdateAll(equipments.map {
            // Target areas and the group are stored by their keys. Category, presets and the
            // selection flag are copied as they are.
            EquipmentEntity(
                it.id,
                it.systemName,
                it.name,
                it.nameEng,
                it.category,
                it.preview,
                it.targetAreas.map { area -> area.key },
                it.equipmentPresets,
                it.equipmentGroup.key,
                it.isSelected
            )
        })
    }

    private fun List<EquipmentModel>.toEquipmentSelectionRequestApiModel(): EquipmentSelectionRequestApiModel {
        // Create and update both send this same body: null and true as the first two fields, then
        // the systemName of each equipment in list order.
        return EquipmentSelectionRequestApiModel(
            null,
            true,
            map { it.systemName }
        )
    }
}
