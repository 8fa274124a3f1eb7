package tech.torravel.fitapps_meal_planner.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import tech.torravel.fitapps_database_helper.dao.BaseDao
import tech.torravel.fitapps_meal_planner.data.local.db.entity.diets.DietEntity

@Dao
abstract class DietDao : BaseDao<DietEntity>() {

    /** The diet [dietId], now and after each change of the table. */
    @Query("SELECT * FROM DietEntity WHERE id = :dietId")
    abstract fun getActiveDiet(dietId: Int): Flow<DietEntity>
}
