package tech.torravel.fitapps_meal_planner.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import tech.torravel.fitapps_database_helper.dao.BaseDao
import tech.torravel.fitapps_meal_planner.data.local.db.entity.recipes.RecipeEntity

@Dao
abstract class RecipeDao : BaseDao<RecipeEntity>() {

    /** [isFavourite] is 1 for a favourite and 0 otherwise. */
    @Query("UPDATE RecipeEntity SET isFavourite = :isFavourite WHERE id = :recipeId")
    abstract suspend fun updateFavourite(recipeId: Int, isFavourite: Int)

    /** The cached recipes with the given ids; ids with no cached recipe are left out. */
    @Query("SELECT * FROM RecipeEntity WHERE id IN (:ids)")
    abstract suspend fun getByIds(ids: List<Int>): List<RecipeEntity>

    @Query("DELETE FROM RecipeEntity")
    abstract suspend fun deleteAll()
}
