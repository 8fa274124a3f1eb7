package tech.torravel.fitapps_meal_planner.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import tech.torravel.fitapps_database_helper.dao.BaseDao
import tech.torravel.fitapps_meal_planner.data.local.db.entity.diets.DietEntity

@Dao
abstract class DietDao : BaseDao<DietEntity>() {

    /** Inserts the new diets and updates the stored ones, all in one transaction. */
    @Transaction
    open suspend fun replaceDiets(diets: List<DietEntity>) {
        insertOrUpdateAll(diets)
    }

    /** Every diet, the active ones first, now and after each change of the table. */
    @Query("SELECT * FROM diets ORDER BY is_active DESC")
    abstract fun observeDiets(): Flow<List<DietEntity>>

    /** The diet [dietId], or null while it is not stored. */
    @Query("SELECT * FROM diets WHERE diet_id = :dietId")
    abstract fun observeDietById(dietId: Int): Flow<DietEntity?>

    /** The diet [dietId], now and after each change of the table, once it is stored. */
    fun getActiveDiet(dietId: Int): Flow<DietEntity> = observeDietById(dietId).filterNotNull()
}
