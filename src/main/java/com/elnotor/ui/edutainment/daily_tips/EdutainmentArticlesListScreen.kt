/*
 * Connects the article list's view model to navigation. It sends a load event once on entry and
 * collects one-shot effects that either open an article or pop the back stack. It renders the
 * current state through the shared content composable, which sends its events back to the view
 * model's onEvent.
 */
package com.elnotor.ui.edutainment.daily_tips

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.elnotor.domain.model.edutainment.EdutainmentType
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.edutainment.daily_tips.article.EdutainmentArticleFragment
import com.elnotor.util.extention.navigateSafely
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_core.utils.currentNavController

@Composable
fun EdutainmentArticlesListScreen(
    type: EdutainmentType,
    modifier: Modifier = Modifier
) {
    MbTheme {
        val viewModel = EdutainmentArticlesViewModel.inject(type)
        val navController = currentNavController()
        val state by viewModel.uiState.collectAsState()

        // Keyed on Unit, so the load event fires once per entry into composition, not on every
        // recomposition.
        LaunchedEffect(Unit) { viewModel.onEvent(UiEvent.OnScreenLoad) }

        // Effects are collected for as long as the screen stays composed. The article screen gets
        // the view model's edutainmentType, not the type parameter.
        LaunchedEffect(Unit) {
            viewModel.effectFlow.collect { uiEffect ->
                when (uiEffect) {
                    is UiEffect.OpenArticleScreen -> navController.navigateSafely(
                        resId = R.id.action_global_edutainment_single_article,
                        args = EdutainmentArticleFragment.createArguments(
                            articleUuid = uiEffect.articleUuid,
                            type = viewModel.edutainmentType
                        )
                    )
                    UiEffect.CloseScreen -> navController.popBackStack()
                }
            }
        }

        EdutainmentArticlesScreenContent(
            type = viewModel.edutainmentType,
            contentState = state,
            onEvent = viewModel::onEvent,
            modifier = modifier
        )
    }
}
