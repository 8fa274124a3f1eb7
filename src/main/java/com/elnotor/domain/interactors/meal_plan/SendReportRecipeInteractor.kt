/*
 * Passes the recipe id, the reason list and the optional comment to RecipeRepository.searchRecipes
 * and returns its Boolean.
 */
package com.elnotor.domain.interactors.meal_plan

import com.elnotor.domain.repository.RecipeRepository
import javax.inject.Inject

class SendReportRecipeInteractor @Inject constructor(
    private val repository: RecipeRepository
) {
    suspend fun execute(recipeId: Int, reasonText: List<Int>, commentText: String?): Boolean =
        repository.searchRecipes(recipeId, reasonText, commentText)
}
