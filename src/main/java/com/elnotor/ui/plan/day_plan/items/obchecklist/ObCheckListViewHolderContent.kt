/*
 * Shows the beginner checklist card for a day-plan item under a shimmer placeholder until
 * checklist data arrives. The state comes from a Hilt view model and is read as Compose state,
 * while user actions go to the caller's onEvent callback rather than to that view model.
 */
package com.elnotor.ui.plan.day_plan.items.obchecklist

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import com.google.accompanist.placeholder.shimmer
import com.elnotor.ui.base.compose.theme.AppTheme
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import com.elnotor.ui.obese_beginners_plan.ObChecklistUiEvent
import com.elnotor.ui.obese_beginners_plan.components.obChecklistCard
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes

@Composable
fun ObCheckListViewHolderContent(
    modifier: Modifier = Modifier,
    onEvent: (ObChecklistUiEvent) -> Unit
) {
    // The casts below require LocalExtraColors and LocalExtraShapes, as seen inside AppTheme, to
    // hold ExtraColorsMb and ExtraShapesMb; any other type throws ClassCastException.
    AppTheme {
        val viewModel: ObCheckListViewHolderViewModel = hiltViewModel()
        // This recomposes on each emission, and the one read feeds both the card and the
        // placeholder check.
        val uiState = viewModel.uiState.collectAsState().value

        // Because the placeholder check uses ===, a loaded state whose fields match the default
        // (all false, 0 of 0 steps) is still a new instance and hides the placeholder.
        obChecklistCard(
            uiState = uiState,
            onEvent = onEvent,
            modifier = modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                .placeholder(
                    // The placeholder stays only while the initial state instance is shown
                    visible = uiState === ObCheckListViewHolderViewModel.DEFAULT_STATE,
                    color = (LocalExtraColors.current as ExtraColorsMb).placeholderColor,
                    shape = (LocalExtraShapes.current as ExtraShapesMb).placeholderShape,
                    highlight = PlaceholderHighlight.shimmer(
                        (LocalExtraColors.current as ExtraColorsMb).placeholderHighlightColor
                    )
                )
        )
    }
}
