/*
 * Carries a sign-up body that kotlinx.serialization maps to snake_case keys, so Kotlin names such
 * as workoutDays and currencyCode travel as calendar and currency_marker. Most fields default to
 * null, so a caller fills only the answers it has.
 */
package com.elnotor.domain.model.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only abControl, retenoContactId and healthConcerns lack defaults, so every constructor call must
 * pass them, even as null. isFreemium defaults to false and isNewPlan to true.
 */
@Serializable
data class SignUpRequest(
    @SerialName("device_id") val deviceId: String? = null,
     @SerialName("firebase_token") val firebasePushToken: String? = null,
    @SerialName("units") val units: String? = null,
    @SerialName("weight") val weight: Float? = null,
    @SerialName("target_weight") val targetWeight: Float? = null,
    @SerialName("height") val height: Float? = null,
    @SerialName("date_of_birth") val birthday: String? = null,
    @SerialName("problem_zones") val problemZones: List<String>? = null,
    @SerialName("goal") val goal: String? = null,
    @SerialName("training_locations") val trainingLocations: List<String>? = null,
    @SerialName("fitness_level") val fitnessLevel: String? = null,
    @SerialName("gender") val gender: String? = null,
    @SerialName("calendar") val workoutDays: Map<String, Boolean>? = null,
    @SerialName("weekly_goal") val weeklyGoal: Int? = null,
    @SerialName("currency_marker") val currencyCode: String? = null,
    @SerialName("is_freemium") val isFreemium: Boolean? = false,
    @SerialName("new_version_of_plans") val isNewPlan: Boolean? = true,
    @SerialName("ab_control") val abControl: Int,
    @SerialName("reteno_contact_id") val retenoContactId: Long?,
    @SerialName("health_concerns")
    val healthConcerns: List<String>?
)
