/*
 * Returns a provider that reads progressState on each call, so callers see the current progress
 * instead of a snapshot.
 */
package com.elnotor.ui.home_player.training

import androidx.compose.runtime.State

fun playerSceneProgress(progressState: State<Float>): () -> Float = {
    progressState.value
}
