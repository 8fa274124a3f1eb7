/*
 * Returns RecipeRepository.getRecipeCategories() unchanged as the report reasons. execute
 * suspends, so call it from a coroutine.
 */
package com.elnotor.domain.interactors.meal_plan

import com.elnotor.domain.repository.RecipeRepository
import javax.inject.Inject

class GetReportRecipeReasonsInteractor @Inject constructor(
    private val recipeRepository: RecipeRepository,
) {
    suspend fun execute() = recipeRepository.getRecipeCategories()
}
