/*
 * Runs a worker's block and turns any Exception into retry while runAttemptCount is below
 * maxAttempts, else failure; with maxAttempts 3, counts 0 to 2 retry and 3 fails.
 */
@file:JvmName("CoroutineWorkerKt")

package com.elnotor.workers.base

import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker

suspend fun CoroutineWorker.withRetry(
    maxAttempts: Int,
    block: suspend CoroutineWorker.() -> ListenableWorker.Result
): ListenableWorker.Result = try {
    block()
} catch (e: Exception) {
    Log.w(javaClass.simpleName, "Attempt $runAttemptCount failed", e)
    if (runAttemptCount < maxAttempts) {
        ListenableWorker.Result.retry()
    } else {
        ListenableWorker.Result.failure()
    }
}
