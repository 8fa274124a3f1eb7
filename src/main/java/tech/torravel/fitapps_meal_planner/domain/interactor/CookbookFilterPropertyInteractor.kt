/*
 * Reads and writes the cookbook filter as a property backed by the repository's prefs manager. A
 * read first tries the manager's cookbookFilter. If that throws, it takes the raw string under
 * "pref_cookbook_filter", parses it as Gson JSON into a FilterData, writes the result back through
 * cookbookFilter and reads again. A write goes straight to cookbookFilter.
 */
package tech.torravel.fitapps_meal_planner.domain.interactor

import com.google.gson.Gson
import com.google.gson.JsonObject
import tech.torravel.fitapps_arch.interactor.property.PropertyInteractor
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger
import tech.torravel.fitapps_meal_planner.data.repository.MealPlannerRepository
import tech.torravel.fitapps_meal_planner.domain.model.Meal
import tech.torravel.fitapps_meal_planner.domain.model.filter.CaloriePerServing
import tech.torravel.fitapps_meal_planner.domain.model.filter.CookLevel
import tech.torravel.fitapps_meal_planner.domain.model.filter.CookTime
import tech.torravel.fitapps_meal_planner.domain.model.filter.FilterData

class CookbookFilterPropertyInteractor(
    private val repository: MealPlannerRepository,
) : PropertyInteractor<FilterData> {

    /**
     * run makes prefs and cookbookFilter resolve on the prefs manager, both here and in set.
     */
    override fun get(): FilterData = repository.prefsManager.run {
        try {
            cookbookFilter
        } catch (e: Throwable) {
            // The stored value can't be read: parse the filter kept as Gson JSON and store it again
            val oldCookbookFilterStr = prefs.getString("pref_cookbook_filter", null)
            if (oldCookbookFilterStr != null) {
                val newFilterData = try {
                    val filterDataJson = Gson().fromJson(oldCookbookFilterStr, JsonObject::class.java)
                    // Only nameQuery and isFavorite may be absent. A missing isPlanOnly or list
                    // key makes the accessor throw, and the catch below handles it. Cook times and
                    // calories map old names to ranges: "FROM_45_TO_60" picks the CookTime with
                    // startValue 45, and "UNDER_200" picks the CaloriePerServing with endValue
                    // 200. Any other name throws IllegalArgumentException.
                    FilterData(
                        nameQuery = filterDataJson["nameQuery"]?.asString,
                        isFavorite = filterDataJson["isFavorite"]?.asBoolean,
                        isPlanOnly = filterDataJson["isPlanOnly"].asBoolean,
                        mealTypes = filterDataJson.get("mealTypes").asJsonArray
                            .map { it.asString }
                            .map { Meal.valueOf(it) },
                        cookTimes = filterDataJson.get("cookTimes").asJsonArray
                            .map { it.asString }
                            .map { v ->
                                when (v) {
                                    "MORE_60" -> CookTime.allValues.first { t -> t.startValue == 60 }
                                    "FROM_45_TO_60" -> CookTime.allValues.first { t -> t.startValue == 45 }
                                    "FROM_20_TO_30" -> CookTime.allValues.first { t -> t.startValue == 20 }
                                    "FROM_5_TO_10" -> CookTime.allValues.first { t -> t.startValue == 5 }
                                    "FROM_10_TO_20" -> CookTime.allValues.first { t -> t.startValue == 10 }
                                    "FROM_30_TO_45" -> CookTime.allValues.first { t -> t.startValue == 30 }
                                    else -> throw IllegalArgumentException("unknown cookTime enum $v")
                                }
                            },
                        cookLevels = filterDataJson.get("cookLevels").asJsonArray
                            .map { it.asString }
                            .map { CookLevel.valueOf(it) },
                        calories = filterDataJson.get("calories").asJsonArray
                            .map { it.asString }
                            .map { v ->
                                when (v) {
                                    "FROM_200_TO_400" -> CaloriePerServing.allValues.first { t -> t.endValue == 400 }
                                    "FROM_600_TO_800" -> CaloriePerServing.allValues.first { t -> t.endValue == 800 }
                                    "FROM_400TO_600" -> CaloriePerServing.allValues.first { t -> t.endValue == 600 }
                                    "UNDER_200" -> CaloriePerServing.allValues.first { t -> t.endValue == 200 }
                                    else -> throw IllegalArgumentException("unknown caloriePerServing $v")
                                }
                            },
                        allergens = filterDataJson.get("allergens").asJsonArray.map {
                            it.asString
                        }
                    )
                } catch (e: Exception) {
                    // Any failure while parsing is logged and replaced by a default FilterData, so
                    // a broken stored string is still overwritten.
                    GlobalExceptionLogger.log(e)
                    FilterData()
                }
                // Writes the converted or default filter back, so the read below sees it.
                cookbookFilter = newFilterData
            }
            // This read is outside the inner try, so an exception thrown here reaches the caller.
            cookbookFilter
        }
    }

    override fun set(value: FilterData) = repository.prefsManager.run {
        cookbookFilter = value
    }
}
