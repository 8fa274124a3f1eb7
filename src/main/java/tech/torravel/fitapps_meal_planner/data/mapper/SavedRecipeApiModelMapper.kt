/*
 * Copies every field of a stored saved-recipe row into the API model one to one, so that local
 * saved recipes can be posted to the server; SavedRecipeEntityMapper does the reverse.
 */
package tech.torravel.fitapps_meal_planner.data.mapper

import tech.torravel.fitapps_arch.mapper.Mapper
import tech.torravel.fitapps_meal_planner.data.local.db.entity.recipes.SavedRecipeEntity
import tech.torravel.fitapps_meal_planner.data.network.model.SavedRecipeApiModel

/** A saved recipe row as the API model sent to the server. */
internal class SavedRecipeApiModelMapper : Mapper<SavedRecipeEntity, SavedRecipeApiModel> {

    /**
     * Every value passes through unchanged, createdAt included, so the server gets exactly what
     * the row holds.
     */
    override fun map(from: SavedRecipeEntity): SavedRecipeApiModel = SavedRecipeApiModel(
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
        createdAt = from.createdAt,
    )
}
