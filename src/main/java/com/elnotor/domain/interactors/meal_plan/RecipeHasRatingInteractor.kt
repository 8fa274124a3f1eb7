/*
 * Holds a RecipeRepository and declares no operations of its own.
 */
package com.elnotor.domain.interactors.meal_plan

import com.elnotor.domain.repository.RecipeRepository

class RecipeHasRatingInteractor(
    val repository: RecipeRepository
)
