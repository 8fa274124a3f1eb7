/*
 * Loads the reasons for reporting a recipe from the repository and converts them with the mapper.
 */
package com.elnotor.domain.interactors.recipe

import com.elnotor.data.repository.RecipeRepository
import com.elnotor.domain.mapper.ReportRecipeReasonMapper

class GetReportRecipeReasonsInteractor(
    private val recipeRepository: RecipeRepository,
    private val reportRecipeReasonMapper: ReportRecipeReasonMapper
) {
    /**
     * Awaits the repository call, then hands its result to the mapper; exceptions reach the
     * caller.
     */
    suspend operator fun invoke() = reportRecipeReasonMapper.map(
        recipeRepository.getReportRecipeReasons()
    )
}
