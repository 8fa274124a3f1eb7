package tech.torravel.fitapps_meal_planner.data.network.model

/**
 * One cooking step of a recipe detail; the app counts the steps and reads none of their fields.
 */
internal class CookingStepApiModel
