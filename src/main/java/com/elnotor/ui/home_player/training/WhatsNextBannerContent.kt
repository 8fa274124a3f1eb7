/*
 * Draws the whats-next banner for one animated-content state: the model, the exercise-next flag
 * and the debug quick-workout flag come from the state passed in, while the click and dismiss
 * callbacks are fixed when the object is built.
 */
package com.elnotor.ui.home_player.training

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.b
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.elnotor.ui.home_player.training.components.WhatsNextBanner
import com.elnotor.ui.home_player.training.models.PlayerUiState

class WhatsNextBannerContent(
    private val onNextClick: () -> Unit,
    private val onDismiss: () -> Unit
) {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        targetPlayerUiState: PlayerUiState
    ) {
        // uiModel may be null here, because whatsNextInfo is optional on the state.
        WhatsNextBanner(
            onNextClick = onNextClick,
            onDismiss = onDismiss,
            modifier = Modifier.b().padding(16.dp),
            uiModel = targetPlayerUiState.whatsNextInfo,
            isExerciseNext = targetPlayerUiState.isExerciseNext,
            quickWorkoutEnabled = targetPlayerUiState.debugQuickWorkoutEnabled
        )
    }
}
