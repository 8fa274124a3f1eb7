/*
 * Shows the restrictions screen from the Hilt-provided view model's state, closes it when the view
 * model emits GoBack, and sends system back presses to the view model as a close click.
 */
package com.elnotor.ui.restrictions

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.elnotor.ui.restrictions.model.RestrictionsEffect
import com.elnotor.ui.restrictions.model.RestrictionsEvent
import com.elnotor.ui.restrictions.model.RestrictionsState

@Composable
fun RestrictionsScreen(modifier: Modifier = Modifier, closeScreen: () -> Unit) {
    val viewModel = hiltViewModel<RestrictionsViewModel>()
    val state = viewModel.state.collectAsState().value

    // Nothing is drawn until the state is Content.
    if (state is RestrictionsState.Content) {
        RestrictionsScreenContent(
            uiState = state,
            onEvent = viewModel::onEvent,
            modifier = modifier,
        )
    }

    // Keyed on Unit, so effects are collected once for the composable's lifetime.
    LaunchedEffect(Unit) {
        viewModel.effects.collect{
            if (it == RestrictionsEffect.GoBack) closeScreen()
        }
    }

    BackHandler {
        viewModel.onEvent(RestrictionsEvent.OnCloseClick)
    }
}
