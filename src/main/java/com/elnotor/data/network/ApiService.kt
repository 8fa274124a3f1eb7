/*
 * Declares the app's HTTP endpoints for Retrofit, which generates the implementation; each suspend
 * function sends one request and resumes with the decoded reply. Functions that return a plain
 * model or Unit throw on a non-2xx status or an I/O error. Functions that return Response hand
 * back the status and error body instead, so the caller decides what a failure means. Relative
 * paths resolve against the Retrofit base URL, except where @Url supplies a whole address. Null
 * query values are left out of the URL, so optional filters can be skipped.
 */
package com.elnotor.data.network

import com.elnotor.data.network.model.AudioTrackApiModel
import com.elnotor.data.network.model.ChallengesApiModel
import com.elnotor.data.network.model.EdutainmentArticleApiModel
import com.elnotor.data.network.model.EdutainmentPlanApiModel
import com.elnotor.data.features.guides.model.GuidesApiModel
import com.elnotor.data.features.meal_plan.model.MealSettingsApiModel
import com.elnotor.data.network.model.PagedDataApiModel
import com.elnotor.data.features.plan_settings.model.PlanSettingsApiModel
import com.elnotor.data.network.model.StartWorkoutInfoRequest
import com.elnotor.data.network.model.UserApiModel
import com.elnotor.data.network.model.UserStreaksApiModel
import com.elnotor.data.network.model.UserSubscription
import com.elnotor.data.network.request.MealSettingsRequest
import com.elnotor.data.network.request.SendFeedbackRequest
import com.elnotor.data.network.request.TemporaryPassRequest
import com.elnotor.data.features.workouts.model.WorkoutBuilderCompletionRequest
import com.elnotor.data.network.response.DayWorkoutsResponse
import com.elnotor.data.features.plan_settings.model.PlanSettingUpdateResponse
import com.elnotor.data.features.workouts.model.WorkoutBuilderCompletedResponse
import com.elnotor.domain.model.CancelWebSubscriptionApiModel
import com.elnotor.data.network.request.ChangePasswordRequest
import com.elnotor.data.network.request.RestorePasswordRequest
import com.elnotor.data.network.request.SignInRequest
import com.elnotor.domain.model.auth.SignUpRequest
import com.elnotor.domain.model.workout.BuilderWorkoutApiModel
import com.elnotor.data.network.model.EquipmentDataApiModel
import com.elnotor.data.network.model.EquipmentSelectionApiModel
import com.elnotor.domain.model.workout.EquipmentSelectionRequestApiModel
import com.elnotor.domain.model.workout.ExerciseApiModel
import com.elnotor.domain.model.workout.ExerciseDetailsApiModel
import com.elnotor.domain.model.workout.PlanSettingMainDayRequest
import com.elnotor.domain.model.workout.PlanSettingMorningRoutineRequest
import com.elnotor.domain.model.workout.UserWorkloadApiModel
import com.elnotor.domain.model.workout.WorkoutBuilderRequest
import com.elnotor.domain.model.workout.WorkoutCompletionApiModel
import kotlinx.serialization.json.JsonObject
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

@Suppress("unused")
interface ApiService {

    /**
     * Identifies the user by device and tracking ids only; all four headers are non-null Strings,
     * so each is always sent, even when empty.
     */
    @GET("user")
    suspend fun getUserByDevice(
        @Header("device-id") deviceId: String,
        @Header("appsflyer-id") appsflyerId: String,
        @Header("firebase-token") firebaseToken: String,
        @Header("firebase-installation-id") firebaseInstallationId: String,
    ): UserApiModel

    /**
     * Same GET on user with the same headers as getUserByDevice, plus token; the two requests
     * differ only by that header.
     */
    @GET("user")
    suspend fun getUserByToken(
        @Header("token") token: String,
        @Header("device-id") deviceId: String,
        @Header("appsflyer-id") appsflyerId: String,
        @Header("firebase-token") firebaseToken: String,
        @Header("firebase-installation-id") firebaseInstallationId: String,
    ): UserApiModel

    /**
     * The body is a free-form JsonObject, so only the keys the caller puts in are sent, and one
     * method covers any partial update.
     */
    @PATCH("user")
    suspend fun updateUser(@Body body: JsonObject): UserApiModel

    @POST("send-guides")
    suspend fun sendGuides(@Body guides: Map<String, String>)

    @GET("guides")
    suspend fun getGuides(): List<GuidesApiModel>

    /**
     * Wrapped in Response, so a rejected sign-up returns its status and error body instead of
     * throwing; signIn below works the same way.
     */
    @POST("sign-up")
    suspend fun signUp(@Body user: SignUpRequest): Response<UserApiModel>

    @POST("sign-in")
    suspend fun signIn(@Body creds: SignInRequest): Response<UserApiModel>

    @POST("restore-password")
    suspend fun restorePassword(@Body email: RestorePasswordRequest)

    /**
     * Response<Unit> lets the caller check the status when there is no body to decode.
     */
    @POST("auth/send-temporary-password")
    suspend fun sendTemporaryPassword(@Body email: TemporaryPassRequest): Response<Unit>

    /**
     * Posts the same SignInRequest as signIn but to auth/sign-in, and decodes the reply as a
     * string-to-string map rather than a user model.
     */
    @POST("auth/sign-in")
    suspend fun signInForTokens(@Body creds: SignInRequest): Response<Map<String, String>>

    @POST("user/change-password")
    suspend fun changePassword(@Body data: ChangePasswordRequest)

    /**
     * The argument is sent as the notification_emails query value, and the request carries no
     * body.
     */
    @DELETE("user")
    suspend fun deleteUser(@Query("notification_emails") email: String)

    @GET("user/export")
    suspend fun exportUserData(@Query("email") email: String)

    /**
     * Decoded as a map from a string key to the list of subscriptions under that key.
     */
    @GET("subscriptions/v1/user/purchases")
    suspend fun getUserPurchases(): Map<String, List<UserSubscription>>

    @GET("web-unsubscribe")
    suspend fun getWebCancelSubscription(): CancelWebSubscriptionApiModel

    @GET("user/plan-settings")
    suspend fun getPlanSettings(): PlanSettingsApiModel

    /**
     * The date string becomes one path segment that Retrofit URL-encodes, so any slash in it is
     * escaped rather than treated as a separator; updateMealSettings POSTs to the same path.
     */
    @GET("meal-planner/meals/settings/{date}")
    suspend fun getMealSettings(@Path("date") date: String): MealSettingsApiModel

    @POST("meal-planner/meals/settings/{date}")
    suspend fun updateMealSettings(@Path("date") date: String, @Body settings: MealSettingsRequest)

    /**
     * Both plan-setting PATCHes return a PlanSettingUpdateResponse rather than the full
     * PlanSettingsApiModel that getPlanSettings returns.
     */
    @PATCH("user/plan-settings/morning-routine")
    suspend fun updateMorningRoutineSettings(@Body settings: PlanSettingMorningRoutineRequest): PlanSettingUpdateResponse

    @PATCH("user/plan-settings/main-workout")
    suspend fun updateMainWorkoutSettings(@Body settings: PlanSettingMainDayRequest): PlanSettingUpdateResponse

    @GET("user/workload")
    suspend fun getUserWorkload(): UserWorkloadApiModel

    @GET("plan-builder/workouts/{date}")
    suspend fun getDayWorkouts(@Path("date") date: String): DayWorkoutsResponse

    @GET("edutainment/plan")
    suspend fun getEdutainmentPlan(@Query("test-variant") testVariant: String): EdutainmentPlanApiModel

    /**
     * Shares the articles path with getEdutainmentArticlesByTrigger, and the query keys present
     * select the lookup. The ids arrive as one string the caller has already joined, while
     * language travels as a header.
     */
    @GET("edutainment/articles")
    suspend fun getEdutainmentArticlesByContentfulIds(
        @Query("contentful-ids") contentfulIds: String,
        @Query("test-variant") testVariant: String,
        @Header("language") language: String
    ): List<EdutainmentArticleApiModel>

    @GET("edutainment/articles/{uuid}")
    suspend fun getEdutainmentArticleBody(@Path("uuid") uuid: String): String

    @GET("edutainment/articles")
    suspend fun getEdutainmentArticlesByTrigger(
        @Query("test-variant") testVariant: String,
        @Query("trigger-name") triggerName: String,
        @Header("language") language: String
    ): List<EdutainmentArticleApiModel>

    @GET("plan-builder/challenges")
    suspend fun getChallenges(): ChallengesApiModel

    /**
     * The Boolean is written into the query as true or false.
     */
    @GET("user/streaks")
    suspend fun getUserStreaks(
        @Query("streak-restoring-test") streakRestoringTest: Boolean
    ): UserStreaksApiModel

    /**
     * completionId is nullable; a null leaves completion_id out of the URL.
     */
    @GET("workout-builder/{id}")
    suspend fun getBuilderWorkout(
        @Path("id") id: Int,
        @Query("completion_id") completionId: Int?
    ): BuilderWorkoutApiModel

    /**
     * Same path as getExercisesByWorkoutId; here the ids go as one joined string under ids.
     */
    @GET("workout-builder/exercises")
    suspend fun getExercisesByIds(
        @Query("ids") ids: String
    ): List<ExerciseApiModel>

    @GET("exercises/details/{exerciseId}")
    suspend fun getExerciseDetails(
        @Path("exerciseId") exerciseId: Int
    ): ExerciseDetailsApiModel

    @GET("workout-builder/equipments")
    suspend fun getEquipments(): EquipmentDataApiModel

    @POST("workout-builder")
    suspend fun createBuilderWorkout(
        @Body workoutBuilderRequest: WorkoutBuilderRequest
    ): BuilderWorkoutApiModel

    /**
     * Posts a batch of completions in one request; Response keeps a failing status inspectable
     * rather than thrown.
     */
    @POST("workout-builder/complete")
    suspend fun completeWorkoutBuilder(
        @Body completions: List<WorkoutBuilderCompletionRequest>,
        @Query("streak-restoring-test") streakRestoringTest: Boolean
    ): Response<List<WorkoutBuilderCompletedResponse>>

    @POST("workout-builder/start")
    suspend fun startWorkout(
        @Body startWorkout: StartWorkoutInfoRequest
    )

    /**
     * Page-based listing; from and to are optional, and a null bound is left out of the query.
     */
    @GET("workout-builder/completes")
    suspend fun getWorkoutCompletions(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("from") from: String?,
        @Query("to") to: String?
    ): PagedDataApiModel<WorkoutCompletionApiModel>

    /**
     * The ids travel as one query value, as the caller joins them; a failed request comes back as
     * the Result's failure instead of being thrown.
     */
    suspend fun deleteWorkouts(completionUuids: String): Result<Unit> = runCatching {
        deleteWorkoutCompletions(completionUuids)
    }

    /**
     * Called through deleteWorkouts; as a plain DELETE it throws on a non-2xx status, which that
     * wrapper turns into a failed Result.
     */
    @DELETE("workout-builder/completes")
    suspend fun deleteWorkoutCompletions(@Query("ids") completionUuids: String)

    @GET("equipment-set")
    suspend fun getEquipmentSets(): List<EquipmentSelectionApiModel>

    @POST("equipment-set")
    suspend fun createEquipmentSet(@Body equipmentSet: EquipmentSelectionRequestApiModel)

    /**
     * PATCHes the set with this id, using the same request model that createEquipmentSet posts.
     */
    @PATCH("equipment-set/{id}")
    suspend fun updateEquipmentSet(
        @Path("id") id: Int,
        @Body equipmentSet: EquipmentSelectionRequestApiModel
    )

    /**
     * Filters the shared exercises path by workout_id instead of by a list of ids.
     */
    @GET("workout-builder/exercises")
    suspend fun getExercisesByWorkoutId(
        @Query("workout_id") id: Int
    ): List<ExerciseApiModel>

    @POST("user/rating")
    suspend fun sendFeedback(@Body params: SendFeedbackRequest)

    @GET("audio-tracks")
    suspend fun getAudioTracks(): List<AudioTrackApiModel>

    @GET
    suspend fun downloadByUrl(@Url url: String): ResponseBody

    /**
     * The same download wrapped in Response, which exposes status and headers and does not throw
     * on error codes; a successful body still needs closing.
     */
    @GET
    suspend fun downloadByUrlResponse(@Url url: String): Response<ResponseBody>
}
