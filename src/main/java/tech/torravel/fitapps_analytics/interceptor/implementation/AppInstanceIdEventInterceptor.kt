/*
 * Adds the Firebase app instance id to purchase events. init suspends on the Firebase task through
 * the await helper below and stores the id. intercept then copies it into the params of events
 * keyed unlock__any_plan__purchase and returns all other events unchanged.
 */
package tech.torravel.fitapps_analytics.interceptor.implementation

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import tech.torravel.fitapps_analytics.AnalyticsManager
import tech.torravel.fitapps_analytics.interceptor.EventInterceptor

class AppInstanceIdEventInterceptor(val context: Context) :
    EventInterceptor {

    /**
     * Stays null until init completes, so purchase events intercepted earlier carry a null
     * app_instance_id.
     */
    private var appInstanceId: String? = null

    override fun intercept(
        analyticsManager: AnalyticsManager,
        event: EventInterceptor.Event
    ): EventInterceptor.Event {
        if (event.key == "unlock__any_plan__purchase") {
            val eventParams = buildMap {
                event.params?.let { putAll(it) }
                // This is put after the existing params, so it overwrites any app_instance_id the
                // event already had.
                put("app_instance_id", appInstanceId)
            }
            return EventInterceptor.Event.withParams(event, eventParams)
        }
        return event
    }

    override suspend fun init(manager: AnalyticsManager, scope: CoroutineScope) {
        appInstanceId = FirebaseAnalytics.getInstance(context).appInstanceId.await()
    }
}

// Suspends until the task completes; a finished task is read directly.
private suspend fun <TResult> Task<TResult>.await(): TResult? {
    // The exception is checked before cancellation, in the same order as AwaitOnCompleteListener,
    // so a failed task rethrows its own error.
    if (isComplete) {
        val error = exception
        if (error != null) {
            throw error
        }
        if (isCanceled) {
            // The kotlinx CancellationException is an alias of this class, so the caller is
            // cancelled rather than failed.
            throw CancellationException("Task $this was cancelled normally.")
        }
        return result
    }
    // For a pending task, the listener resumes, fails or cancels this continuation when the task
    // finishes.
    return suspendCancellableCoroutine { continuation ->
        addOnCompleteListener(AwaitOnCompleteListener(continuation))
    }
}
