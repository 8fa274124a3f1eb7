/*
 * Copies a RecipeApiModel into a RecipeEntity field by field, without converting any value.
 * cookingLevel and updatedAt stay the API's strings, which RecipeMapper parses later, and the
 * nutrients object is rebuilt as a NutrientsPojo.
 */
package tech.torravel.fitapps_meal_planner.data.mapper

import tech.torravel.fitapps_arch.mapper.Mapper
import tech.torravel.fitapps_meal_planner.data.local.db.entity.recipes.NutrientsPojo
import tech.torravel.fitapps_meal_planner.data.local.db.entity.recipes.RecipeEntity
import tech.torravel.fitapps_meal_planner.data.network.model.RecipeApiModel

/** A recipe from the API as the row cached in the database. */
internal class RecipeEntityMapper : Mapper<RecipeApiModel, RecipeEntity> {

    /**
     * Named arguments tie each API field to its column, so a change to the constructor's parameter
     * order cannot mix values up.
     */
    override fun map(from: RecipeApiModel): RecipeEntity = RecipeEntity(
        id = from.id,
        name = from.name,
        serviceName = from.serviceName,
        cover = from.cover,
        mealType = from.mealType,
        cookingLevel = from.cookingLevel,
        cookingTime = from.cookingTime,
        defaultServingSize = from.defaultServingSize,
        isFavourite = from.isFavourite,
        updatedAt = from.updatedAt,
        nutrientsPojo = with(from.nutrients) {
            // Inside with, the bare names are the properties of the API's nutrients. Each of the
            // eight values goes to the field of the same name.
            NutrientsPojo(
                calories = calories,
                fat = fat,
                saturatedFat = saturatedFat,
                carbs = carbs,
                sugar = sugar,
                fibre = fibre,
                protein = protein,
                salt = salt,
            )
        },
        servingName = from.servingName,
        servingWeight = from.servingWeight,
        servingSize = from.servingSize,
        recommendedServingSize = from.recommendedServingSize,
    )
}
