/*
 * Declares a Room DAO for recipe ratings, inheriting BaseDao members and adding a nullable lookup
 * by recipe id.
 */
package com.elnotor.data.local.db.dao

import androidx.room.Dao
import com.elnotor.data.local.db.entity.RecipeRatingEntity
import tech.torravel.fitapps_database_helper.dao.BaseDao

@Dao
abstract class RecipeRatingDao : BaseDao<RecipeRatingEntity>() {
    abstract suspend fun getByRecipeId(recipeId: Int): RecipeRatingEntity?
}
