/*
 * Defines the two user intents the streak screen can send: closing it and going to the plan.
 */
package com.elnotor.ui.streaks

sealed interface StreakScreenEvent {
    object OnCloseScreenIntent : StreakScreenEvent

    object OnGoToPlanClicked : StreakScreenEvent
}
