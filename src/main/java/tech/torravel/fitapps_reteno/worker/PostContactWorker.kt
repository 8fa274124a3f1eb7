/*
 * A background job that reads a contact stored as a JSON string in its input data, decodes it and
 * posts it through the client's ApiService. An IOException or a non-success reply asks WorkManager
 * to retry later. Missing input fails the job for good.
 */
package tech.torravel.fitapps_reteno.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import tech.torravel.fitapps_reteno.client.implementation.RetenoClientImpl
import tech.torravel.fitapps_reteno.data.model.ContactApiModel
import java.io.IOException

internal class PostContactWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val retenoClient: RetenoClientImpl,
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        // If the value is absent or not a String, retrying cannot help, so the job reports
        // failure.
        val contactApiModelStr = inputData.keyValueMap[CONTACT_API_MODEL] as? String ?: return Result.failure()

        val contactApiModel = Json.decodeFromString<ContactApiModel>(contactApiModelStr)

        val response = try {
            retenoClient.apiService.sendContact(contactApiModel)
        } catch (e: IOException) {
            return Result.retry()
        }

        // Any non-2xx status, including a 4xx, leads to a retry.
        return if (response.isSuccessful) {
            Result.success()
        } else {
            Result.retry()
        }
    }

    companion object {
        /**
         * The caller must put the JSON-encoded contact under this input-data key.
         */
        const val CONTACT_API_MODEL = "contact_api_model"
    }
}
