/*
 * Sends analytics events that mark a session's start and end. Each event carries a session ID and
 * the current time, formatted as an ISO-8601 instant in UTC. startSession creates the ID that
 * endSession reuses, and both calls need the analytics manager to be set first.
 */
package tech.torravel.fitapps_analytics.session_monitor

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import tech.torravel.fitapps_analytics.AnalyticsManager
import tech.torravel.fitapps_core.extention.toZonedDateTime

class DefaultSessionMonitor : SessionMonitor() {

    private var sessionId: String? = null
    private val dateFormatter: DateTimeFormatter = DateTimeFormatter.ISO_INSTANT

    override fun startSession() {
        sessionId = UUID.randomUUID().toString()
        analyticsManager.trackEvent(
            "user_session_start",
            "session_id" to sessionId,
            "date" to LocalDateTime.now().toZonedDateTime().format(dateFormatter)
        )
    }

    /**
     * If no session was ever started, session_id is sent as null.
     */
    override fun endSession() {
        analyticsManager.trackEvent(
            "end_session",
            "session_id" to sessionId,
            "date" to LocalDateTime.now().toZonedDateTime().format(dateFormatter)
        )
    }
}
