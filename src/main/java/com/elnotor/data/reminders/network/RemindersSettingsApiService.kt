package com.elnotor.data.reminders.network

import com.elnotor.data.reminders.network.models.RemindersSettingsApiModel
import kotlinx.serialization.json.JsonElement
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface RemindersSettingsApiService {

    /**
     * The stored settings, or a JSON null while the user has never saved any.
     */
    @GET("user/reminders-settings")
    suspend fun getSettings(): JsonElement

    /**
     * Replaces the stored settings as a whole.
     */
    @PUT("user/reminders-settings")
    suspend fun updateSettings(@Body settings: RemindersSettingsApiModel)
}
