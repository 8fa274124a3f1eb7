package tech.torravel.fitapps_analytics.features.session_monitor

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import tech.torravel.fitapps_analytics.AnalyticsManager

/**
 * Opens a session when the app comes to the foreground and closes it when the app leaves it.
 */
abstract class SessionMonitor {

    protected lateinit var analyticsManager: AnalyticsManager

    /** Start of the open session; null while no session is open. */
    internal var startTime: LocalDateTime? = null

    abstract fun getSessionId(): String?

    abstract fun startSession()

    abstract fun endSession()

    fun startMonitoring(scope: CoroutineScope, analyticsManager: AnalyticsManager) {
        this.analyticsManager = analyticsManager
        scope.launch(Dispatchers.Main) {
            val isAppActive = ProcessLifecycleOwner.get().lifecycle.currentStateFlow
                .map { it.isAtLeast(Lifecycle.State.STARTED) }
                .distinctUntilChanged()
            collectSessionState(isAppActive, takeFirst = false, monitor = this@SessionMonitor)
        }
    }
}
