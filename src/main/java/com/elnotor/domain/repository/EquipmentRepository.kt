package com.elnotor.domain.repository

import com.elnotor.domain.model.enums.WorkoutMethod
import kotlinx.coroutines.flow.Flow

interface EquipmentRepository {
    suspend fun getEquips(): Result<List<Equipment>>
    suspend fun getEquipsSelected(): Result<List<Equipment>>
    suspend fun getSelectedEquipsForMethod(workoutMethod: WorkoutMethod): Result<List<Equipment>>
    suspend fun getAllEquipmentIds(): Result<List<Int>>
    /**
     * Ids are Int here, matching the ids returned by getAllEquipmentIds.
     */
    suspend fun getEquipsByIds(ids: List<Int>): Result<List<Equipment>>
    suspend fun updateEquips(equips: List<Equipment>): Result<Unit>
    suspend fun saveEquipsSelection(selectionId: Int, equips: List<Equipment>): Result<Unit>
    suspend fun removeEquips(equips: List<Equipment>): Result<Unit>
    suspend fun saveEquipsForMethod(equips: ArrayList<Equipment>, workoutMethod: WorkoutMethod): Result<Unit>
    suspend fun clearSelectedEquips(): Result<Unit>

    /**
     * Emits ids as a Set, so duplicate selections collapse into one entry.
     */
    fun getEquipsSelectedPerMethodFlow(workoutMethod: WorkoutMethod): Flow<Set<Int>>
}
