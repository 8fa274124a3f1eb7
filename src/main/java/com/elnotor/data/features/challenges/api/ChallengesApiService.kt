/*
 * Retrofit endpoint: one suspending GET returns the whole challenge list, wrapped in
 * ChallengesApiModel.
 */
package com.elnotor.data.features.challenges.api

import com.elnotor.data.features.challenges.model.ChallengesApiModel
import retrofit2.http.GET

interface ChallengesApiService {
    @GET("plan-builder/challenges")
    suspend fun getChallenges(): ChallengesApiModel
}
