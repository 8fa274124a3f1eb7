/*
 * Retrofit interface for the testania backend: one call fetches the whole flow, the other fetches
 * one screen by its alias.
 */
package tech.torravel.fitapps_testania.data.network

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import tech.torravel.fitapps_testania.data.model.ScreenDataApiModel
import tech.torravel.fitapps_testania.data.model.TestaniaFlowApiModel

internal interface ApiService {

    @GET("testania/flow")
    suspend fun getFlow(): TestaniaFlowApiModel

    /**
     * Retrofit leaves the flow_id query out of the URL when flowId is null.
     */
    @GET("testania/screens/{alias}")
    suspend fun getScreen(@Path("alias") alias: String, @Query("flow_id") flowId: Int?): ScreenDataApiModel?
}
