package com.elnotor.domain.interactors.meal_plan

import com.elnotor.domain.repository.MealRepository

class GetReportRecipeReasonsInteractor(
    private val recipeRepository: MealRepository,
)
