/*
 * Lists the selectable workout durations, each keyed by its minute count and carrying the workout
 * methods offered at that length. The companion adds lookup by minute count, the longest duration
 * and the default one.
 */
package com.elnotor.ui.workout.builder.enums

import androidx.annotation.StringRes
import androidx.compose.runtime.Stable
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core.enums.EnumWithId

/**
 * id serves both as the EnumWithId key and as the minute count. Methods narrow at the extremes:
 * TIME_7 has no STRENGTH, and TIME_50 and TIME_60 have no CARDIO_CIRCUIT.
 */
@Stable
enum class WorkoutTime(override val id: Int, val workoutMethods: Array<WorkoutMethod>) : EnumWithId {
    TIME_7(
        id = 7,
        workoutMethods = arrayOf(
            WorkoutMethod.CARDIO_CIRCUIT,
            WorkoutMethod.STRENGTH_CIRCUIT
        )
    ),
    TIME_10(
        id = 10,
        workoutMethods = arrayOf(
            WorkoutMethod.STRENGTH,
            WorkoutMethod.STRENGTH_CIRCUIT,
            WorkoutMethod.CARDIO_CIRCUIT
        )
    ),
    TIME_20(
        id = 20,
        workoutMethods = arrayOf(
            WorkoutMethod.STRENGTH,
            WorkoutMethod.STRENGTH_CIRCUIT,
            WorkoutMethod.CARDIO_CIRCUIT
        )
    ),
    TIME_30(
        id = 30,
        workoutMethods = arrayOf(
            WorkoutMethod.STRENGTH,
            WorkoutMethod.STRENGTH_CIRCUIT,
            WorkoutMethod.CARDIO_CIRCUIT
        )
    ),
    TIME_40(
        id = 40,
        workoutMethods = arrayOf(
            WorkoutMethod.STRENGTH,
            WorkoutMethod.STRENGTH_CIRCUIT,
            WorkoutMethod.CARDIO_CIRCUIT
        )
    ),
    TIME_50(
        id = 50,
        workoutMethods = arrayOf(
            WorkoutMethod.STRENGTH,
            WorkoutMethod.STRENGTH_CIRCUIT
        )
    ),
    TIME_60(
        id = 60,
        workoutMethods = arrayOf(
            WorkoutMethod.STRENGTH,
            WorkoutMethod.STRENGTH_CIRCUIT
        )
    );

    val numMinutes: Int get() = id

    /**
     * Label of a time tile, formatted with numMinutes.
     */
    @StringRes
    val titleRes: Int? = R.string.workout_time_minutes

    companion object {
        /**
         * TIME_60 has the largest id of all the constants.
         */
        @JvmField
        val MAX = TIME_60

        /**
         * The preselected duration, the same TIME_10 the time pickers start from.
         */
        @JvmField
        val DEFAULT = TIME_10

        /**
         * Does a linear search over a fresh values() array and returns null for any id without a
         * constant; for example, findById(15) is null.
         */
        fun findById(id: Int) = values().find { it.id == id }
    }
}
