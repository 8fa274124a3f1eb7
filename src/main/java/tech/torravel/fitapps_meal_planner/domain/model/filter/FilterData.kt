/*
 * Holds every recipe filter choice in one value that can go in a Parcel or through Gson as JSON.
 */
package tech.torravel.fitapps_meal_planner.domain.model.filter

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import tech.torravel.fitapps_meal_planner.domain.model.Meal

/**
 * SerializedName keeps the JSON keys fixed to these strings even if the properties are renamed.
 */
@Parcelize
data class FilterData(
    @SerializedName("nameQuery") val nameQuery: String?,
    @SerializedName("isFavorite") val isFavorite: Boolean?,
    @SerializedName("isPlanOnly") val isPlanOnly: Boolean,
    @SerializedName("mealTypes") val mealTypes: List<Meal>,
    @SerializedName("cookTimes") val cookTimes: List<CookTime>,
    @SerializedName("cookLevels") val cookLevels: List<CookLevel>,
    @SerializedName("calories") val calories: List<CaloriePerServing>,
    @SerializedName("allergens") val allergens: List<String>,
) : Parcelable {
    /**
     * Builds a blank filter with no name query, isFavorite false rather than null, and every list
     * empty.
     */
    constructor() : this(
        nameQuery = null,
        isFavorite = false,
        isPlanOnly = false,
        mealTypes = emptyList(),
        cookTimes = emptyList(),
        cookLevels = emptyList(),
        calories = emptyList(),
        allergens = emptyList(),
    )
}
