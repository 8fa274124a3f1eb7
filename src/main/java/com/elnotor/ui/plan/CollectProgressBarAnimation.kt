/*
 * Feeds each number from the flow, or only the first when limited is true, into a
 * ProgressBarAnimationCollector bound to the fragment.
 */
package com.elnotor.ui.plan

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

suspend fun <T : Number> collectProgressBarAnimation(flow: Flow<T>, limited: Boolean, fragment: PlanFragment) {
    val flowToCollect =
        if (limited) flow.take(1) else flow
    flowToCollect.collect(ProgressBarAnimationCollector(fragment))
}
