/*
 * Declares meal storage by date and by meal id; each call except getMealSettings returns a Result,
 * so callers read success or failure from the value.
 */
package com.elnotor.domain.repository

import java.time.LocalDate
import tech.torravel.fitapps_meal_planner.domain.model.Ingredient
import tech.torravel.fitapps_meal_planner.domain.model.Meal

interface MealRepository {

    suspend fun getMeals(): Result<List<Meal>>
    suspend fun getMealsForDate(date: LocalDate): Result<List<Meal>>
    /**
     * The meals must come as an ArrayList, so callers convert other lists first.
     */
    suspend fun saveMeals(date: LocalDate, meals: ArrayList<Meal>): Result<Unit>
    suspend fun deleteMeal(mealId: Int): Result<Unit>
    suspend fun updateMealStatus(mealId: Int, statusCode: Int): Result<Unit>
    suspend fun addMealIngredients(mealId: Int, ingredients: List<Ingredient>, userNote: String): Result<Unit>

    /** The keys of the meals shown in the plan on the date. */
    suspend fun getMealSettings(date: LocalDate): List<String>

}
