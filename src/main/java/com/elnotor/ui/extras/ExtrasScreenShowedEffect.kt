/*
 * Reports the screen as shown by sending OnScreenShowed with the state's current challengesInfo.
 */
package com.elnotor.ui.extras

internal class ExtrasScreenShowedEffect(
    private val onEvent: (ExtrasEvent) -> Unit,
    private val state: ExtrasScreenContentState
) {

    suspend operator fun invoke() {
        onEvent(ExtrasEvent.Ui.OnScreenShowed(challengesInfo = state.challengesInfo))
    }
}
