/*
 * On each event, waits two seconds, logs a rate-app screen load, marks the rate-us action as Shown
 * and then lets the rate-us view model process it.
 */
package com.elnotor.ui.main

import com.elnotor.domain.interactors.rate_us.RateUsInteractor
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import tech.torravel.fitapps_analytics.events.product.CustomProductEvent

class RateUsEventCollector(
    private val activity: MainActivity
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        currentCoroutineContext().ensureActive()
        // The delay is cancellable, so a collector cancelled while waiting never logs the event or
        // updates the action.
        delay(2_000)

        activity.analyticsTracker.trackEvent(CustomProductEvent("rate_app__screen__load", null))
        activity.rateUsViewModelDelegate.value.rateUsAction.set(RateUsInteractor.RateUsAction.Shown)
        activity.rateUsViewModelDelegate.value.processRateUsAction()
    }
}
