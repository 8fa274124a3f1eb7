/*
 * Declares the Retrofit endpoints under meal-planner/ for recipes, meal types, diets, the calorie
 * target, allergens, the plan and saved recipes. Each function suspends, so callers run it in a
 * coroutine. Each returned model is decoded from the response body, and calls that return Unit
 * expect no body. @JvmSuppressWildcards lets Retrofit see List<T> parameter types instead of Java
 * wildcard types.
 */
package tech.torravel.fitapps_meal_planner.data.network

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import tech.torravel.fitapps_meal_planner.data.network.model.DietApiModel
import tech.torravel.fitapps_meal_planner.data.network.model.MealTypeApiModel
import tech.torravel.fitapps_meal_planner.data.network.model.PlanRangeApiModel
import tech.torravel.fitapps_meal_planner.data.network.model.RecipeApiModel
import tech.torravel.fitapps_meal_planner.data.network.model.RecipeDetailApiModel
import tech.torravel.fitapps_meal_planner.data.network.model.SavedRecipeApiModel
import tech.torravel.fitapps_meal_planner.data.network.model.TargetCaloriesApiModel
import tech.torravel.fitapps_meal_planner.data.network.model.UserPlannedMealsApiModel
import tech.torravel.fitapps_meal_planner.data.network.request.RecipeUpdateRequest
import tech.torravel.fitapps_meal_planner.data.network.request.UserDietRequest
import tech.torravel.fitapps_meal_planner.data.network.request.UserPlanUpdateRequest
import tech.torravel.fitapps_meal_planner.data.network.response.PagedResponse

/**
 * The meal planner's backend API. List filters are sent comma-separated; dates are ISO
 * yyyy-MM-dd.
 */
@JvmSuppressWildcards
internal interface MealPlannerApiService {

    /**
     * Retrofit leaves query, is_favourite and calories out of the URL when they are null. The
     * joined filter strings are marked encoded, so they go out without further escaping and must
     * already be URL-safe.
     */
    @GET("meal-planner/recipes")
    suspend fun search(
        @Query("query") query: String?,
        @Query("is_favourite") isFavourite: Boolean?,
        @Query("is_active") isActive: Boolean,
        @Query("diets", encoded = true) diets: String,
        @Query("meal_types", encoded = true) mealTypes: String,
        @Query("cooking_levels", encoded = true) cookingLevels: String,
        @Query("cooking_times", encoded = true) cookingTimes: String,
        @Query("tags", encoded = true) tags: String,
        @Query("page") page: Int,
        @Query("per_page") pageSize: Int,
        @Query("calories") calories: Int?,
    ): PagedResponse<RecipeApiModel>

    /**
     * The recipe id fills the {id} path segment.
     */
    @GET("meal-planner/recipes/{id}")
    suspend fun getRecipe(@Path("id") recipeId: Int): RecipeDetailApiModel

    /**
     * Sends a batch of recipe changes in one PATCH; an empty list still makes the request.
     */
    @PATCH("meal-planner/recipes")
    suspend fun updateRecipes(@Body recipes: List<RecipeUpdateRequest>)

    @GET("meal-planner/meal-types")
    suspend fun getMealTypes(): List<MealTypeApiModel>

    @GET("meal-planner/diets")
    suspend fun getDiets(): List<DietApiModel>

    /**
     * The diet id goes in the path and the request body goes with it.
     */
    @PATCH("meal-planner/diets/{id}")
    suspend fun setUserDiet(@Path("id") dietId: Int, @Body userDietRequest: UserDietRequest)

    @GET("meal-planner/target-calories")
    suspend fun getTargetCalories(): TargetCaloriesApiModel

    /**
     * PUT sends the whole target model, the same type that getTargetCalories reads.
     */
    @PUT("meal-planner/target-calories")
    suspend fun setTargetCalories(@Body targetCaloriesApiModel: TargetCaloriesApiModel)

    /** Every allergen any recipe has. */
    @GET("meal-planner/allergens")
    suspend fun getAllergens(): List<String>

    /**
     * The ids the user has chosen, as opposed to the full list that getAllergens returns.
     */
    @GET("meal-planner/user/allergens")
    suspend fun getUserAllergens(): List<String>

    /**
     * PUT sends the complete list, so it replaces the user's allergens rather than adding to them.
     */
    @PUT("meal-planner/user/allergens")
    suspend fun saveUserAllergens(@Body allergens: List<String>)

    @GET("meal-planner/plan/range")
    suspend fun getPlanRange(): PlanRangeApiModel

    /**
     * The date goes into the path as yyyy-MM-dd. A null version drops the query parameter.
     */
    @GET("meal-planner/plan/{date}")
    suspend fun getUserPlannedMeals(
        @Path("date") date: String,
        @Query("version") version: Long?,
    ): List<UserPlannedMealsApiModel>

    @PATCH("meal-planner/plan")
    suspend fun updateUserPlan(@Body userPlanUpdateRequest: UserPlanUpdateRequest)

    /**
     * The saved recipes of one day, with the date in the path as yyyy-MM-dd.
     */
    @GET("meal-planner/saved-recipes/{date}")
    suspend fun getSavedRecipes(@Path("date") date: String): List<SavedRecipeApiModel>

    /**
     * Posts a batch, each item built from a stored row by SavedRecipeApiModelMapper.
     */
    @POST("meal-planner/saved-recipes")
    suspend fun saveRecipes(@Body recipes: List<SavedRecipeApiModel>)

    /**
     * The ids arrive as one joined string sent as given; for example, ids 3 and 7 become ?ids=3,7.
     */
    @DELETE("meal-planner/saved-recipes")
    suspend fun deleteSavedRecipes(@Query("ids", encoded = true) ids: String)
}
