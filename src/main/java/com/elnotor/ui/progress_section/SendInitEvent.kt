/*
 * Dispatches the init event to the view model's event handler.
 */
package com.elnotor.ui.progress_section

internal fun ProgressSectionViewModel.sendInitEvent() {
    onEvent(ProgressSectionEvent.OnInit)
}
