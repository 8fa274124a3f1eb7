package tech.torravel.fitapps_nps.data.network

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import tech.torravel.fitapps_nps.data.network.request.FeedbackRequest

internal interface FeedbackApiService {

    /** Sends a batch of NPS answers; only the HTTP status is read. */
    @POST("feedback")
    suspend fun sendFeedback(@Body feedback: List<FeedbackRequest>): Response<Unit>
}
