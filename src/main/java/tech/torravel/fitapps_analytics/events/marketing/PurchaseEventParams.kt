package tech.torravel.fitapps_analytics.events.marketing

/** WHO BMI category of the buyer, sent as a marketing segment. */
internal fun Double.getBmiCategoryName(): String = when {
    this <= 0.0 -> ""
    this < 18.5 -> "underweight"
    this < 25.0 -> "normal"
    this < 30.0 -> "overweight"
    else -> "obese"
}

/** Age bracket of the buyer; empty when no age is known. */
internal fun Int.ageRangeOrEmpty(): String = when {
    this <= 0 -> ""
    this < 25 -> "18-24"
    this < 35 -> "25-34"
    this < 45 -> "35-44"
    this < 55 -> "45-54"
    this < 65 -> "55-64"
    else -> "65+"
}
