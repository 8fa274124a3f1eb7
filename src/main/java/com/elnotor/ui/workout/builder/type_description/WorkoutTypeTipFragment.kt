/*
 * Shows a scrollable list of workout type descriptions under a toolbar that collapses as the list
 * scrolls, themed with MbTheme. The list holds only the WorkoutTypeDescription entries that match
 * the gender flag collected from the view model, so a change in that flag recomposes the list.
 * Analytics events are sent when the screen first composes and through the HandleScrollToBottom
 * callback. The system back press and the toolbar's navigation click both pop the navigation back
 * stack.
 */
package com.elnotor.ui.workout.builder.type_description

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.elnotor.ui.base.compose.HandleScrollToBottom
import com.elnotor.ui.base.compose.theme.MbColors
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.base.compose.topbar.ToolBarContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_compose_core.extensions.currentIntToDp
import tech.torravel.fitapps_compose_foundation.CollapsingToolbarLazyColumn

@AndroidEntryPoint
class WorkoutTypeTipFragment : Hilt_WorkoutTypeTipFragment() {

    /**
     * Injected by Hilt and read inside composition, so ScreenContent depends on injection having
     * completed.
     */
    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    private val viewModel: WorkoutTypeTipViewModel by viewModels()

    @Composable
    override fun ScreenContent() {

        // The status bar's top inset in pixels, converted to dp so it can be added to the dp
        // toolbar heights.
        val statusBarHeight = WindowInsets.statusBars
            .getTop(LocalDensity.current)
            .currentIntToDp()
        // For example, a 24dp status bar gives a maximum toolbar height of 100 + 24 = 124dp.
        val maxToolbarHeight = MAX_TOOLBAR_HEIGHT.dp + statusBarHeight

        val listState = rememberLazyListState()
        // Collecting as state means each new value from the view model recomposes this content,
        // and with it the filtered list.
        val isFemale by viewModel.isFemaleGender.collectAsState()

        // The Unit key runs this once while the composable stays in composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            analyticsTracker.sendEvent("workout_tip__screen__load", null)
        }

        BackHandler { findNavController().popBackStack() }
        // The completion event is tied to listState, the same state given to the list below.
        HandleScrollToBottom(listState) {
            analyticsTracker.sendEvent("workout_tip__reading__complete", null)
        }

        MbTheme {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MbColors.Background)
            ) {

                // Added to the bottom padding so the last item can scroll clear of the navigation
                // bar.
                val navigationBarHeight = WindowInsets.navigationBars
                    .getBottom(LocalDensity.current)
                    .currentIntToDp()

                // The toolbar ranges from 56dp to 100dp, each plus the status bar height;
                // toolBarContent receives progressAlpha and passes it to ToolBarContent as the
                // progress lambda.
                CollapsingToolbarLazyColumn(
                    toolbarMinHeight = MIN_TOOLBAR_HEIGHT.dp + statusBarHeight,
                    toolbarMaxHeight = maxToolbarHeight,

                    listState = listState,
                    contentPadding = PaddingValues(
                        start = 16.dp,
                        end = 16.dp,
                        bottom = navigationBarHeight + 16.dp
                    ),
                    toolBarContent = { progressAlpha ->
                        ToolBarContent(
                            title = stringResource(R.string.workout_type_desc_title).uppercase(),
                            progress = { progressAlpha },
                            onNavigationClick = { findNavController().popBackStack() }
                        )
                    }
                ) {
                    // Only entries whose availableForFemale matches the user's gender are listed. A new
                    // isFemale value recomposes the list with the other set.
                    itemsIndexed(
                        items = WorkoutTypeDescription.entries
                            .filter { it.availableForFemale == isFemale },
                    ) { _, item ->
                        WorkoutTypeTipItem(item, isFemale, null)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Both values are in dp and have the status bar height added to them.
         */
        private const val MIN_TOOLBAR_HEIGHT = 56
        private const val MAX_TOOLBAR_HEIGHT = 100
    }
}
