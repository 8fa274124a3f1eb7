/*
 * Builds a NavController destination-change listener that starts playback when the training player
 * destination becomes current and pauses playback for every other destination.
 */
package com.elnotor.ui.home_player.training

import android.os.Bundle
import androidx.compose.runtime.State
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.elnotor.ui.home_player.training.models.UiEvent
import elnotor.workout.home.gym.abs.loseweight.R

fun navigationDestinationListener(
    uiEventHandlerState: State<(UiEvent) -> Unit>
): (NavController, NavDestination, Bundle?) -> Unit = { _, destination, _ ->
    when (destination.id) {
        R.id.home_player_training -> {
            // The handler is read from State at call time, so a handler replaced after
            // registration is still the one that runs.
            uiEventHandlerState.value(
                UiEvent.OnPlaybackStart()
            )
        }

        else -> {
            uiEventHandlerState.value(
                UiEvent.OnPlaybackPause()
            )
        }
    }
}
