/*
 * Models a calorie-per-serving range that can be passed through a Parcel, plus a fixed catalogue
 * of four bands for filters.
 */
package tech.torravel.fitapps_meal_planner.domain.model.filter

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Data class equality compares all three fields, so a restored band equals its catalogue entry.
 */
@Parcelize
data class CaloriePerServing(
    val startValue: Int,
    val endValue: Int,
    val analyticKey: String,
) : Parcelable {
    companion object {
        /**
         * Neighbouring bands share an endpoint: 200 ends the first band and starts the second.
         */
        val allValues: List<CaloriePerServing> = listOf(
            CaloriePerServing(
                startValue = 0,
                endValue = 200,
                analyticKey = "calories_level_less_200",
            ),
            CaloriePerServing(
                startValue = 200,
                endValue = 400,
                analyticKey = "calories_level_less_200_400",
            ),
            CaloriePerServing(
                startValue = 400,
                endValue = 600,
                analyticKey = "calories_level_less_400_600",
            ),
            CaloriePerServing(
                startValue = 600,
                endValue = 800,
                analyticKey = "calories_level_less_600_800",
            ),
        )
    }
}
