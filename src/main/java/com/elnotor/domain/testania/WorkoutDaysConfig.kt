/*
 * Non-null workout-days settings, unlike the nullable API model, with a shared DEFAULT preset.
 */
package com.elnotor.domain.testania

import java.io.Serializable

data class WorkoutDaysConfig(
    val headerVariant: WorkoutDaysHeaderVariant,
    val isAutoSelectAllowed: Boolean,
) : Serializable {

    companion object {
        /**
         * DEFAULT uses the CHOOSE_DAYS header with auto-select off; it is a data class, so copy()
         * can derive variants from it.
         */
        val DEFAULT = WorkoutDaysConfig(
            headerVariant = WorkoutDaysHeaderVariant.CHOOSE_DAYS,
            isAutoSelectAllowed = false,
        )
    }
}
