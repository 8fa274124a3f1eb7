/*
 * Sends recipe ratings and reports to the API and records locally which recipes were rated. A
 * rating is saved to the database only after a successful response, and that record is what
 * recipeHasRating checks.
 */
package com.elnotor.data.repository

import com.elnotor.data.local.db.PersistenceDatabase
import com.elnotor.data.local.db.entity.RecipeRatingEntity
import com.elnotor.data.network.ApiService
import com.elnotor.data.network.request.RateRecipeRequest
import com.elnotor.data.network.request.ReportRecipeRequest
import javax.inject.Singleton

@Singleton
class RecipeRepository(
    private val database: PersistenceDatabase,
    private val apiService: ApiService
) {
    /**
     * Returns true once any rating is stored for the id, whatever its value.
     */
    suspend fun recipeHasRating(id: Int): Boolean {
        return database.recipeRatingDao().getById(id) != null
    }

    suspend fun sendRecipeRating(id: Int, rating: Int): Boolean {
        val response = apiService.rateRecipe(id, RateRecipeRequest(rating))
        return if (response.isSuccessful) {
            database.recipeRatingDao().save(RecipeRatingEntity(id, rating))
            true
        } else false
    }

    /**
     * Reports are not stored locally. The result is only whether the HTTP response was successful.
     */
    suspend fun sendReportRecipe(id: Int, comment: String, reasons: List<Reason>): Boolean {
        return apiService.reportRecipe(id, ReportRecipeRequest(
            comment = comment,
            reasons = reasons
        )).isSuccessful
    }
}
