package com.elnotor.domain.interactors.meal_plan

import com.elnotor.domain.repository.RecipeRepository

class GetReportRecipeReasonsInteractor(
    private val recipeRepository: RecipeRepository,
) {
    suspend fun execute() = recipeRepository.getRecipeCategories()
}
