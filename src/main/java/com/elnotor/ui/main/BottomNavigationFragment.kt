package com.elnotor.ui.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.elnotor.ui.main.components.TabHighlightViewElement
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

@Composable
internal fun BottomNavigationScreen(
    viewModel: BottomNavigationViewModel,
    navigateToProgressTab: () -> Unit,
    navigateToWeeklyRecap: () -> Unit,
) {
    // Keyed on Unit, so collection starts once when the screen enters composition and stops when
    // it leaves. Recomposition never restarts it.
    LaunchedEffect(Unit) {
        launch {
            // Cancellation is checked before each effect, so no navigation runs after the screen
            // has left composition.
            viewModel.effects.collect { effect ->
                currentCoroutineContext().ensureActive()
                // Only these two effects navigate. Any other effect is ignored.
                if (effect == BottomNavigationEffect.NavigateToProgressTab) {
                    navigateToProgressTab()
                } else if (effect == BottomNavigationEffect.NavigateToWeeklyRecap) {
                    navigateToWeeklyRecap()
                }
            }
        }
    }

    val state by viewModel.state.collectAsState()

    if (state.showProgressTabHighlighting) {
        TabHighlightViewElement(
            tabsSize = state.tabs.size,
            onCloseClick = {
                viewModel.onEvent(BottomNavigationEvent.WeeklyRecapOnCloseClicked)
            },
            onDialogClick = {
                viewModel.onEvent(BottomNavigationEvent.WeeklyRecapOnDialogClicked)
            },
            onHighlightClick = {
                viewModel.onEvent(BottomNavigationEvent.WeeklyRecapOnProfileHighlightClicked)
            },
            modifier = null,
        )
    }
}
