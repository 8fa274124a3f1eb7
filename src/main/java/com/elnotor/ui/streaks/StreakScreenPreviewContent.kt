/*
 * Previews the streak screen with a fixed StreaksV1 sample state.
 */
package com.elnotor.ui.streaks

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.elnotor.domain.model.workout.StreakInfo

internal val streakScreenPreviewContent: @Composable () -> Unit = {
    val initialState = remember {
        // remember keeps this sample state across recompositions, and the empty callback drops
        // every event.
        UiState.StreaksV1(
            StreakInfo(3, null, 3, null, null),
            false,
            true
        )
    }
    StreakScreenContent(initialState, {}, Modifier)
}
