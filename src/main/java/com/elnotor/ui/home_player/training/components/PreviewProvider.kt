/*
 * Supplies sample WhatsNextInfo values for Compose previews, one for each shape: an exercise, a
 * rest step and the end of the workout.
 */
package com.elnotor.ui.home_player.training.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.elnotor.ui.home_player.training.models.WhatsNextInfo

private class PreviewProvider : PreviewParameterProvider<WhatsNextInfo> {
    /**
     * The getter builds a new sequence on each read.
     */
    override val values: Sequence<WhatsNextInfo>
        get() = sequenceOf(
            WhatsNextInfo.Exercise(
                index = 1,
                id = 0,
                name = "Exercise name",
                previewImage = "",
                videoPath = "",
                hasAlternatives = false
            ),
            WhatsNextInfo.Rest(
                index = 10
            ),
            WhatsNextInfo.EndOfWorkout
        )
}
