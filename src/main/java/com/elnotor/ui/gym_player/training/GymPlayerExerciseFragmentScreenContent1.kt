/*
 * Builds the exercise screen: it collects the player's progress flag, keeps a remembered
 * window-size holder, and passes both to the fragment's body inside a themed Surface. Each of the
 * three effects keyed on Unit starts once when this content enters composition and is cancelled
 * when it leaves: one reports the screen as shown, one observes player events, and one observes
 * the lifecycle.
 */
package com.elnotor.ui.gym_player.training

import androidx.activity.compose.BackHandler
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun GymPlayerExerciseFragmentScreenContent(fragment: GymPlayerExerciseFragment) {
    val isPlayerLoading = fragment.gymPlayerViewModel.shouldShowProgress.collectAsState()
    // Starts as null and survives recomposition; the body and the lifecycle observer share this
    // same holder.
    val requestedWindowSize = remember {
        mutableStateOf<Any?>(null)
    }
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    LaunchedEffect(Unit) {
        fragment.onScreenShown()
    }

    // The cast throws if the provided extra colors are not ExtraColorsMb.
    Surface(
        color = (LocalExtraColors.current as ExtraColorsMb).background,
        contentColor = Color.White,
    ) {
        fragment.screenContentBody(requestedWindowSize, isPlayerLoading)
    }

    BackHandler(false) {
        fragment.backPressed()
    }

    LaunchedEffect(Unit) {
        fragment.observePlayerEvents()
    }

    LaunchedEffect(Unit) {
        fragment.observeLifecycle(lifecycle, requestedWindowSize)
    }
}
