/*
 * Turns a click into the sound-toggle event and passes it to the given handler.
 */
package com.elnotor.ui.intro_exercise.video

import com.elnotor.ui.intro_exercise.UiEvent

class SoundToggleClick(private val onEvent: (UiEvent) -> Unit) : Function0<Unit> {
    override fun invoke() {
        onEvent(UiEvent.VideoScreen.OnSoundToggleClick)
    }
}
