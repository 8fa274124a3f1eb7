/*
 * Drives a SessionMonitor from a stream of app-active flags, with sessionStart marking an open
 * session so that repeated flags are ignored.
 */
package tech.torravel.fitapps_analytics.session_monitor

import java.time.LocalDateTime
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

// Starts a session when the app becomes active and ends it when it goes inactive.
suspend fun Flow<Boolean>.collectSessionStart(
    limitedParallelism: Boolean,
    sessionMonitor: SessionMonitor
) {
    // When limitedParallelism is true, only the first emitted flag is handled, and collection then
    // ends.
    val flow = if (limitedParallelism) take(1) else this
    flow.collect { isAppActive ->
        currentCoroutineContext().ensureActive()

        // For example, the flags true, true, false, false give one startSession and one
        // endSession. sessionStart is set before the session starts and cleared only after it
        // ends.
        if (isAppActive && sessionMonitor.sessionStart == null) {
            sessionMonitor.sessionStart = LocalDateTime.now()
            sessionMonitor.startSession()
        } else if (!isAppActive && sessionMonitor.sessionStart != null) {
            sessionMonitor.endSession()
            sessionMonitor.sessionStart = null
        }
    }
}
