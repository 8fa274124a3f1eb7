/*
 * Holds two composable lambdas for the workout history row: one fills WorkoutHistoryCell with a
 * fixed record, the other shows WorkoutHistoryCellPlaceholder with its default arguments.
 */
package com.elnotor.ui.progress_section.components.ComposableSingletons

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.elnotor.domain.progress_section.models.WorkoutHistory
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import com.elnotor.ui.progress_section.components.WorkoutHistoryCell
import com.elnotor.ui.progress_section.components.WorkoutHistoryCellPlaceholder
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes

object WorkoutHistoryCellKt {
    /**
     * The record has a null imageUrl and 7 minutes. Arguments are passed by position: the data,
     * then the click handler, then the modifier. The modifier's background takes the theme's
     * cellBackground color and cell shape, both cast to the Mb types.
     */
    val workoutHistoryCellPreview: @Composable (() -> Unit) = {
        val workoutHistory = WorkoutHistory(id = 1, minutesSpent = 7, targetAreas = "Chest, bicep", imageUrl = null, workoutName = "Strength: GYM")
        WorkoutHistoryCell(
            workoutHistory,
            {},
            Modifier.background(
                (LocalExtraColors.current as ExtraColorsMb).cellBackground,
                (LocalExtraShapes.current as ExtraShapesMb).cell
            )
        )
    }

    val workoutHistoryCellNullPreview: @Composable (() -> Unit)  = {
        WorkoutHistoryCellPlaceholder(

        )
    }
}
