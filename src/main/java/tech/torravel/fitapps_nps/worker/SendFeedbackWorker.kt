package tech.torravel.fitapps_nps.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import tech.torravel.fitapps_nps.NpsDiFactory
import tech.torravel.fitapps_nps.domain.model.MutableFeedback

/**
 * Sends the feedback that EnqueueSendFeedbackWorkerInteractor put in its input as JSON under
 * "mutable_feedback". A refused or failed send is retried with the request's backoff.
 */
class SendFeedbackWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val json = inputData.getString("mutable_feedback") ?: return Result.failure()
        val feedback = runCatching { Gson().fromJson(json, MutableFeedback::class.java) }.getOrNull()
            ?: return Result.failure()
        val isSent = runCatching {
            NpsDiFactory.requireInstance().sendFeedbackInteractor.sendFeedback(feedback)
        }.getOrDefault(false)
        return if (isSent) Result.success() else Result.retry()
    }
}
