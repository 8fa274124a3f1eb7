/*
 * Lays out the time-framed plan screen as a column: a toolbar on top, then a crossfading content
 * area that fills the remaining height and switches with the shared transition's state.
 */
package com.elnotor.ui.timeframed_plan

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.elnotor.ui.timeframed_plan.components.timeFramedPlanToolbar

@Suppress("OPT_IN_USAGE")
private class TimeFramedPlanScreenBody(
    private val uiState: UiState,
    private val onAction: (Any?) -> Unit,
    private val transition: Transition<Any>,
) {
    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The toolbar gets the same onAction callback as the crossfade content, so both report
            // actions through one handler.
            timeFramedPlanToolbar(
                state = uiState.toolbarState,
                onAction = onAction,
                modifier = WindowInsetsPadding_androidKt.c(Modifier)
            )
            // weight(1f) gives this area all height left after the toolbar; each fade between
            // states lasts 500 ms.
            transition.Crossfade(
                modifier = SizeKt.g(Modifier.weight(1.0f)),
                animationSpec = tween(
                    durationMillis = 500
                ),
                contentKey = CrossfadeContentKey,
                content = CrossfadeContent(onAction = onAction)
            )
        }
    }
}
