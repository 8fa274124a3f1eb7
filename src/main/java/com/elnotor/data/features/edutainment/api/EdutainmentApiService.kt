/*
 * Declares Retrofit suspend endpoints for edutainment content: article lists filtered by trigger
 * name or by content ids, a plan whose categories list article ids, and one article returned as a
 * String. Both article lists send a language header.
 */
package com.elnotor.data.features.edutainment.api

import com.elnotor.data.features.edutainment.model.EdutainmentArticleApiModel
import com.elnotor.data.features.edutainment.model.EdutainmentPlanApiModel
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface EdutainmentApiService {

    @GET("edutainment/articles")
    suspend fun getArticles(
        @Query("test-variant") testVariant: String,
        @Query("trigger-name") triggerName: String,
        @Header("language") language: String
    ): List<EdutainmentArticleApiModel>

    /**
     * All ids travel in one query value, so the caller must join them into a single string.
     */
    @GET("edutainment/articles")
    suspend fun getArticlesByIds(
        @Query("contentful-ids") contentfulIds: String,
        @Query("test-variant") testVariant: String,
        @Header("language") language: String
    ): List<EdutainmentArticleApiModel>

    @GET("edutainment/plan")
    suspend fun getEdutainmentPlan(
        @Query("test-variant") testVariant: String
    ): EdutainmentPlanApiModel?

    @GET("edutainment/articles/{uuid}")
    suspend fun getArticle(
        @Path("uuid") uuid: String,
    ): String?
}
