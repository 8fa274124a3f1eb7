package tech.torravel.fitapps_meal_planner.domain.model

/**
 * Common base type of the ingredient models; code that handles any ingredient takes this type.
 */
abstract class BaseIngredient
