/*
 * Captures a loaded state, a name and a modifier so that the fragment's Details composable can be
 * called later. The lowest bit of the stored flags is set on each call.
 */
package com.elnotor.ui.workout.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.elnotor.data.network.ContentState

// Composable lambda wrapper for Details
internal class DetailsLambda(
    private val fragment: ExerciseDetailsFragment,
    private val success: ContentState.Success<*>,
    private val name: String,
    private val modifier: Modifier,
    private val changed: Int
) {
    @Composable
    operator fun invoke() {
        fragment.Details(success, name, modifier, changed or 1)
    }
}
