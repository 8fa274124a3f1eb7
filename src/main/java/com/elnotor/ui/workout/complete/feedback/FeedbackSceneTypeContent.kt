package com.elnotor.ui.workout.complete.feedback

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.elnotor.domain.model.workout.WorkoutRateScreenData
import com.elnotor.domain.model.workout.WorkoutRateScreenData.RateOption
import com.elnotor.domain.model.workout.WorkoutRateScreenData.RateType

/**
 * Draws the answer row for one rating type and sends each click to onEvent together with the
 * rating type it was made on.
 */
internal class FeedbackSceneTypeContent(
    private val feedback: UiState.Feedback,
    private val onEvent: (UiEvent) -> Unit,
) {

    @Composable
    operator fun AnimatedContentScope.invoke(type: RateType) {
        // HARDNESS takes its options from WorkoutRateScreenData; the other two types always get a
        // fixed pair in the order shown.
        val options = when (type) {
            RateType.HARDNESS -> WorkoutRateScreenData.optionsFor(RateType.HARDNESS)
            RateType.FEELING -> listOf(RateOption.LIKE, RateOption.DISLIKE)
            RateType.ABANDON_REASONS_HARDNESS -> listOf(RateOption.EASY, RateOption.HARD)
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(32.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            options.forEachIndexed { index, option ->
                // Keyed by option and position so each option keeps its own composition state
                key("${option}_$index") {
                    // Only an option equal to feedback.selectedOption is drawn as selected.
                    val selected = feedback.selectedOption == option

                    // The click event carries this rating type, so the handler knows which question
                    // the option answers.
                    FeedbackOption(
                        option,
                        { onEvent(UiEvent.OnOptionClick(option, type)) },
                        selected,
                        null,
                    )
                }
            }
        }
    }

}
