/*
 * Navigation outcomes of the flow: open one of three screens, or quit with a success flag.
 */
package com.elnotor.ui.workout.abandon_reasons

sealed interface NavAction {

    object OpenLikeFeedbackScreen : NavAction

    object OpenOtherFeedbackScreen : NavAction

    object OpenReminderSettingsScreen : NavAction

    data class QuitAbandonReasonsFlow(
        val succeed: Boolean,
    ) : NavAction
}
