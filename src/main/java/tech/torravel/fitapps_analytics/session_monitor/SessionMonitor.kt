/*
 * Base class for session monitors. Subclasses send their start and end events through an analytics
 * manager injected by setAnalyticsManager. collectSessionStart uses sessionStart to track whether
 * a session is open.
 */
package tech.torravel.fitapps_analytics.session_monitor

import java.time.LocalDateTime
import tech.torravel.fitapps_analytics.AnalyticsManager

abstract class SessionMonitor {

    /**
     * Reading this before setAnalyticsManager runs throws UninitializedPropertyAccessException.
     */
    protected lateinit var analyticsManager: AnalyticsManager

    internal var sessionStart: LocalDateTime? = null

    internal fun setAnalyticsManager(analyticsManager: AnalyticsManager) {
        this.analyticsManager = analyticsManager
    }

    abstract fun startSession()

    abstract fun endSession()

    companion object
}
