/*
 * Feeds policy update signals into a PolicyUpdateCollector bound to the activity, optionally
 * stopping after the first emission.
 */
package com.elnotor.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

internal suspend fun collectPolicyUpdates(
    flow: Flow<Unit>,
    collectOnlyFirstValue: Boolean,
    activity: MainActivity
) {
    val appliedFlow = if (collectOnlyFirstValue) flow.take(1) else flow
    appliedFlow.collect(PolicyUpdateCollector(activity))
}
