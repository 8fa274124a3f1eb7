/*
 * Click handler that, when invoked, only forwards the finish-exercise event to the supplied
 * callback.
 */
package com.elnotor.ui.intro_exercise.video

import com.elnotor.ui.intro_exercise.UiEvent

// Отправляет событие завершения упражнения
internal class FooterFinishAction(
    private val onEvent: (UiEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent.invoke(UiEvent.VideoScreen.OnFinishExerciseClick)
    }
}
