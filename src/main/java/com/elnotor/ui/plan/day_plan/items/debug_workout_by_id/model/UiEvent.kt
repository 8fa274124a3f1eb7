/*
 * Inputs the panel can send: visibility toggles, edits to the id text, and start presses.
 */
package com.elnotor.ui.plan.day_plan.items.debug_workout_by_id.model

import tech.torravel.fitapps_arch.mvi.MviEvent

sealed interface UiEvent : MviEvent {

    data class OnVisibilityChange(
        val visible: Boolean
    ) : UiEvent

    data class OnIdChange(
        val id: String
    ) : UiEvent

    data object OnStartClick : UiEvent
}
