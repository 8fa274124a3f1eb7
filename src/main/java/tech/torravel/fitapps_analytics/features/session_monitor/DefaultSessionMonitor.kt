/*
 * Reports each session's start and end as analytics events, both carrying the session id and the
 * current time formatted as an ISO instant in UTC. startSession makes a new random id each time.
 * endSession reuses that id without clearing it, so getSessionId still returns the last id after
 * the session ends.
 */
package tech.torravel.fitapps_analytics.features.session_monitor

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID

import tech.torravel.fitapps_core.extention.toZonedDateTime

/** Default session monitor */
class DefaultSessionMonitor : SessionMonitor() {
    private val formatter: DateTimeFormatter = DateTimeFormatter.ISO_INSTANT

    private var sessionId: String? = null

    override fun getSessionId(): String? {
        return sessionId
    }

    override fun endSession() {
        analyticsManager.trackEvent(
            "end_session",
            "session_id" to sessionId,
            "date" to LocalDateTime.now().toZonedDateTime().format(formatter)
        )
    }

    override fun startSession() {
        sessionId = UUID.randomUUID().toString()
        analyticsManager.trackEvent(
            "user_session_start",
            "session_id" to sessionId,
            "date" to LocalDateTime.now().toZonedDateTime().format(formatter)
        )
    }
}
