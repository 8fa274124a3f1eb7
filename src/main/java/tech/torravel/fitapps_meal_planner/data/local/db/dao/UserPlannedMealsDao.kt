package tech.torravel.fitapps_meal_planner.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import tech.torravel.fitapps_database_helper.dao.BaseDao
import tech.torravel.fitapps_meal_planner.data.local.db.entity.plan.UserPlannedMealsEntity

@Dao
abstract class UserPlannedMealsDao : BaseDao<UserPlannedMealsEntity>() {

    /** The planned meals of [date] (ISO yyyy-MM-dd), each meal type's in position order. */
    @Query("SELECT * FROM UserPlannedMealsEntity WHERE date = :date ORDER BY mealType, position")
    abstract suspend fun getByDate(date: String): List<UserPlannedMealsEntity>

    @Query("DELETE FROM UserPlannedMealsEntity")
    abstract suspend fun deleteAll()
}
