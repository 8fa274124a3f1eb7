/*
 * Holds the user profile sent to analytics: gender, age, BMI and an optional email, with equality
 * and hashing over all four fields.
 */
package tech.torravel.fitapps_analytics.features.billing.model

import tech.torravel.fitapps_core.enums.EnumWithKey

class AnalyticsUser(
    val gender: Gender,
    val age: Int,
    val bmi: Float,
    val email: String?
) {

    /**
     * Each gender carries two strings: key, which EnumWithKey requires, and a separate fbKey.
     */
    enum class Gender(override val key: String, val fbKey: String) : EnumWithKey {
        MALE("male", "m"),
        FEMALE("female", "f"),
        OTHER("other", "")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnalyticsUser) return false

        if (gender != other.gender) return false
        if (age != other.age) return false
        // Float.compareTo treats NaN as equal to itself and 0.0f as distinct from -0.0f, matching
        // bmi.hashCode().
        if (bmi.compareTo(other.bmi) != 0) return false
        if (email != other.email) return false

        return true
    }

    override fun hashCode(): Int {
        var result = gender.hashCode()
        result = 31 * result + age
        result = 31 * result + bmi.hashCode()
        result = 31 * result + (email?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AnalyticsUser(gender=$gender, age=$age, bmi=$bmi, email=$email)"
    }
}
