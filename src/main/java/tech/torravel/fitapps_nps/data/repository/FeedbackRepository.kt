/*
 * Sends one request as a single-element list and returns the response's isSuccessful flag; thrown
 * errors are not caught here.
 */
package tech.torravel.fitapps_nps.data.repository

import tech.torravel.fitapps_nps.data.network.FeedbackApiService
import tech.torravel.fitapps_nps.data.network.request.FeedbackRequest

internal class FeedbackRepository(private val apiService: FeedbackApiService) {
    suspend fun sendFeedback(request: FeedbackRequest): Boolean {
        return apiService.sendFeedback(
            listOf(request)
        ).isSuccessful
    }
}
