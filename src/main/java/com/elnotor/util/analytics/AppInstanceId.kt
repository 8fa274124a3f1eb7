/*
 * Fetches the Firebase Analytics app instance ID on the Default dispatcher, suspending until the
 * task completes, and returns null if any exception is thrown.
 */
package com.elnotor.util.analytics

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

suspend fun Context.getAppInstanceIdOrNull(): String? = withContext(Dispatchers.Default) {
    try {
        FirebaseAnalytics.getInstance(this@getAppInstanceIdOrNull).appInstanceId.await()
    } catch (e: Exception) {
        null
    }
}
