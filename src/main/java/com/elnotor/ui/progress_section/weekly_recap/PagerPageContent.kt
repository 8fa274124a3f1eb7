/*
 * Renders one page of the weekly recap pager, chosen by the WeeklyRecapPages entry stored at that
 * index of state.pages. Each call wraps the page in a full-size Box whose modifier gets new
 * LeftTapAction and RightTapAction objects built from the shared scope, pagerState and state, so
 * both tap paths scroll the same pager. Every page composable receives that same pagerState and
 * the event callback, which is how pages post WeeklyRecapEvent values upward. The state.pages list
 * decides both which page is shown and the position each page is told it has.
 */
package com.elnotor.ui.progress_section.weekly_recap

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import com.elnotor.ui.progress_section.weekly_recap.pages.calendar.WeeklyRecapCalendarPage
import com.elnotor.ui.progress_section.weekly_recap.pages.exercises.ExercisesPage
import com.elnotor.ui.progress_section.weekly_recap.pages.final_.WeeklyRecapFinalPage
import com.elnotor.ui.progress_section.weekly_recap.pages.intro.WeeklyRecapIntroPage
import com.elnotor.ui.progress_section.weekly_recap.pages.minutes.MinutesPage
import com.elnotor.ui.progress_section.weekly_recap.pages.target_areas.WeeklyRecapTargetAreasPage
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography
import kotlinx.coroutines.CoroutineScope

/**
 * Opts in to the pager APIs, which Compose Foundation marks as experimental.
 */
@OptIn(ExperimentalFoundationApi::class)
class PagerPageContent(
    val scope: CoroutineScope,
    val pagerState: PagerState,
    val state: WeeklyRecapState,
    val function: (WeeklyRecapEvent) -> Unit,
) {

    /**
     * page must be a valid index into state.pages; any other value makes the lookup below throw
     * IndexOutOfBoundsException.
     */
    @Composable
    operator fun invoke(pagerScope: PagerScope, page: Int) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .handleLeftRightTaps(LeftTapAction(scope, pagerState), RightTapAction(scope, pagerState, state)),
            contentAlignment = Alignment.Center
        ) {
            // Each branch passes its own position through indexOf, which returns the first match:
            // with pages [INTRO, CALENDAR, MINUTES], MINUTES gets 2.
            when (state.pages[page]) {
                WeeklyRecapPages.INTRO -> WeeklyRecapIntroPage(
                    page = state.pages.indexOf(WeeklyRecapPages.INTRO),
                    pagerState = pagerState,
                    uiState = state,
                    postEvent = function
                )
                WeeklyRecapPages.CALENDAR -> WeeklyRecapCalendarPage(
                    page = state.pages.indexOf(WeeklyRecapPages.CALENDAR),
                    pagerState = pagerState,
                    uiState = state,
                    postEvent = function
                )
                WeeklyRecapPages.MINUTES -> MinutesPage(
                    pageIndex = state.pages.indexOf(WeeklyRecapPages.MINUTES),
                    pagerState = pagerState,
                    uiState = state,
                    postEvent = function
                )
                WeeklyRecapPages.TARGET_AREAS -> WeeklyRecapTargetAreasPage(
                    page = state.pages.indexOf(WeeklyRecapPages.TARGET_AREAS),
                    pagerState = pagerState,
                    uiState = state,
                    postEvent = function
                )
                WeeklyRecapPages.EXERCISES -> ExercisesPage(
                    weekNumber = state.pages.indexOf(WeeklyRecapPages.EXERCISES),
                    pagerState = pagerState,
                    uiState = state,
                    postEvent = function
                )
                // Unlike the other pages, the final page gets no ui state, and the event callback
                // is passed positionally as the third argument.
                WeeklyRecapPages.FINISH -> WeeklyRecapFinalPage(
                    pagerState = pagerState,
                    page = state.pages.indexOf(WeeklyRecapPages.FINISH),
                    function
                )
                else -> Text(
                    text = "Page ${state.pages[page]}",
                    modifier = Modifier
                        .background(color = Color.White),
                    color = Color.Black,
                    style = (LocalExtraTypography.current as ExtraTypographyMb).h1
                )
            }
        }
    }
}
