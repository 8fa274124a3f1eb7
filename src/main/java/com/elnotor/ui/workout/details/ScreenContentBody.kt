/*
 * Builds the exercise details screen: a scaffold with a title bar, and a body that renders the
 * view model's current instructions step together with a video player. Two one-shot effects run
 * when the screen first composes. The first runs view-model setup, tip and logging calls. The
 * second loads the exercise video into the player.
 */
package com.elnotor.ui.workout.details

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import tech.torravel.exoplayer_compose.rememberExoPlayerState
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun ScreenContentBody(fragment: ExerciseDetailsFragment) {
    // Collecting the flow as state makes the screen recompose whenever the instructions step
    // changes.
    val state by fragment.viewModel.instructions.collectAsState()
    val exoplayerState = rememberExoPlayerState(2)
    Scaffold(
        topBar = { TitleAppBar() },
        backgroundColor = (LocalExtraColors.current as ExtraColorsMb).screenBackground,
        content = { paddingValues ->
            ScreenContentContent(
                fragment = fragment,
                exoPlayerState = exoplayerState,
                step = state,
                paddingValues = paddingValues,
            )
        },
    )
    // Keyed on Unit, so it runs once when the composable enters composition, not on each
    // recomposition. The four calls run in the order written.
    LaunchedEffect(Unit) {
        fragment.viewModel.run {
            resetDisplayKeyIfNeeded()
            showExerciseDetailsFavoriteTip()
            showExerciseDetailsZoomTip()
            logExerciseDetailsScreenViewed()
        }
    }
    // A separate effect, so loading the video does not depend on the view-model calls above.
    LaunchedEffect(Unit) {
        val exerciseVideo = fragment.args.exercise.exerciseVideo
        val filePath = exerciseVideo?.filePath
        // A local file is preferred; the remote URL is the fallback
        if (filePath.isNullOrEmpty()) {
            exoplayerState.setHttpSources(arrayOf(fragment.args.exercise.videoUrl), true)
        } else {
            exoplayerState.setFileSources(arrayOf(filePath), true)
        }
    }
}
