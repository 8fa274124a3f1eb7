/*
 * Holds a MealRepository and declares no operations of its own.
 */
package com.elnotor.domain.interactors.meal_plan

import com.elnotor.domain.repository.MealRepository

class GetUserMealSettingsFlowInteractor(
    val repository: MealRepository
)
