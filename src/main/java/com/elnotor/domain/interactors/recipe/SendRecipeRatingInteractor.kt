/*
 * Holds a RecipeRepository given at construction and declares no other members.
 */
package com.elnotor.domain.interactors.recipe

import com.elnotor.domain.repository.RecipeRepository

class SendRecipeRatingInteractor(private val repository: RecipeRepository)
