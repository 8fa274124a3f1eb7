/*
 * Room table of user profile rows keyed by id. It mixes nullable profile answers with non-null
 * counters, platform and consent flags.
 */
package com.elnotor.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import java.time.LocalDateTime

/**
 * Room cannot store the List, Map or LocalDateTime columns by itself. Converters declared on this
 * class cover only this entity's fields, so a new field of such a type needs matching support in
 * UserConverters.
 */
@Entity
@TypeConverters(UserConverters::class)
data class UserEntity(
    @PrimaryKey val id: Int,
    val birthday: Long?,
    val problemZones: List<String>?,
    val trainingLocations: List<String>?,
    val goal: String?,
    val gender: String?,
    val units: String?,
    val weight: Float?,
    val targetWeight: Float?,
    val height: Float?,
    val fitnessLevel: String?,
    val email: String?,
    val name: String?,
    val workoutsCompleted: Int,
    val workoutsCompletionTarget: Int,
    val hasPassword: Boolean,
    val platform: Int,
    val guidesPurchased: Boolean,
    val workoutDays: List<Int>?,
    val consentMarketing: Boolean,
    val isFreemium: Boolean?,
    val validationStatus: String?,
    val isNewPlan: Boolean?,
    val abControl: Int?,
    val analytics: Map<String?, String?>?,
    val activeChallengeId: Int?,
    val weeklyGoal: Int?,
    val createdAt: LocalDateTime?,
    val healthRestrictions: List<String>?,
    val healthFeatureConsent: Boolean,
    val healthAnalyticsConsent: Boolean,
    val mealPlannerCalories: Long?,
    val isNotFromFeed: Boolean?
)
