/*
 * Declares the Retrofit endpoints that the CRM client calls, as suspend functions relative to the
 * base URL that ApiServiceFactory sets.
 */
package tech.torravel.fitapps_reteno.data.network

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import tech.torravel.fitapps_reteno.data.model.ContactApiModel
import tech.torravel.fitapps_reteno.data.model.RetenoContactApiModel
import tech.torravel.fitapps_reteno.data.model.UpdateStatusApiModel
import tech.torravel.fitapps_reteno.data.model.event.EventApiModel

internal interface ApiService {

    /**
     * This call returns nothing, so a non-2xx reply is thrown from the call as an HttpException
     * rather than returned.
     */
    @PUT("interactions/{interaction_id}/status")
    suspend fun updateInteractionStatus(
        @Path("interaction_id") interactionId: String,
        @Body body: UpdateStatusApiModel
    )

    @POST("event")
    suspend fun sendEvent(@Body event: EventApiModel)

    /**
     * This returns the raw Response, so callers check isSuccessful themselves and HTTP errors are
     * not thrown.
     */
    @POST("contact")
    suspend fun sendContact(@Body contact: ContactApiModel): Response<RetenoContactApiModel>
}
