/*
 * Room table row holding one user's profile, body measurements, workout preferences, purchase and
 * account flags and test-group fields, keyed by id.
 */
package com.elnotor.data.local.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import java.time.LocalDateTime

/**
 * Most columns are nullable, so readers must handle any profile value being absent; only id,
 * workoutsCompleted, workoutsCompletionTarget, hasPassword, platform, guidesPurchased and
 * consentMarketing are required. Room can store the List and LocalDateTime fields only through
 * type converters registered for those types.
 */
@Entity
@TypeConverters
data class UserEntity(
    @PrimaryKey
    val id: Int,
    val birthday: Long?,
    val problemZones: List<ProblemZone>?,
    val trainingLocations: List<HomeEquipment>?,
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
    val workoutDays: List<DayOfTheWeek>?,
    val consentMarketing: Boolean,
    val paymentPlatform: String?,
    val isFreemium: Boolean?,
    val validationStatus: String?,
    val isNewPlan: Boolean?,
    val abControl: Int?,
    val w2aBranch: String?,
    val w2aTestName: String?,
    val w2aAbTestName: String?,
    val activeChallengeId: Int?,
    val weeklyGoal: Int?,
    val createdAt: LocalDateTime?,
    val healthRestrictions: List<HealthRestriction>?,
)
