/*
 * Retrofit suspend endpoints: fetchGuides decodes a list of guides, and sendGuides posts a string
 * map.
 */
package com.elnotor.data.features.guides.api

import com.elnotor.data.features.guides.model.GuidesApiModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface GuidesApiService {

    @GET("guides")
    suspend fun fetchGuides(): List<GuidesApiModel>

    /**
     * It returns Unit, so callers see only whether the call completed or threw.
     */
    @POST("send-guides")
    suspend fun sendGuides(@Body body: Map<String, String>)

}
