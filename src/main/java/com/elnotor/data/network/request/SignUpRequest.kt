/*
 * Describes the sign-up payload as a Gson-mapped data class; each @SerializedName gives the
 * snake_case JSON key a property is written under, so some Kotlin names differ from their keys,
 * such as birthday for date_of_birth.
 */
package com.elnotor.data.network.request

import com.google.gson.annotations.SerializedName

/**
 * Only abControl is non-nullable with no default. deviceId and meta default to null and isNewPlan
 * to true, so callers may omit them. firebasePushToken is the one var and can be reassigned after
 * construction.
 */
data class SignUpRequest(
    @SerializedName("device_id") val deviceId: String? = null,
    @SerializedName("firebase_token") var firebasePushToken: String?,
    @SerializedName("units") val units: String?,
    @SerializedName("weight") val weight: Float?,
    @SerializedName("target_weight") val targetWeight: Float?,
    @SerializedName("height") val height: Float?,
    @SerializedName("date_of_birth") val birthday: String?,
    @SerializedName("problem_zones") val problemZones: List<String>?,
    @SerializedName("goal") val goal: String?,
    @SerializedName("training_locations") val trainingLocations: List<String>?,
    @SerializedName("fitness_level") val fitnessLevel: String?,
    @SerializedName("force_sign_up_meta") val meta: Any? = null,
    @SerializedName("calendar") val workoutDays: Map<String, Boolean>?,
    @SerializedName("weekly_goal") val weeklyGoal: Int?,
    @SerializedName("currency_marker") val currencyCode: String?,
    @SerializedName("is_freemium") val isFreemium: Boolean?,
    @SerializedName("new_version_of_plans") val isNewPlan: Boolean? = true,
    @SerializedName("ab_control") val abControl: Int,
    @SerializedName("reteno_contact_id") val retenoContactId: Long?
)
