/*
 * Connects the view model to the UI: the screen load is reported once, system back presses become
 * OnBackPressed events, and navigateBack runs only when the view model emits NavigateBack.
 */
package com.elnotor.ui.settings.profile.v2

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun PersonalDetailsScreen(
    modifier: Modifier = Modifier,
    navigateBack: () -> Unit,
) {
    val model = hiltViewModel<PersonalDetailsViewModel>()

    // Keyed on Unit so it runs once while in composition; collect suspends until cancelled, so
    // OnScreenLoad must be sent before it.
    LaunchedEffect(Unit) {
        model.onEvent(PersonalDetailsEvent.OnScreenLoad)

        model.effect.collect { effect ->
            when (effect) {
                PersonalDetailsEffect.NavigateBack -> {
                    navigateBack()
                }
            }
        }
    }

    BackHandler {
        model.onEvent(PersonalDetailsEvent.OnBackPressed)
    }

    PersonalDetailsScreenContent(
        modifier = modifier,
    )
}
