package com.elnotor.domain.repository

import com.elnotor.domain.interactors.recipe.ReportRecipeReasonApiModel

interface RecipeRepository {
    suspend fun getRecipeCategories(): List<ReportRecipeReasonApiModel>
    suspend fun getRecipesPage(recipeId: Int, rating: Int): Boolean
    /**
     * Sends a report for recipeId with the chosen reason ids and an optional comment.
     */
    suspend fun searchRecipes(recipeId: Int, reasons: List<Int>, otherComment: String?): Boolean
    suspend fun getRecipeById(recipeId: Int): Boolean

    /** True when a rating of recipeId is stored. */
    suspend fun hasRating(recipeId: Int): Boolean = getRecipeById(recipeId)

    /** Sends the rating; true when the server accepted it. */
    suspend fun sendRating(recipeId: Int, rating: Int): Boolean = getRecipesPage(recipeId, rating)
}
