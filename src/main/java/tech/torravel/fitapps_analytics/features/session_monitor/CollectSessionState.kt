/*
 * Turns a stream of active and inactive flags into session start and end calls on the monitor.
 * monitor.startTime marks an open session, so repeated equal flags cause no extra calls. With
 * takeFirst, only the first flag is handled.
 */
package tech.torravel.fitapps_analytics.features.session_monitor

import java.time.LocalDateTime
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.take

internal suspend fun collectSessionState(
    sessionFlow: Flow<Boolean>,
    takeFirst: Boolean,
    monitor: SessionMonitor
) =
    (if (takeFirst) sessionFlow.take(1) else sessionFlow).collect { isSessionActive ->
        currentCoroutineContext().ensureActive()
        if (isSessionActive && monitor.startTime == null) {
            monitor.startTime = LocalDateTime.now()
            monitor.startSession()
        } else if (!isSessionActive && monitor.startTime != null) {
            monitor.endSession()
            monitor.startTime = null
        }
    }
