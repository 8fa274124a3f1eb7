/*
 * Declares Retrofit suspend calls that fetch the progress section, the weekly recap and the
 * details of one workout completion, each decoded into its model.
 */
package com.elnotor.data.features.progress_section.api

import com.elnotor.data.features.progress_section.model.ProgressSectionResponse
import com.elnotor.data.features.progress_section.model.WeeklyRecapApiModel
import com.elnotor.data.features.progress_section.model.WorkoutDetailsApiModel
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ProgressSectionApiService {

    /**
     * This path is relative, so it resolves under the base URL's path.
     */
    @GET("progress-section")
    suspend fun getProgressSection(@Query("date") date: String?): ProgressSectionResponse

    /**
     * The leading slash resolves against the host root, dropping any path in the base URL.
     */
    @GET("/user/weekly-recap")
    suspend fun getWeeklyRecap(): WeeklyRecapApiModel

    @GET("/progress-section/completions/{completionId}")
    suspend fun getWorkoutDetails(@Path("completionId") completionId: Int): WorkoutDetailsApiModel
}
