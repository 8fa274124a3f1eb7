/*
 * Retrofit endpoints for meal-planner recipes: listing report reasons, reporting a recipe and
 * rating a recipe. The reasons call returns parsed models, so a non-2xx reply surfaces as a thrown
 * exception. The two POST calls return a raw Response, so callers decide success by checking
 * isSuccessful.
 */
package com.elnotor.data.meal_plan.network

import com.elnotor.data.meal_plan.model.RateRecipeRequest
import com.elnotor.data.meal_plan.model.ReportRecipeRequest
import com.elnotor.domain.interactors.recipe.ReportRecipeReasonApiModel
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface MealPlanApiService {

    @GET("meal-planner/report-reasons")
    suspend fun getReportReasons(): List<ReportRecipeReasonApiModel>

    /**
     * The {id} path segment is filled from recipeId.
     */
    @POST("meal-planner/recipes/{id}/report")
    suspend fun reportRecipe(
        @Path("id") recipeId: Int,
        @Body request: ReportRecipeRequest
    ): Response<ResponseBody>

    @POST("meal-planner/recipes/{id}/rate")
    suspend fun rateRecipe(
        @Path("id") recipeId: Int,
        @Body request: RateRecipeRequest
    ): Response<ResponseBody>
}
