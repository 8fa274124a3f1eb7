/*
 * Collects screen indices into a ScreenFlowCollector, taking only the first one when takeFirst is
 * true.
 */
package com.elnotor.ui.onboarding

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

internal suspend fun Flow<Int>.collectScreen(takeFirst: Boolean, activity: OnBoardingActivity) {
    (if (takeFirst) take(1) else this).collect(ScreenFlowCollector(activity))
}
