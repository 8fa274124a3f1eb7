package com.elnotor.domain.interactors.meal_plan

import com.elnotor.domain.repository.RecipeRepository

class SendReportRecipeInteractor(
    private val repository: RecipeRepository
) {
    suspend fun execute(recipeId: Int, reasonText: List<Int>, commentText: String?): Boolean =
        repository.searchRecipes(recipeId, reasonText, commentText)
}
