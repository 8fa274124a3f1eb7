/*
 * Supplies WorkManager with the CRM's workers and hands each one the shared client. Of the workers
 * shown, it recognises only PostContactWorker by its class name.
 */
package tech.torravel.fitapps_reteno.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import tech.torravel.fitapps_reteno.client.implementation.RetenoClientImpl

/** Builds the CRM's workers with the client they send through. */
class RetenoWorkerFactory(private val retenoClient: RetenoClientImpl) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // Returning null for any other class name lets WorkManager fall back to its default
        // reflection-based creation.
        return when (workerClassName) {
            PostContactWorker::class.java.name -> PostContactWorker(
                appContext,
                workerParameters,
                retenoClient
            )
            else -> null
        }
    }

    companion object {
        internal var enabled: Boolean? = null
    }
}
