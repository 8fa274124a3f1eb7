package com.elnotor.ui.settings.nps

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_arch.BaseViewModel

/**
 * The app's side of the NPS dialog: the rating flow itself lives in the library's NpsViewModel,
 * this one sends the dialog's analytics events through the app's tracker.
 */
@HiltViewModel
class NpsMbViewModel @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
) : BaseViewModel() {

    fun logEvent(eventName: String, properties: Map<String, Any>) {
        analyticsTracker.sendEvent(eventName, properties)
    }
}
