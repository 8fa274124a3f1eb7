package com.elnotor.domain.model.user_field

/**
 * The user's BMI band: below 18.5 low, below 25 normal, below 30 overweight, else obese. Default
 * holds a BMI that fits no band (negative or NaN).
 */
sealed class BmiGroup(open val bmi: Float) {
    data class Low(override val bmi: Float) : BmiGroup(bmi)
    data class Normal(override val bmi: Float) : BmiGroup(bmi)
    data class Overweight(override val bmi: Float) : BmiGroup(bmi)
    data class Obese(override val bmi: Float) : BmiGroup(bmi)
    data class Default(override val bmi: Float) : BmiGroup(bmi)

    /**
     * The band as analytics and attribution send it, in the words User.bmiGroup uses; empty for
     * Default, which fits no band.
     */
    val key: String
        get() = when (this) {
            is Low -> "underweight"
            is Normal -> "normal"
            is Overweight -> "overweight"
            is Obese -> "obese"
            is Default -> ""
        }

    val name: String
        get() = key
}
