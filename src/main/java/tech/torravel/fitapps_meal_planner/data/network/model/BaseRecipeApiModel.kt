package tech.torravel.fitapps_meal_planner.data.network.model

/** Common type of the recipe list item and the recipe detail from the API. */
internal abstract class BaseRecipeApiModel
