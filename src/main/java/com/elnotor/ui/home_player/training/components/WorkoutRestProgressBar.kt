package com.elnotor.ui.home_player.training.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.elnotor.ui.gym_player.models.RestUiState

/**
 * The rest's progress behind the player: a fill that grows from the start edge as the rest runs
 * out (RestUiState.progress), moving while the next video plays during the rest.
 */
@Composable
fun WorkoutRestProgressBar(
    isActive: Boolean,
    restState: RestUiState,
    modifier: Modifier = Modifier,
) {
    val progress by animateFloatAsState(if (isActive) restState.progress else 0f, label = "RestProgress")
    Box(modifier = modifier) {
        Box(
            Modifier
                .fillMaxHeight()
                .fillMaxWidth(progress)
                .background(MaterialTheme.colors.primary.copy(alpha = 0.2f))
        )
    }
}
