package com.elnotor.ui.onboarding

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

/**
 * With applyTake2 set, only the first emitted value is collected, then collection completes.
 */
public suspend fun collectProgressOverlay2(localFlow2: Flow<kotlin.Boolean>, applyTake2: kotlin.Boolean, activity: OnBoardingActivity): kotlin.Unit {
    (if (applyTake2) localFlow2.take(1) else localFlow2).collect(ProgressOverlayCollector2(activity))
}
