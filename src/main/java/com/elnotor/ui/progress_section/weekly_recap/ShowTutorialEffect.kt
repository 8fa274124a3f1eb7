/*
 * Only when the state asks for the tutorial, this effect waits, reports OnTutorialScreenLoaded,
 * shows the tutorial for three seconds, hides it and reports OnTutorialShown.
 */
package com.elnotor.ui.progress_section.weekly_recap

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ShowTutorialEffect(
    private val state: WeeklyRecapState,
    private val onEvent: (WeeklyRecapEvent) -> Unit,
    private val tutorialVisible: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (state.showWeeklyRecapTutorial) {
            // Shows the tutorial for a while once the screen has settled
            delay(800L)
            onEvent.invoke(WeeklyRecapEvent.OnTutorialScreenLoaded)
            tutorialVisible.value = true
            // If the coroutine is cancelled during either delay, the later steps do not run, so
            // tutorialVisible can be left true and OnTutorialShown is not sent.
            delay(3000L)
            tutorialVisible.value = false
            onEvent.invoke(WeeklyRecapEvent.OnTutorialShown)
        }
    }
}
