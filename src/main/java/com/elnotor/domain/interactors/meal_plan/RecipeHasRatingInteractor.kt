package com.elnotor.domain.interactors.meal_plan

import com.elnotor.domain.repository.MealRepository

class RecipeHasRatingInteractor(
    private val repository: MealRepository
)
