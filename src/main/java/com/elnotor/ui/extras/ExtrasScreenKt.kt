/*
 * Shows the extras screen: it renders the view model's state and turns the view model's one-time
 * effects into navigation. The state is passed down to the content along with the view model's
 * event handler. Effects are collected in a coroutine that starts once per composition and either
 * goes back or opens the intro destination with the challenge arguments.
 */
package com.elnotor.ui.extras

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.elnotor.util.extention.navigateTo
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_core.utils.currentNavController

@Composable
fun ExtrasScreen(
    isPremium: Boolean,
    showBanner: Boolean,
    modifier: Modifier = Modifier,
) {
    val viewModel = hiltViewModel<ExtrasViewModel>()
    // Each new state value the view model emits triggers a recomposition with that value.
    val state by viewModel.state.collectAsState()

    val navController: NavController = currentNavController()
    // The Unit key starts this collection once when the screen enters composition and cancels it
    // when the screen leaves, so recomposition does not restart it.
    LaunchedEffect(Unit) {
        launch {
            viewModel.effects.collect { effect ->
                // Stop handling effects once the collecting coroutine is cancelled
                ensureActive()
                when (effect) {
                    is ExtrasEffect.MoveBack -> navController.popBackStack()
                    is ExtrasEffect.OpenChallenge ->
                        navController.navigateTo(
                            R.id.action_extras_to_intro,
                            bundleOf(
                                "challenge_key" to effect.challenge,
                                "challenge_active_key" to effect.isActiveChallenge,
                                "challenge_active_name_key" to effect.activeChallengeName,
                                "challenge_female_key" to effect.isFemale,
                            ))
                    // Scrolling is done by ExtrasScreenEffects beside the list.
                    is ExtrasEffect.ScrollToTop -> Unit
                }
            }
        }
    }

    // Every user event from the content goes directly to the view model's handleEvent.
    ExtrasScreenContent(
        state = state,
        showBanner = showBanner,
        isPremium = isPremium,
        onEventHandler = viewModel::handleEvent,
        modifier = modifier
    )
}
