/*
 * Keeps several pagers scrolled in step: all are reset to page 0 once, then the first pager in
 * argument order whose scroll is in progress leads and the others copy its page and offset
 * fraction. The derived state picks the leader, and the keyed effect restarts mirroring whenever
 * that choice changes.
 */
package tech.torravel.fitapps_compose_foundation

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PagersSyncronizer(vararg pagerStates: PagerState) {
    LaunchedEffect(Unit) {
        (0..pagerStates.lastIndex).forEach { idx ->
            pagerStates[idx].scrollToPage(page = 0, pageOffsetFraction = 0f)
        }
    }

    // The pager that is being scrolled, paired with the pagers that follow it
    val mutablePagerStatesHolder = remember(*pagerStates) {
        derivedStateOf {
            // Null when no pager is scrolling, so the effect below cancels its collection and
            // idles.
            pagerStates.firstOrNull { it.isScrollInProgress }?.let { current ->
                current to pagerStates.filter { it !== current }
            }
        }
    }.value

    LaunchedEffect(mutablePagerStatesHolder) {
        mutablePagerStatesHolder?.let { safeGroup ->
            val (current, followers) = safeGroup
            snapshotFlow { current.currentPage to current.currentPageOffsetFraction }
                .collect { (pageIndex, offset) ->
                    followers.forEach { follower ->
                        launch { follower.scrollToPage(pageIndex, offset) }
                    }
                }
        }
    }
}
