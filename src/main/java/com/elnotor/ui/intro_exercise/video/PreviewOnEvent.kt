/*
 * Event handler that does nothing, so previews render without reacting to events.
 */
package com.elnotor.ui.intro_exercise.video

import com.elnotor.ui.intro_exercise.UiEvent

object PreviewOnEvent : (UiEvent.VideoScreen) -> Unit {
    override fun invoke(it: UiEvent.VideoScreen) = Unit
}
