/*
 * Collects Unit signals into a CollectTakeCollector and stops after the first one when takeFirst
 * is true.
 */
package com.elnotor.ui.onboarding

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

internal suspend fun Flow<Unit>.collectTake(takeFirst: Boolean, activity: OnBoardingActivity) {
    (if (takeFirst) take(1) else this).collect(CollectTakeCollector(activity))
}
