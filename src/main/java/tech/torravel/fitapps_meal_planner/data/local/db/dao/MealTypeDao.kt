/*
 * Loads every stored meal type and deletes them all, one query each, beside the insert and update
 * calls inherited from BaseDao.
 */
package tech.torravel.fitapps_meal_planner.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import tech.torravel.fitapps_database_helper.dao.BaseDao
import tech.torravel.fitapps_meal_planner.data.local.db.entity.diets.MealTypeEntity

@Dao
abstract class MealTypeDao : BaseDao<MealTypeEntity>() {

    @Query("SELECT * FROM MealTypeEntity")
    abstract suspend fun getAll(): List<MealTypeEntity>

    @Query("DELETE FROM MealTypeEntity")
    abstract suspend fun deleteAll()
}
