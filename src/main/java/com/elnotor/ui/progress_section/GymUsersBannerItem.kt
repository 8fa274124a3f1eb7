/*
 * Renders the gym users banner as a lazy list item and wires both of its buttons to callbacks that
 * send events to onEvent.
 */
package com.elnotor.ui.progress_section

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.elnotor.ui.progress_section.components.GymUsersBanner

class GymUsersBannerItem(
    private val onEvent: (ProgressSectionEvent) -> Unit
) {
    @Composable
    fun LazyItemScope.Content() {
        // Each callback is remembered with onEvent as its key, so recomposition reuses the same
        // instance until the sink changes.
        GymUsersBanner(
            onButtonClicked = remember(onEvent) { LeaveMessageClickAction(onEvent) },
            onCloseClicked = remember(onEvent) { CloseGymUsersBannerClickAction(onEvent) },
        )
    }
}
