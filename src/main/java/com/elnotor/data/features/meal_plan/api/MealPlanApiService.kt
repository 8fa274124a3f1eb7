/*
 * Declares the Retrofit calls for the meal planner: the meal list for a date, rating and reporting
 * a recipe by id, and the list of report reasons. All are suspend functions. The two recipe posts
 * return the raw Response so callers can read the status, while the other calls either decode the
 * body or return nothing.
 */
package com.elnotor.data.features.meal_plan.api

import com.elnotor.data.features.meal_plan.model.MealSettingsApiModel
import com.elnotor.data.features.meal_plan.model.MealSettingsRequest
import com.elnotor.data.features.meal_plan.model.RateRecipeRequest
import com.elnotor.data.features.meal_plan.model.ReportRecipeReasonApiModel
import com.elnotor.data.features.meal_plan.model.ReportRecipeRequest
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface MealPlanApiService {

    /**
     * The date string goes into the path unchanged; its format is not checked here.
     */
    @GET("meal-planner/meals/settings/{date}")
    suspend fun getMealSettings(@Path("date") date: String): MealSettingsApiModel

    @POST("meal-planner/meals/settings/{date}")
    suspend fun setMealSettings(@Path("date") date: String, @Body request: MealSettingsRequest)

    @POST("meal-planner/recipes/{id}/rate")
    suspend fun rateRecipe(@Path("id") recipeId: Int, @Body request: RateRecipeRequest): Response<ResponseBody>

    @GET("meal-planner/report-reasons")
    suspend fun getReportReasons(): List<ReportRecipeReasonApiModel>

    @POST("meal-planner/recipes/{id}/report")
    suspend fun reportRecipe(@Path("id") recipeId: Int, @Body request: ReportRecipeRequest): Response<ResponseBody>
}
