/*
 * Maps lowercase three-letter weekday keys to flags; only mon, wed and fri are true.
 */
package com.elnotor.domain.interactors.workout

object Defaults {
    val weekdayFlags = mapOf(
        "sun" to false,
        "mon" to true,
        "tue" to false,
        "wed" to true,
        "thu" to false,
        "fri" to true,
        "sat" to false
    )
}
