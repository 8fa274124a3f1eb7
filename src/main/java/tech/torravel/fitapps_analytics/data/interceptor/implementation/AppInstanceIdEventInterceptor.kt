/*
 * Caches the Firebase Analytics app instance id during `init` and adds it as `app_instance_id` to
 * the purchase event alone. A private `await` extension bridges the Play services `Task` into a
 * coroutine, so `init` suspends until the id is delivered or the task fails.
 */
package tech.torravel.fitapps_analytics.data.interceptor.implementation

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import tech.torravel.fitapps_analytics.AnalyticsManager
import tech.torravel.fitapps_analytics.data.interceptor.EventInterceptor

/**
 * Adds AppInstanceId to unlock__any_plan__purchase event
 */
internal class AppInstanceIdEventInterceptor(
    private val context: Context,
) : EventInterceptor {
    /**
     * Null until `init` completes, so a purchase event enriched earlier gets `app_instance_id`
     * mapped to null.
     */
    private var appInstanceId: String? = null

    override suspend fun init(analyticsManager: AnalyticsManager, scope: CoroutineScope) {
        appInstanceId = FirebaseAnalytics.getInstance(context).appInstanceId.await()
    }

    override fun enrich(
        analyticsManager: AnalyticsManager,
        event: EventInterceptor.Event,
    ): EventInterceptor.Event {
        return when (event.key) {
            "unlock__any_plan__purchase" -> {
                val mappedParams = buildMap<String, Any?> {
                    event.params?.also(::putAll)
                    // Put after the existing params are copied, so it overwrites any
                    // `app_instance_id` already on the event.
                    put("app_instance_id", appInstanceId)
                }
                event.copy(params = mappedParams)
            }
            else -> event
        }
    }
}

/**
 * Suspends until the task completes and returns its result.
 */
private suspend fun <TResult> Task<TResult>.await(): TResult {
    // Fast path: a finished task is read without suspending. A task exception takes precedence
    // over cancellation, and cancellation surfaces as
    // `java.util.concurrent.CancellationException`.
    if (isComplete) {
        val e = exception
        return if (e == null) {
            if (isCanceled) {
                throw CancellationException("Task $this was cancelled normally.")
            } else {
                result
            }
        } else {
            throw e
        }
    }

    return suspendCancellableCoroutine { cont ->
        addOnCompleteListener {
            val e = it.exception
            if (e == null) {
                // A cancelled task cancels the continuation instead of resuming it with a result.
                if (it.isCanceled) cont.cancel() else cont.resume(it.result)
            } else {
                cont.resumeWithException(e)
            }
        }
    }
}
