/*
 * Converts the network user model into the database entity, copying most fields one to one.
 * Birthday text is parsed with dateFormatter and stored as the Long form produced by
 * DateConvertUtils. The analytics map is copied into a map with nullable keys and values. The
 * nested workoutCompletion object is split into two flat entity columns.
 */
package com.elnotor.data.features.user.mapper

import com.elnotor.data.db.entity.UserEntity
import com.elnotor.data.features.user.model.UserApiModel
import com.elnotor.util.dateFormatter
import java.time.LocalDate
import java.time.LocalDateTime
import tech.torravel.fitapps_core.extention.DateConvertUtils
import tech.torravel.fitapps_core.extention.dateTimeFormatter

/**
 * workoutDays comes from the caller, not the API model. workoutsCompleted holds totalCompleted and
 * workoutsCompletionTarget holds target; toUser maps them back in the same pairing. A createdAt that does not
 * match dateTimeFormatter throws and fails the whole mapping.
 */
fun UserApiModel.toUserEntity(workoutDays: List<Int>) = UserEntity(
    id = this.id,
    name = this.name,
    birthday = this.birthday?.let {
        // A birthday that fails to parse is dropped to null here, while a bad createdAt throws.
        try {
            // For example, a string in dateFormatter's pattern becomes a LocalDate, then the Long
            // that the entity column stores.
            DateConvertUtils.localDateToLong(LocalDate.parse(it, dateFormatter))
        } catch (e: Exception) {
            // Any exception from parsing or converting is swallowed, so the entity simply has no
            // birthday. A null birthday never reaches this block because of the ?.let.
            null
        }
    },
    goal = this.goal,
    workoutsCompleted = this.workoutCompletion.totalCompleted,
    gender = this.gender,
    units = this.units,
    weight = this.weight,
    targetWeight = this.targetWeight,
    height = this.height,
    fitnessLevel = this.fitnessLevel,
    email = this.email,
    problemZones = this.problemZones,
    trainingLocations = this.trainingLocations,
    hasPassword = this.hasPassword,
    platform = this.platform,
    workoutsCompletionTarget = this.workoutCompletion.target,
    guidesPurchased = this.guidesPurchased,
    workoutDays = workoutDays,
    consentMarketing = this.consentMarketing,
    isFreemium = this.isFreemium,
    isNewPlan = this.isNewPlan,
    validationStatus = this.validationStatus,
    abControl = this.abControl,
    analytics = this.analytics?.toMap<String?, String?>(),
    activeChallengeId = this.activeChallengeId,
    weeklyGoal = this.weeklyGoal,
    createdAt = this.createdAt?.let { LocalDateTime.parse(it, dateTimeFormatter) },
    healthRestrictions = this.healthRestrictions,
    healthFeatureConsent = this.healthFeatureConsent,
    healthAnalyticsConsent = this.healthAnalyticsConsent,
    mealPlannerCalories = this.mealPlannerCalories,
    isNotFromFeed = this.isNotFromFeed,
)
