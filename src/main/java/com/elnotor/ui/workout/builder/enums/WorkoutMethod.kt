/*
 * Three workout methods, each with an id, a lookup key, a name string, centered and right-aligned
 * images, and a display order that differs from the declaration order. Each method maps one-to-one
 * onto a domain workout type, and sorted() gives the display sequence.
 */
package com.elnotor.ui.workout.builder.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Stable
import com.elnotor.domain.model.enums.WorkoutTypeData
import java.io.Serializable
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core.enums.EnumWithKey

@Stable
@Suppress("MagicNumber")
enum class WorkoutMethod(
    val id: Int,
    override val key: String,
    @StringRes val nameResId: Int,
    @DrawableRes val imgCenteredResId: Int,
    @DrawableRes val imgToRightResId: Int,
    val order: Int
) : EnumWithKey, Serializable {

    /**
     * Display position comes from order, not from id or ordinal, so STRENGTH is declared first but
     * shows second.
     */
    STRENGTH(
        id = 1,
        key = "strength_set",
        nameResId = R.string.workout_builder_type_strength,
        imgCenteredResId = R.drawable.img_centered_strength_sets,
        imgToRightResId = R.drawable.img_to_right_strength_sets,
        order = 2
    ),

    CARDIO_CIRCUIT(
        id = 2,
        key = "cardio_circuit",
        nameResId = R.string.workout_builder_type_cardio,
        imgCenteredResId = R.drawable.img_centered_cardio,
        imgToRightResId = R.drawable.img_to_right_cardio,
        order = 3
    ),

    STRENGTH_CIRCUIT(
        id = 3,
        key = "strength_circuit",
        nameResId = R.string.workout_builder_type_strength_circuit,
        imgCenteredResId = R.drawable.img_centered_strength_home,
        imgToRightResId = R.drawable.img_to_right_strength_circuit,
        order = 1
    );

    /**
     * The when is exhaustive over this enum, so a new entry will not compile until it gets a
     * domain mapping here.
     */
    fun toWorkoutTypeData(): WorkoutTypeData {
        return when (this) {
            STRENGTH -> WorkoutTypeData.STRENGTH_GYM
            CARDIO_CIRCUIT -> WorkoutTypeData.CARDIO
            STRENGTH_CIRCUIT -> WorkoutTypeData.STRENGTH_HOME
        }
    }

    /**
     * sortedBy is stable, so entries that share an order value would keep their declaration order
     * among themselves.
     */
    companion object {
        /**
         * [WorkoutMethod] entries by order:
         * STRENGTH_CIRCUIT,
         * STRENGTH,
         * CARDIO_CIRCUIT
         */
        fun sorted(): List<WorkoutMethod> = entries.sortedBy { it.order }
    }
}
