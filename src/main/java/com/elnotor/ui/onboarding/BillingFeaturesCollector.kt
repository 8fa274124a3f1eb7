/*
 * Collects lists from a flow and passes each one to the activity's billing view model as its
 * feature list.
 */
package com.elnotor.ui.onboarding

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

public class BillingFeaturesCollector(public val activity: OnBoardingActivity) : FlowCollector<kotlin.collections.List<*>> {

    public override suspend fun emit(`value`: kotlin.collections.List<*>): kotlin.Unit {
        // Throws CancellationException if the collecting coroutine was cancelled, so nothing is
        // submitted afterwards.
        currentCoroutineContext().ensureActive()
        @Suppress("UNCHECKED_CAST")
        activity.billingViewModel.submitFeatures(value as List<tech.torravel.fitapps_billing.ui.Feature>)
        return kotlin.Unit
    }
}
