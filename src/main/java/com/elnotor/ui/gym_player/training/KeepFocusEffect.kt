/*
 * Clears focus from the given focus manager unless focus should be kept.
 */
package com.elnotor.ui.gym_player.training

import androidx.compose.ui.focus.FocusManager

private suspend fun GymPlayerExerciseFragment.KeepFocusEffect(
    keepFocus: Boolean,
    focusManager: FocusManager,
) {
    if (!keepFocus) {
        focusManager.clearFocus()
    }
}
