/*
 * Runs the entry step of the gym player. It shows a full-screen progress indicator until the
 * shared view model sends an event, then reacts to that event. A request for an optional warm-up
 * swaps in a prompt that passes the user's choice back to the view model. An open-player event
 * navigates to the exercise screen. For training blocks, a message is shown for two seconds before
 * that navigation. Both effects start once per composition, and the collector is launched ahead of
 * the load call.
 */
package com.elnotor.ui.gym_player.entry

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.togetherWith
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.elnotor.domain.model.workout.BlockType
import com.elnotor.ui.base.compose.FullscreenProgress
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.gym_player.GymPlayerFragment
import com.elnotor.ui.gym_player.GymPlayerViewModel
import com.elnotor.ui.gym_player.training.GymPlayerExerciseFragment
import com.elnotor.util.extention.findParentOfType
import com.elnotor.util.extention.navigateTo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@AndroidEntryPoint
class GymPlayerEntryFragment : Hilt_GymPlayerEntryFragment() {
    /**
     * Scoped to the parent GymPlayerFragment, so this screen shares one view model with it; the
     * `!!` throws if the fragment is not nested under one.
     */
    val viewModel by viewModels<GymPlayerViewModel>(
        ownerProducer = { findParentOfType(GymPlayerFragment::class.java)!! }
    )


    @Composable
    override fun ScreenContent() {
        MbTheme {
            // Kept with remember only, so it is rebuilt as DEFAULT whenever this composition is
            // recreated; DEFAULT means no event has arrived yet.
            val state = remember { mutableStateOf(UiState.DEFAULT) }

            MaterialTheme.colors
            // The cast throws ClassCastException if the provided extra colors are not
            // ExtraColorsMb.
            val extraColors = LocalExtraColors.current as ExtraColorsMb

            Surface(
                contentColor = extraColors.y
            ) {
                // Always drawn first, so it stays visible on its own while the state is DEFAULT
                // and sits beneath any animated content.
                FullscreenProgress()

                if (state.value != UiState.DEFAULT) {
                    // Each new state slides in from the end as the old one leaves toward the
                    // start, both over 600 ms.
                    AnimatedContent(
                        targetState = state.value,
                        transitionSpec = {
                            slideIntoContainer(
                                towards = AnimatedContentTransitionScope.SlideDirection.Start,
                                animationSpec = tween(600)
                            ) togetherWith slideOutOfContainer(
                                towards = AnimatedContentTransitionScope.SlideDirection.Start,
                                animationSpec = tween(600)
                            )
                        },
                        label = "content",
                        content = { uiState ->
                            when {
                                // The training-block message wins over the warm-up prompt, even
                                // when warm-up info is also set.
                                uiState.shouldShowTrainingBlockBeginsMessage -> {
                                    TrainingBlockBeginsContent()
                                }

                                else -> {
                                    OptionalWarmUpSubmitContent(
                                        uiState.optionalWarmupInfo,
                                        viewModel::onOptionalWarmUpDecision
                                    )
                                }
                            }
                        }
                    )
                }
            }

            LaunchedEffect(Unit) {
                viewModel.trackingEvents.collect { event ->
                    when (event) {
                        is EntryScreenUiEffect.AskUserForOptionalWarmup -> {
                            // The existing training flag is carried over, so a late warm-up
                            // request cannot hide an already shown message.
                            state.value = UiState(
                                optionalWarmupInfo = event.info,
                                shouldShowTrainingBlockBeginsMessage = state.value.shouldShowTrainingBlockBeginsMessage
                            )
                            return@collect
                        }

                        else -> Unit
                    }

                    // Every event other than OpenPlayer is ignored here.
                    if (event !is EntryScreenUiEffect.OpenPlayer) return@collect

                    // Only TRAINING blocks show the message; any other block type navigates at
                    // once.
                    if (event.args.workoutBlockType == BlockType.TRAINING) {
                        state.value = UiState(
                            optionalWarmupInfo = state.value.optionalWarmupInfo,
                            shouldShowTrainingBlockBeginsMessage = true
                        )

                        // Suspends this collector for 2000 ms, so the message stays on screen
                        // before the navigation below replaces it.
                        delay(2000)
                    }

                    findNavController().navigateTo(
                        R.id.action_entry_to_gym_player,
                        GymPlayerExerciseFragment.createArgs(event.args)
                    )
                }
            }

            // Asks the view model to start the entry flow; its events arrive through the collector
            // above.
            LaunchedEffect(Unit) {
                viewModel.onEntryScreenLoad()
            }
        }
    }
}
