/*
 * Wraps a Unit event flow, optionally cut to its first value, and opens the streak info popup for
 * each event.
 */
package com.elnotor.ui.plan

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

suspend fun collectNewStreakInfoPopup(
    upstream: Flow<Unit>,
    isOnce: Boolean,
    fragment: PlanFragment
) {
    val flow = if (isOnce) upstream.take(1) else upstream
    flow.collect(NewStreakInfoPopupCollector(fragment))
}
