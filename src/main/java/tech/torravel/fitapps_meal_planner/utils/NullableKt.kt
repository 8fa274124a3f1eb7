package tech.torravel.fitapps_meal_planner.utils

/**
 * Returns the receiver, or throws IllegalArgumentException when it is null.
 */
fun <T : Any> T?.requireNotNull(): T = requireNotNull(this) { "Required value was null." }

/**
 * Returns the receiver, or throws IllegalStateException when it is null.
 */
fun <T : Any> T?.orThrow(): T = checkNotNull(this) { "Value is missing" }
