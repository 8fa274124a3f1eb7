/*
 * Reads a RecipeEntity, as RecipeEntityMapper caches it, back into a domain Recipe. The stored
 * strings for cooking level and update time become a CookLevel and a LocalDateTime, and the other
 * fields are copied as they are.
 */
package tech.torravel.fitapps_meal_planner.data.mapper

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import tech.torravel.fitapps_arch.mapper.Mapper
import tech.torravel.fitapps_meal_planner.data.local.db.entity.recipes.RecipeEntity
import tech.torravel.fitapps_meal_planner.domain.model.Nutrients
import tech.torravel.fitapps_meal_planner.domain.model.Recipe
import tech.torravel.fitapps_meal_planner.domain.model.filter.CookLevel

/**
 * A cached recipe row as the domain recipe. The cooking level is matched by its key, and an
 * unknown key reads as EASY; updatedAt is the ISO date-time the API sent.
 */
internal class RecipeMapper : Mapper<RecipeEntity, Recipe> {

    /**
     * CookLevel.entries is scanned in declaration order, and the first entry whose key equals
     * cookingLevel wins. LocalDateTime.parse throws DateTimeParseException on text that
     * ISO_DATE_TIME rejects, which fails the whole map. An offset or zone in the text is accepted
     * and then dropped, keeping the local time as written.
     */
    override fun map(from: RecipeEntity): Recipe = Recipe(
        id = from.id,
        name = from.name,
        serviceName = from.serviceName,
        cover = from.cover,
        mealType = from.mealType,
        cookLevel = CookLevel.entries.firstOrNull { it.key == from.cookingLevel } ?: CookLevel.EASY,
        cookingTimeMinutes = from.cookingTime,
        defaultServingSize = from.defaultServingSize,
        nutrients = with(from.nutrientsPojo) {
            // The stored NutrientsPojo becomes the domain Nutrients, with each of the eight values
            // passed by name.
            Nutrients(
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
        isFavourite = from.isFavourite,
        updatedAt = LocalDateTime.parse(from.updatedAt, DateTimeFormatter.ISO_DATE_TIME),
        servingName = from.servingName,
        servingWeight = from.servingWeight,
        servingSize = from.servingSize,
        recommendedServingSize = from.recommendedServingSize,
    )
}
