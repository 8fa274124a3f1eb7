/*
 * Drives the progress overlay from a Boolean flow; with applyTake true, only the first value is
 * applied.
 */
package com.elnotor.ui.onboarding

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

public suspend fun collectProgressOverlay(localFlow: Flow<kotlin.Boolean>, applyTake: kotlin.Boolean, activity: OnBoardingActivity): kotlin.Unit {
    (if (applyTake) localFlow.take(1) else localFlow).collect(ProgressOverlayCollector(activity))
}
