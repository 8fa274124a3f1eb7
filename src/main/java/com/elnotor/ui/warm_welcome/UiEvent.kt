/*
 * Lists the actions the warm welcome screen reports. Because the interface is sealed, a when
 * expression over UiEvent must cover all seven cases.
 */
package com.elnotor.ui.warm_welcome

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.internal.StabilityInferred

@Immutable
sealed interface UiEvent {
    @StabilityInferred(parameters = 0)
    data object OnStartAnimationFinished : UiEvent

    @StabilityInferred(parameters = 0)
    data class OnIntroScreenLoad(val nameAvailable: Boolean) : UiEvent

    @StabilityInferred(parameters = 0)
    data object OnNextButtonClicked : UiEvent

    @StabilityInferred(parameters = 0)
    data object OnCloseClicked : UiEvent

    @StabilityInferred(parameters = 0)
    data object OnCloseErrorPopupClicked : UiEvent

    /**
     * weekNumber names the expanded week row, and nothing here limits its range.
     */
    @StabilityInferred(parameters = 0)
    data class OnWeekExpanded(val weekNumber: Int) : UiEvent

    /**
     * The flag travels with the event, so whoever handles it can choose between the old and the
     * new flow.
     */
    @StabilityInferred(parameters = 0)
    data class ListEndReached(val newWarmWelcomeEnabled: Boolean) : UiEvent
}
