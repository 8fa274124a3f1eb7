/*
 * Hosts the goal-setting screen: a Hilt-injected fragment whose view model supplies a days state
 * and an event stream. The composable shows a full-screen progress indicator while the state
 * equals the empty state, and otherwise the days content, which passes day clicks and submits to
 * the view model. Any emitted event closes the screen by navigating up.
 */
package com.elnotor.ui.plan.set_goal

import androidx.compose.animation.Crossfade
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.elnotor.domain.model.workout_days.WorkoutDaysScreenState
import com.elnotor.ui.base.compose.FullscreenProgress
import com.elnotor.ui.base.compose.theme.MbTheme

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SetGoalFragment : Hilt_SetGoalFragment() {
    private val viewModel : SetGoalViewModel by viewModels()

    @OptIn(ExperimentalAnimationApi::class)
    @Composable
    override fun ScreenContent() {
        MbTheme {
            val state by viewModel.state.collectAsState()
            updateTransition(targetState = state, label = "").Crossfade(
                modifier = Modifier.fillMaxSize(),
                animationSpec = tween(durationMillis = 600),
                contentKey = { it == WorkoutDaysScreenState.emptyState }
            ) { targetState ->
                if (targetState == WorkoutDaysScreenState.emptyState) FullscreenProgress()
                else {
                    // The content always renders the latest collected state
                    SetGoalScreenContent(
                        daysState = state,
                        onDayClick = viewModel::changeDay,
                        onSubmit = viewModel::save
                    )
                }
            }

            // Keyed on Unit, this collector starts once and is not restarted by recomposition; it
            // is cancelled when the composable leaves composition.
            LaunchedEffect(Unit) {
                viewModel.events.collect {
                    findNavController().navigateUp()
                }
            }
        }
    }
}
