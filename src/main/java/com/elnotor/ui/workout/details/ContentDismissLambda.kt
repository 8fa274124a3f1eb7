/*
 * Hides the content by setting the shared showContent state to false. Anything that reads that
 * state sees the change.
 */
package com.elnotor.ui.workout.details

import androidx.compose.runtime.MutableState

// Dismiss show content lambda
internal class ContentDismissLambda(
    private val showContent: MutableState<Boolean>
) {
    operator fun invoke() {
        showContent.value = false
    }
}
