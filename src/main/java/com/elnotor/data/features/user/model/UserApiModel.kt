/*
 * Holds one user's profile record as it moves through kotlinx.serialization as JSON. Each property
 * is bound to a snake_case key by @SerialName, so a Kotlin name can differ from its wire key, as
 * hasPassword does from user_has_password_set. The workouts_completion object is decoded in the
 * same pass through its own serializable model.
 */
package com.elnotor.data.features.user.model

import com.elnotor.data.features.meal_plan.model.WorkoutCompletionDataApiModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With default Json settings, every property without a default value is required. Its key must be
 * present in the input, and decoding fails otherwise. A key marked with ? may hold null. Only
 * mealPlannerCalories and isNotFromFeed can be left out entirely, and they then become null. The
 * analytics map accepts null values under its keys.
 */
@Serializable
data class UserApiModel(
    @SerialName("user_id") val id: Int,
    @SerialName("date_of_birth") val birthday: String?,
    @SerialName("problem_zones") val problemZones: List<String>?,
    @SerialName("training_locations") val trainingLocations: List<String>?,
    @SerialName("gender") val gender: String?,
    @SerialName("goal") val goal: String?,
    @SerialName("units") val units: String?,
    @SerialName("weight") val weight: Float?,
    @SerialName("target_weight") val targetWeight: Float?,
    @SerialName("height") val height: Float?,
    @SerialName("fitness_level") val fitnessLevel: String?,
    @SerialName("email") val email: String?,
    @SerialName("name") val name: String?,
    @SerialName("workouts_completion") val workoutCompletion: WorkoutCompletionDataApiModel,
    @SerialName("user_has_password_set") val hasPassword: Boolean,
    @SerialName("platform") val platform: Int,
    @SerialName("guides_purchased") val guidesPurchased: Boolean,
    @SerialName("user_config") val userConfig: Map<String, String>?,
    @SerialName("consent_marketing") val consentMarketing: Boolean,
    @SerialName("is_freemium") val isFreemium: Boolean?,
    @SerialName("validation_status") val validationStatus: String?,
    @SerialName("new_version_of_plans") val isNewPlan: Boolean?,
    @SerialName("ab_control") val abControl: Int?,
    @SerialName("analytics") val analytics: Map<String, String?>?,
    @SerialName("active_challenge_id") val activeChallengeId: Int?,
    @SerialName("weekly_goal") val weeklyGoal: Int?,
    @SerialName("created_at") val createdAt: String?,
    @SerialName("health_concerns") val healthRestrictions: List<String>?,
    @SerialName("health_analytics_consent") val healthAnalyticsConsent: Boolean,
    @SerialName("health_feature_consent") val healthFeatureConsent: Boolean,
    @SerialName("meal_planner_calories") val mealPlannerCalories: Long? = null,
    @SerialName("is_not_from_feed") val isNotFromFeed: Boolean? = null,
)
