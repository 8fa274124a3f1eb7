package com.elnotor.workers

import android.app.Application
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.util.UUID
import java.util.concurrent.Executors
import com.elnotor.runUntil

/**
 * Test helper: builds a worker with the worker factory of the app's WorkManager configuration (Hilt's, as
 * WorkManager builds it) and runs its work once, returning its result.
 */
inline fun <reified W : ListenableWorker> runWorker(app: Application, input: Data = Data.EMPTY): ListenableWorker.Result {
    val executor = Executors.newSingleThreadExecutor()
    val params = WorkerParameters(
        UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
        WorkManagerTaskExecutor(executor), (app as Configuration.Provider).workManagerConfiguration.workerFactory,
        ProgressUpdater { _, _, _ -> done() }, ForegroundUpdater { _, _, _ -> done() },
    )
    val worker = params.workerFactory.createWorkerWithDefaultFallback(app, W::class.java.name, params) as W
    // The work runs on its own dispatcher while the main looper turns (the app's main-thread callbacks).
    val result = worker.startWork()
    runUntil(W::class.java.simpleName, seconds = 60) { result.isDone }
    return result.get().also { executor.shutdown() }
}

fun done(): SettableFuture<Void> = SettableFuture.create<Void>().apply { set(null) }
