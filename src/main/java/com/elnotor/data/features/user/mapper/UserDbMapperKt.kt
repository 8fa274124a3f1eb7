/*
 * Converts the stored user entity into the domain User, turning string keys into enums and raw
 * numbers into Kilograms and Centimeter values. Unknown keys are handled field by field. List
 * fields drop ids that match no enum entry. Some single-value fields fall back to a fixed default,
 * while userGoal is simply left null when nothing matches.
 */
package com.elnotor.data.features.user.mapper

import com.elnotor.data.db.entity.UserEntity
import com.elnotor.domain.model.enums.FitnessLevel
import com.elnotor.domain.model.enums.Gender
import com.elnotor.domain.model.enums.HealthRestriction
import com.elnotor.domain.model.enums.Platform
import com.elnotor.domain.model.enums.ProblemZone
import com.elnotor.domain.model.enums.TrainingDay
import com.elnotor.domain.model.enums.TrainingLocation
import com.elnotor.domain.model.enums.Units
import com.elnotor.domain.model.enums.UserGoal
import com.elnotor.domain.model.enums.ValidationStatus
import com.elnotor.domain.model.user.User
import tech.torravel.fitapps_core.data.units.distance.Centimeter
import tech.torravel.fitapps_core.data.units.weight.Kilograms
import tech.torravel.fitapps_core.extention.DateConvertUtils

/**
 * problemZones and trainingLocations become null when nothing survives filtering. For example,
 * ["a","b"] with no matching keys yields null, while workoutDays and healthRestrictions keep an
 * empty list in that case. A gender or units that is null or unmatched becomes MALE or METRIC. A
 * platform that matches no apiKey becomes ANDROID. fitnessLevel is resolved through
 * FitnessLevel.fromApiKey only when present.
 */
fun UserEntity.toUser(): User {
    // A null validationStatus is matched as the empty string. If no entry's key matches, the first
    // declared ValidationStatus entry is used, so reordering that enum changes the fallback.
    // Weight, targetWeight and height are widened to Double before wrapping. A null isFreemium,
    // isNewPlan or isNotFromFeed becomes false.
    return User(
            id = this.id,
            birthday = this.birthday?.let { DateConvertUtils.longToLocalDate(it) },
            userGoal = UserGoal.entries.find { it.key == this.goal },
            problemZones = this.problemZones
                ?.map { id -> ProblemZone.entries.firstOrNull { it.key == id } }
                ?.filterNotNull()
                ?.let { ArrayList(it) }
                ?.takeIf { it.isNotEmpty() },
            trainingLocations = this.trainingLocations
                ?.map { id -> TrainingLocation.entries.firstOrNull { it.key == id } }
                ?.filterNotNull()
                ?.let { ArrayList(it) }
                ?.takeIf { it.isNotEmpty() },
            fitnessLevel = this.fitnessLevel?.let { FitnessLevel.fromApiKey(it) },
            gender = this.gender
                ?.let { id -> Gender.entries.firstOrNull { it.apiKey == id } ?: Gender.MALE }
                ?: Gender.MALE,
            weight = weight?.let { Kilograms(it.toDouble()) },
            targetWeight = targetWeight?.let { Kilograms(it.toDouble()) },
            height = height?.let { Centimeter(it.toDouble()) },
            units = this.units
                ?.let { id -> Units.entries.firstOrNull { it.apiKey == id } ?: Units.METRIC }
            ?: Units.METRIC,
            email = this.email,
            name = this.name,
            workoutsCompleted = this.workoutsCompleted,
            workoutsCompletedTarget = this.workoutsCompletionTarget,
            hasPassword = this.hasPassword,
            platform = Platform.entries.firstOrNull { it.apiKey == this.platform } ?: Platform.ANDROID,
            guidesPurchased = this.guidesPurchased,
            workoutDays = this.workoutDays
                ?.map { id -> TrainingDay.fromId(id) }
                ?.filterNotNull()
                ?.let { ArrayList(it) },
            consentMarketing = this.consentMarketing,
            isFreemium = this.isFreemium ?: false,
            validationStatus = ValidationStatus.entries
                .firstOrNull { it.key == (this.validationStatus ?: "") }
                ?: ValidationStatus.entries[0],
            isNewPlan = this.isNewPlan ?: false,
            abControl = this.abControl,
            // Entries with a null key are dropped.
            analytics = this.analytics?.entries?.mapNotNull { (key, value) -> key?.let { it to value } }?.toMap(),
            activeChallengeId = this.activeChallengeId,
            weeklyGoal = this.weeklyGoal,
            createdAt = this.createdAt,
            healthRestrictions = this.healthRestrictions
                ?.map { id -> HealthRestriction.entries.find { it.key == id } }
                ?.filterNotNull()
                ?.let { ArrayList(it) },
            healthFeatureConsent = this.healthFeatureConsent,
            healthAnalyticsConsent = this.healthAnalyticsConsent,
            mealPlannerCalories = this.mealPlannerCalories,
            isNotFromFeed = this.isNotFromFeed ?: false,
        )
}
