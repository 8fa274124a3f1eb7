/*
 * Implements RecipeRepository over the meal-planner API and a local rating table. Reasons and
 * reports go straight to the server. Ratings are posted first and stored through RecipeRatingDao
 * only on success. getRecipeById then reads that table to tell whether a rating is held.
 */
package com.elnotor.data.meal_plan.repository

import com.elnotor.data.db.dao.RecipeRatingDao
import com.elnotor.data.db.entity.RecipeRatingEntity
import com.elnotor.data.meal_plan.model.RateRecipeRequest
import com.elnotor.data.meal_plan.model.ReportRecipeRequest
import com.elnotor.data.meal_plan.network.MealPlanApiService
import com.elnotor.domain.interactors.recipe.ReportRecipeReasonApiModel
import com.elnotor.domain.repository.RecipeRepository
import javax.inject.Singleton

@Singleton
class RecipeRepositoryImpl(
    private val recipeRatingDao: RecipeRatingDao,
    private val apiService: MealPlanApiService
) : RecipeRepository {

    override suspend fun getRecipeCategories(): List<ReportRecipeReasonApiModel> {
        return apiService.getReportReasons()
    }

    /**
     * A non-2xx reply returns false and writes nothing, while network exceptions propagate to the
     * caller.
     */
    override suspend fun getRecipesPage(recipeId: Int, rating: Int): Boolean {
        val response = apiService.rateRecipe(recipeId, RateRecipeRequest(rating))
        if (!response.isSuccessful) return false
        // Store the rating locally only after the server accepted it
        recipeRatingDao.insert(RecipeRatingEntity(recipeId, rating))
        return true
    }

    /**
     * Success is judged only by the HTTP status, and nothing is stored locally.
     */
    override suspend fun searchRecipes(recipeId: Int, reasons: List<Int>, otherComment: String?): Boolean {
        val response = apiService.reportRecipe(recipeId, ReportRecipeRequest(reasons, otherComment))
        return response.isSuccessful
    }

    /**
     * Reads only the local table and makes no network call.
     */
    override suspend fun getRecipeById(recipeId: Int): Boolean {
        return recipeRatingDao.getByRecipeId(recipeId) != null
    }
}
