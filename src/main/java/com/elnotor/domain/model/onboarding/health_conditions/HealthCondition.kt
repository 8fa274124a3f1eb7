/*
 * Lists the health conditions offered during onboarding, each with a server key, a title string
 * and an optional icon. The companion builds an ObOptionUiContentProvider that reads the title and
 * image for any entry straight from these fields. A screen can therefore render the options
 * through that provider without switching on the enum.
 */
package com.elnotor.domain.model.onboarding.health_conditions

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.elnotor.domain.model.onboarding.ObOptionUiContentProvider
import elnotor.workout.home.gym.abs.loseweight.R

enum class HealthCondition (
    @get:DrawableRes val apiKey: String,
    @get:StringRes val titleRes:Int,
    @get:DrawableRes val iconRes: Int?
) {
    /**
     * The apiKey is shorter than the entry name, so the key can't be derived from the constant
     * name.
     */
    HighBloodPressure(
        apiKey = "blood_pressure",
        titleRes = R.string.health_condition_high_blood_pressure,
        iconRes = R.drawable.ic_ob_health_conditions_high_blood_pressure
    ),
    HighCholesterol(
        apiKey = "cholesterol",
        titleRes = R.string.health_condition_high_cholesterol,
        iconRes = R.drawable.ic_ob_health_conditions_high_cholesterol
    ),
    HormonalDisorder(
        apiKey = "hormonal_disorder",
        titleRes = R.string.health_condition_hormonal_disorder,
        iconRes = R.drawable.ic_ob_health_conditions_hormonal_disorder
    ),
    HeartDisease(
        apiKey = "heart_disease",
        titleRes = R.string.health_condition_heart_disease,
        iconRes = R.drawable.ic_ob_health_conditions_heart_disease
    ),
    Diabetes(
        apiKey = "diabetes",
        titleRes = R.string.health_condition_diabetes,
        iconRes = R.drawable.ic_ob_health_conditions_diabetes
    ),
    /**
     * None is the only entry without an icon, so the provider's getImageRes returns null for it.
     */
    None(
        apiKey = "none",
        titleRes = R.string.health_condition_none,
        iconRes = null
    );

    companion object {
        /**
         * Each call returns a new object that holds no state of its own and only forwards to the
         * entry's fields.
         */
        fun getDefaultObOptionUiContentProvider(): ObOptionUiContentProvider<HealthCondition> =
            object : ObOptionUiContentProvider<HealthCondition> {
                override fun getImageRes(item: HealthCondition): Int? {
                    return item.iconRes
                }

                override fun getTitleRes(item: HealthCondition): Int {
                    return item.titleRes
                }
            }
    }
}
