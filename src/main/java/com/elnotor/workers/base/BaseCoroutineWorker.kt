/*
 * Subclasses put their job in performWork; doWork runs it and logs any throwable before rethrowing
 * it, wrapped with the run attempt count, tags and id.
 */
package com.elnotor.workers.base

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger

abstract class BaseCoroutineWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    final override suspend fun doWork(): Result = try {
        performWork()
    } catch (e: Throwable) {
        GlobalExceptionLogger.log(
            WorkerException(
                message = "Worker failed with exception. attempt $runAttemptCount; tags $tags; id: $id;",
                cause = e
            )
        )

        // Rethrowing instead of returning a Result leaves the outcome to WorkManager's handling of
        // a thrown exception.
        throw e
    }

    abstract suspend fun performWork(): Result
}
