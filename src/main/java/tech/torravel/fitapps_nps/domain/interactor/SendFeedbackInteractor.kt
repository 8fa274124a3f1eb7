/*
 * Builds a feedback request from the user's input plus the app version, device brand and model,
 * and system language, then hands it to the repository.
 */
package tech.torravel.fitapps_nps.domain.interactor

import android.content.Context
import android.os.Build
import java.util.Locale
import tech.torravel.fitapps_nps.data.network.request.FeedbackRequest
import tech.torravel.fitapps_nps.data.repository.FeedbackRepository
import tech.torravel.fitapps_nps.domain.model.MutableFeedback
import tech.torravel.fitapps_nps.domain.model.NpsConfig

internal class SendFeedbackInteractor(
    private val repository: FeedbackRepository,
    private val context: Context,
    private val npsConfigProvider: suspend () -> NpsConfig
) {

    /**
     * Returns whatever the repository's send returns; the config provider is awaited first, so if
     * it throws nothing is sent.
     */
    suspend fun sendFeedback(mutableFeedback: MutableFeedback) = run {
        // The config is loaded, but its app name is not part of the request
        npsConfigProvider()
        // The platform field is "huawei" only when Build.BRAND equals "huawei" exactly, case
        // included; a null versionName becomes an empty string.
        val feedback = FeedbackRequest(
            FeedbackRequest.APP_NAME,
            context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty(),
            mutableFeedback.period,
            mutableFeedback.rating,
            if (Build.BRAND == "huawei") "huawei" else "android",
            mutableFeedback.type.key,
            "${Build.BRAND} ${Build.MODEL}",
            mutableFeedback.consentReceived,
            mutableFeedback.message,
            Locale.getDefault().language,
            mutableFeedback.email,
            mutableFeedback.tags
        )

        repository.sendFeedback(feedback)
    }
}
