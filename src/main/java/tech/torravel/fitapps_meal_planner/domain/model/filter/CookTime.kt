/*
 * Models a cooking-time range as a Parcelable value class and lists six fixed bands that time
 * filters choose from, each with its own analytics key.
 */
package tech.torravel.fitapps_meal_planner.domain.model.filter

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * endValue is nullable, and null marks a band with no upper limit, as the last catalogue entry
 * uses.
 */
@Parcelize
data class CookTime(
    val startValue: Int,
    val endValue: Int?,
    val analyticKey: String,
) : Parcelable {
    companion object {
        /**
         * Bands step 5-10, 10-20, 20-30, 30-45, 45-60, then 60 with no end, and each end equals
         * the next start.
         */
        val allValues: List<CookTime> = listOf(
            CookTime(
                startValue = 5,
                endValue = 10,
                analyticKey = "cook_time_5_10",
            ),
            CookTime(
                startValue = 10,
                endValue = 20,
                analyticKey = "cook_time_10_20",
            ),
            CookTime(
                startValue = 20,
                endValue = 30,
                analyticKey = "cook_time_20_30",
            ),
            CookTime(
                startValue = 30,
                endValue = 45,
                analyticKey = "cook_time_30_45",
            ),
            CookTime(
                startValue = 45,
                endValue = 60,
                analyticKey = "cook_time_45_60",
            ),
            CookTime(
                startValue = 60,
                endValue = null,
                analyticKey = "cook_time_60+",
            ),
        )
    }
}
