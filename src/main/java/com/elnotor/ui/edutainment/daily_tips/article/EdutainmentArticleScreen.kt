/*
 * Composes the article screen: it gets a view model keyed by uuid and type, renders its collected
 * state, sends a load event once, and pops the back stack whenever NavigateBack is emitted.
 */
package com.elnotor.ui.edutainment.daily_tips.article

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.elnotor.domain.model.edutainment.EdutainmentType
import com.elnotor.ui.base.compose.theme.MbTheme
import tech.torravel.fitapps_compose_core.utils.rememberNavController

@Composable
fun EdutainmentArticleScreen(
    uuid: String,
    type: EdutainmentType,
    modifier: Modifier = Modifier,
) {
    MbTheme {
        val viewModel: EdutainmentArticleViewModel = EdutainmentArticleViewModel.inject(uuid, type)
        val uiState by viewModel.uiState.collectAsState()
        val navController = rememberNavController()

        EdutainmentArticleScreenContent(uiState, viewModel::onEvent, modifier)

        // The Unit key runs this once per entry into composition, not on every recomposition.
        LaunchedEffect(Unit) {
            viewModel.onEvent(UiEvent.OnScreenLoad)
        }

        // Kept separate so the endless collect does not block the load event; collection stops
        // when the screen leaves composition.
        LaunchedEffect(Unit) {
            viewModel.effectsFlow.collect {
                when (it) {
                    is UiEffect.NavigateBack -> navController.popBackStack()
                }
            }
        }
    }
}
