package tech.torravel.fitapps_meal_planner.data.network.model

/** Common type of the API's recipe ingredients. */
internal abstract class BaseIngredientApiModel
