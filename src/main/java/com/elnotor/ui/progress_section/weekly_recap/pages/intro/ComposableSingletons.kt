/*
 * Holds a composable lambda that draws the weekly recap intro page on its own, with fixed pager,
 * event and state inputs.
 */
package com.elnotor.ui.progress_section.weekly_recap.pages.intro

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import com.elnotor.ui.progress_section.weekly_recap.WeeklyRecapPages
import com.elnotor.ui.progress_section.weekly_recap.WeeklyRecapState
import com.elnotor.ui.progress_section.weekly_recap.allPages

object ComposableSingletons {
    object WeeklyRecapIntroPageKt {
        /**
         * The page index is looked up from allPages with indexOf, so it is -1 if INTRO is missing;
         * the pager count is fixed at five whatever the size of allPages; events are ignored.
         */
        val introPageLambda: @Composable () -> Unit = {
            WeeklyRecapIntroPage(
                pagerState = rememberPagerState(pageCount = { 5 }),
                page = allPages.indexOf(WeeklyRecapPages.INTRO),
                postEvent = {},
                uiState = WeeklyRecapState(pages = allPages)
            )
        }
    }
}
