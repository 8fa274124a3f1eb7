/*
 * Converts a stored UserEntity into the domain User. Stored keys are matched against each enum's
 * key, and unmatched keys are dropped or replaced by defaults. Numeric measures are wrapped in
 * Kilograms and Centimeter, and the three UTM fields are folded into one analytics object.
 */
package com.elnotor.data.local.db.mapper

import com.elnotor.core_analytics.model.W2AAnalytics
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
 * Defaults apply when a key is missing or unmatched: gender becomes MALE, units METRIC and
 * platform ANDROID, and validation status takes the first declared ValidationStatus entry. A null
 * isGuest reads as false, and isEmailVerified is true only when the stored value is exactly true.
 */
fun UserEntity.toUser() : User {
    // List fields treat an empty result differently. If problem zone or location keys such as [a,
    // b] match nothing, the field becomes null rather than an empty list. Training days and health
    // restrictions keep an empty list. Training day numbers pass through toInt before
    // TrainingDay.fromNumber.
    return User(
        id = id,
        birthday = birthdayTimestamp?.toLong()?.let { DateConvertUtils.toLocalDate(it) },
        goal = goalKey?.let { goal ->
            UserGoal.values().find { it.key == goal }
        },
        problemZones = problemZoneKeys?.mapNotNull { key ->
            ProblemZone.entries.find { it.key == key }
        }?.takeIf { it.isNotEmpty() },
        trainingLocations = trainingLocationKeys?.mapNotNull { key ->
            TrainingLocation.values().find { it.key == key }
        }?.takeIf { it.isNotEmpty() },
        fitnessLevel = fitnessLevelKey?.let { FitnessLevel.fromApiKey(it) },
        gender = genderKey?.let { gender -> Gender.values().find { it.apiKey == gender } } ?: Gender.MALE,
        weight = weight?.let { Kilograms(it.toFloat()) },
        targetWeight = targetWeight?.let { Kilograms(it.toFloat()) },
        height = height?.let { Centimeter(it.toFloat()) },
        units = unitsKey?.let { units -> Units.values().find { it.apiKey == units } } ?: Units.METRIC,
        name = name,
        email = email,
        sessionsPerWeek = sessionsPerWeek,
        workoutDuration = workoutDuration,
        hasSubscription = hasSubscription,
        platform = Platform.entries.find { it.apiKey == platformApiKey } ?: Platform.ANDROID,
        isOnboardingComplete = isOnboardingCompleted,
        trainingDays = trainingDayNumbers?.mapNotNull { number -> TrainingDay.fromNumber(number.toInt()) },
        notificationsEnabled = notificationsEnabled,
        isEmailVerified = isEmailVerified == true,
        validationStatus = ValidationStatus.values().firstOrNull { it.key == validationStatusKey.orEmpty() }
            ?: ValidationStatus.entries[0],
        isGuest = isGuest ?: false,
        currentStreak = currentStreak,
        analyticsUserData = if (utmSource != null || utmMedium != null || utmCampaign != null) {
            // Built when at least one UTM field is non-null; any missing field stays null inside
            // it. With all three null, analyticsUserData is null.
            W2AAnalytics(
                utmSource = utmSource,
                utmMedium = utmMedium,
                utmCampaign = utmCampaign
            )
        } else {
            null
        },
        workoutsCount = workoutsCount,
        programId = programId,
        createdAt = createdAt,
        healthRestrictions = healthRestrictionKeys?.mapNotNull { key -> HealthRestriction.values().find { it.key == key } }
    )
}
