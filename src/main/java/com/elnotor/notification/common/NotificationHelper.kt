/*
 * Records push-open analytics and carries the analytics manager and auth-token interactor that the
 * date-time strategies use.
 */
package com.elnotor.notification.common

import android.content.Intent
import com.elnotor.domain.interactors.user.GetAuthTokenInteractor
import java.time.LocalDateTime
import tech.torravel.fitapps_analytics.AnalyticsManager
import tech.torravel.fitapps_core.extention.timestampToDate

class NotificationHelper(
    val analyticsManager: AnalyticsManager,
    val getAuthTokenInteractor: GetAuthTokenInteractor
) {
    fun trackPushOpened(intent: Intent, strategyId: String) {

        // Mark that the user has opened a push
        analyticsManager.setUserProperties(
            mapOf(
                Pair("has_opened_push", true)
            )
        )

        // Track the push open
        val plannedSendDate = intent.getLongExtra("planned_send_date_millis", 0L)
        analyticsManager.trackProductEvent(
            "train__push__open",
            mapOf(
                "push_type" to strategyId,
                "open_date" to LocalDateTime.now(),
                "planned_send_date" to plannedSendDate.timestampToDate(),
            )
        )
    }
}
