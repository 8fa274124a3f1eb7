/*
 * Serializes feedback to JSON and enqueues a one-time SendFeedbackWorker job that runs only while
 * a network is connected, under a fixed unique name.
 */
package tech.torravel.fitapps_nps.domain.interactor

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import tech.torravel.fitapps_nps.domain.model.MutableFeedback
import tech.torravel.fitapps_nps.worker.SendFeedbackWorker

class EnqueueSendFeedbackWorkerInteractor(private val context: Context) {
    fun enqueueSendFeedback(params: MutableFeedback) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val inputData = workDataOf(
            "mutable_feedback" to Gson().toJson(params)
        )

        val work = OneTimeWorkRequestBuilder<SendFeedbackWorker>()
            .setConstraints(constraints)
            .setInputData(inputData)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 1, TimeUnit.MINUTES)
            .build()

        // REPLACE cancels any pending send_feedback job, so only the latest feedback stays queued.
        WorkManager.getInstance(context).enqueueUniqueWork(
            "send_feedback",
            ExistingWorkPolicy.REPLACE,
            work
        )
    }
}
