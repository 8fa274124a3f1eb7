/*
 * Holds two composable lambdas for the exercise cell: one fills ExerciseCell with a fixed
 * Exercise, the other shows ExercisePlaceholder with no data. Each is a stored value, so it has to
 * be invoked inside a composition.
 */
package com.elnotor.ui.progress_section.components.ComposableSingletons

import androidx.compose.runtime.Composable
import com.elnotor.domain.progress_section.models.Exercise
import com.elnotor.domain.progress_section.models.ExerciseSet
import com.elnotor.ui.progress_section.components.ExerciseCell
import com.elnotor.ui.progress_section.components.ExercisePlaceholder

object ExerciseCellKt {
    /**
     * The sample mixes one timed set, whose repetitions, weight and units are null, with three
     * identical sets of 10 repetitions at 35 kg, so both kinds of set appear in one cell;
     * previewGif is empty and onItemClicked does nothing.
     */
    val exerciseCellPreview: @Composable (() -> Unit) = { ExerciseCell(
        exercise = Exercise(
            id = 12,
            name = "Some name",
            previewGif = "",
            sets = listOf(
                ExerciseSet(
                    time = 2,
                    repetitions = null,
                    weight = null,
                    weightUnits = null
                ),
                ExerciseSet(
                    time = null,
                    repetitions = 10,
                    weight = 35,
                    weightUnits = "kg",
                ),
                ExerciseSet(
                    time = null,
                    repetitions = 10,
                    weight = 35,
                    weightUnits = "kg",
                ),
                ExerciseSet(
                    time = null,
                    repetitions = 10,
                    weight = 35,
                    weightUnits = "kg",
                ),
            )
        ),
        onItemClicked = {},
    )
    }

    val exerciseCellNullPreview: @Composable (() -> Unit) = { ExercisePlaceholder() }

}
