/*
 * Collects a list flow into the billing view model, stopping after the first list when applyTake3
 * is true.
 */
package com.elnotor.ui.onboarding

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

public suspend fun collectBillingFeatures(localFlow3: Flow<kotlin.collections.List<*>>, applyTake3: kotlin.Boolean, activity: OnBoardingActivity): kotlin.Unit {
    (if (applyTake3) localFlow3.take(1) else localFlow3).collect(BillingFeaturesCollector(activity))
}
