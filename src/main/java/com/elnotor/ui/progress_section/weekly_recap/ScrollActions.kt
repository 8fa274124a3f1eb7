/*
 * Suspending helpers that animate the pager one page back or forward, clamped to the page range.
 */
package com.elnotor.ui.progress_section.weekly_recap

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

@OptIn(ExperimentalFoundationApi::class)
suspend fun scrollBackAction(pagerState: PagerState) {
    // Clamps at the first page: from page 0 the target stays 0, and from page 3 it is 2.
    val targetPage =
        if (pagerState.currentPage - 1 < 0) 0 else pagerState.currentPage - 1
    pagerState.animateScrollToPage(targetPage)
}

@OptIn(ExperimentalFoundationApi::class)
suspend fun scrollForwardAction(pagerState: PagerState, state: WeeklyRecapState) {
    val lastPage = state.pages.size - 1
    val nextPage = pagerState.currentPage + 1
    // With 5 pages lastPage is 4, so from page 4 the next page, 5, is clamped back to 4.
    val targetPage = if (nextPage > lastPage) lastPage else nextPage
    pagerState.animateScrollToPage(targetPage)
}
