/*
 * Defines the workout methods a builder can offer. Each one carries an id, an API key, male and
 * female name resources, two image variants, a display order and a female-availability flag. Each
 * method maps one-to-one onto a WorkoutTypeData value, and getAvailableMethods builds the ordered,
 * gender-filtered list for selection. The enum is marked @Stable for Compose and implements
 * java.io.Serializable.
 */
package com.elnotor.domain.model.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Stable
import java.io.Serializable
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core.enums.EnumWithKey

@Stable
enum class WorkoutMethod(
    @StringRes val id: Int,
    @StringRes override val key: String,
    @DrawableRes val nameResId: Int,
    @DrawableRes val femaleNameResId: Int,
    val imgCenteredResId: Int,
    val imgToRightResId: Int,
    val order: Int,
    val availableForFemale: Boolean
) : EnumWithKey, Serializable {
    /**
     * Its female name resource matches the male one, and it is the only entry with
     * availableForFemale false.
     */
    STRENGTH(
        1,
        "strength_set",
        R.string.workout_builder_type_strength,
        R.string.workout_builder_type_strength,
        R.drawable.img_centered_strength_sets,
        R.drawable.img_to_right_strength_sets,
        2,
        false
    ),
    CARDIO_CIRCUIT(
        2,
        "cardio_circuit",
        R.string.workout_builder_type_cardio,
        R.string.workout_builder_type_cardio,
        R.drawable.img_centered_cardio,
        R.drawable.img_to_right_cardio,
        3,
        true
    ),
    /**
     * Has order 1, so it heads every sorted list. It is the only entry whose female name differs
     * from its default name.
     */
    STRENGTH_CIRCUIT(
        3,
        "strength_circuit",
        R.string.workout_builder_type_strength_circuit,
        R.string.workout_type_desc_strength_title,
        R.drawable.img_centered_strength_home,
        R.drawable.img_to_right_strength_circuit,
        1,
        true
    ),
    RECOVERY_CIRCUIT(
        4,
        "recovery_circuit",
        R.string.workout_type_recovery,
        R.string.workout_type_recovery,
        R.drawable.img_centered_recovery,
        R.drawable.img_recovery,
        4,
        true
    );

    /**
     * The when has no else branch, so adding a new entry fails to compile until it is mapped here.
     */
    fun toWorkoutTypeData(): WorkoutTypeData {
        return when (this) {
            STRENGTH -> WorkoutTypeData.STRENGTH_GYM
            CARDIO_CIRCUIT -> WorkoutTypeData.CARDIO
            STRENGTH_CIRCUIT -> WorkoutTypeData.STRENGTH_HOME
            RECOVERY_CIRCUIT -> WorkoutTypeData.RECOVERY
        }
    }

    companion object {
        /**
         * Sorts by order, then drops methods not available for females: a female user gets
         * STRENGTH_CIRCUIT, CARDIO_CIRCUIT and RECOVERY_CIRCUIT; others get STRENGTH_CIRCUIT,
         * STRENGTH, CARDIO_CIRCUIT and RECOVERY_CIRCUIT.
         */
        fun getAvailableMethods(isFemale: Boolean): ArrayList<WorkoutMethod> {
            // Each call builds a new mutable ArrayList, so callers may modify the result without
            // affecting later calls.
            return entries.sortedBy { it.order }
                .filter { method ->
                    if (isFemale) {
                        method.availableForFemale
                    } else true
                }.toCollection(arrayListOf())
        }
    }
}
