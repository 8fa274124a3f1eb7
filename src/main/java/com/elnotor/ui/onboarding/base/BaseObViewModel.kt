/*
 * Sends onboarding analytics through the injected AnalyticsTracker, tagging each event with the
 * A/B test name and onboarding version. Every method starts from a fresh map made by abTestParams,
 * adds "version", and passes it to one tracker call. Screen continue clicks may also carry extra
 * params.
 */
package com.elnotor.ui.onboarding.base

import androidx.compose.runtime.internal.StabilityInferred
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_arch.BaseViewModel

@HiltViewModel
@StabilityInferred(parameters = 0)
open class BaseObViewModel @Inject constructor(
    val analyticsTracker: AnalyticsTracker
) : BaseViewModel() {

    fun trackScreen(
        screenIdentifier: String,
        obVersion: Int,
        flowName: String,
        extras: Map<String, Any>?) {
        // Extras are merged before "version" is added, so obVersion overwrites any "version" key
        // in extras, while an "ab_test_name" key in extras replaces the flow name. For example,
        // flow "f", version 2 and extras {belly_type=x} give {ab_test_name=f, belly_type=x,
        // version=2}.
        analyticsTracker.trackContinueClick(
            screenIdentifier,
            abTestParams(flowName).apply {
                extras?.let { putAll(it) }
                put("version", obVersion)
            }
        )
    }

    /** [event] with the A/B test name of [flowName] and "version" set to [obVersion]. */
    fun trackEvent(event: String, obVersion: Int, flowName: String) {
        analyticsTracker.sendEvent(event, abTestParams(flowName).apply { put("version", obVersion) })
    }

    /** The "<screenId>__screen__load" event, with the same params as [trackEvent]. */
    fun trackScreenLoad(screenId: String, obVersion: Int, flowName: String) {
        analyticsTracker.trackScreenLoad(screenId, abTestParams(flowName).apply { put("version", obVersion) })
    }

    /** The "<screenId>__back__click" event, with the same params as [trackEvent]. */
    fun trackBackClick(screenId: String, obVersion: Int, flowName: String) {
        analyticsTracker.trackBackClick(screenId, abTestParams(flowName).apply { put("version", obVersion) })
    }

    companion object {
        /**
         * A new mutable map is returned on each call, so callers can add keys without affecting
         * other events.
         */
        fun abTestParams(abTestName: String) = mutableMapOf<String, Any>(
            "ab_test_name" to abTestName
        )
    }
}
