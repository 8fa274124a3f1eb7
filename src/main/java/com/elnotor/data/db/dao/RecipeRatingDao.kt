/*
 * Room DAO for RecipeRatingEntity that adds a nullable suspend lookup by recipe id to BaseDao.
 */
package com.elnotor.data.db.dao

import androidx.room.Dao
import com.elnotor.data.db.entity.RecipeRatingEntity
import tech.torravel.fitapps_database_helper.dao.BaseDao

@Dao
abstract class RecipeRatingDao : BaseDao<RecipeRatingEntity>() {
    abstract suspend fun getByRecipeId(recipeId: Int): RecipeRatingEntity?
}
