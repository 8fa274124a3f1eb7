/*
 * Holds user profile data, defaulting to null gender, zero age and zero BMI.
 */
package tech.torravel.fitapps_analytics.billing_analytic.model

data class AnalyticsUser(
    val gender: Gender? = null,
    val age: Int = 0,
    val bmi: Float = 0f
) {
    enum class Gender(val key: String) {
        MALE("male"),
        FEMALE("female"),
        OTHER("other")
    }
}
