/*
 * Retrofit suspend calls for the equipment catalogue and for saved equipment sets, with paths
 * resolved against the client's base URL.
 */
package com.elnotor.data.features.equipment.api

import com.elnotor.data.features.equipment.model.EquipmentDataApiModel
import com.elnotor.data.features.equipment.model.EquipmentSelectionApiModel
import com.elnotor.data.features.equipment.model.EquipmentSelectionRequestApiModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface EquipmentApiService {

    @GET("workout-builder/equipments")
    suspend fun getEquipments(): EquipmentDataApiModel

    @GET("equipment-set")
    suspend fun getEquipmentSets(): List<EquipmentSelectionApiModel>

    @POST("equipment-set")
    suspend fun createEquipmentSet(@Body body: EquipmentSelectionRequestApiModel)

    /**
     * Sends the same request model that creation uses, with the set's id placed in the URL path;
     * like creation, it returns nothing to the caller.
     */
    @PATCH("equipment-set/{id}")
    suspend fun updateEquipmentSet(
        @Path("id") id: Int,
        @Body body: EquipmentSelectionRequestApiModel
    )

}
