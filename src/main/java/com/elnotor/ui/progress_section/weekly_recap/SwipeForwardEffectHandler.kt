package com.elnotor.ui.progress_section.weekly_recap

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext

internal class SwipeForwardEffectHandler(
    private val viewModel: WeeklyRecapViewModel,
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val state: WeeklyRecapState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(receiver: CoroutineScope) {
        // The effects flow never completes, so collecting it runs until the receiver scope is
        // cancelled.
        val effects: Flow<*> = viewModel.effects
        // The collector lives in the receiver scope, but each scroll is launched in `scope`, so a
        // scroll is not tied to the collector.
        receiver.launch(EmptyCoroutineContext) {
            // Every effect is collected, not only the first one
            effects.collect { effect ->
                currentCoroutineContext().ensureActive()
                // All other effects are ignored here.
                if (effect is WeeklyRecapEffect.SwipeForward) {
                    scope.launch { scrollForwardAction(pagerState, state) }
                }
            }
        }
    }
}
