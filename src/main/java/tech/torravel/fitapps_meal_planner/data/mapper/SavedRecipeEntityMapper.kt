/*
 * Turns a saved recipe from the API into its database row, the reverse of
 * SavedRecipeApiModelMapper.
 */
package tech.torravel.fitapps_meal_planner.data.mapper

import tech.torravel.fitapps_arch.mapper.Mapper
import tech.torravel.fitapps_meal_planner.data.local.db.entity.recipes.SavedRecipeEntity
import tech.torravel.fitapps_meal_planner.data.network.model.SavedRecipeApiModel

/** A saved recipe from the API as its database row; a missing creation date becomes empty. */
internal class SavedRecipeEntityMapper : Mapper<SavedRecipeApiModel, SavedRecipeEntity> {

    /**
     * Only createdAt is adjusted: the API may send it as null, and orEmpty() stores an empty
     * string instead, so the row never holds null there; every other field is copied as is.
     */
    override fun map(from: SavedRecipeApiModel): SavedRecipeEntity = SavedRecipeEntity(
        id = from.id,
        foodId = from.foodId,
        type = from.type,
        name = from.name,
        mealType = from.mealType,
        protein = from.protein,
        calories = from.calories,
        carbs = from.carbs,
        fat = from.fat,
        servings = from.servings,
        createdAt = from.createdAt.orEmpty(),
    )
}
