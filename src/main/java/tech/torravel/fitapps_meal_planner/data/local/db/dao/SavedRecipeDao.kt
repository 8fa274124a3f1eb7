/*
 * Room DAO for saved recipes: it keeps the writes it inherits from BaseDao and adds one query that
 * deletes every saved recipe whose id is in a list.
 */
package tech.torravel.fitapps_meal_planner.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import tech.torravel.fitapps_database_helper.dao.BaseDao
import tech.torravel.fitapps_meal_planner.data.local.db.entity.recipes.SavedRecipeEntity

@Dao
abstract class SavedRecipeDao : BaseDao<SavedRecipeEntity>() {

    @Query("DELETE FROM SavedRecipeEntity WHERE id IN (:ids)")
    abstract suspend fun deleteByIds(ids: List<String>)
}
