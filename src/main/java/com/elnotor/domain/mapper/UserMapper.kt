/*
 * Converts a stored user row into the domain User model. Key strings are matched against enum
 * entries, with fallbacks for unknown values. List fields collapse to null when nothing matches,
 * and the three UTM fields are grouped into one optional analytics object.
 */
package com.elnotor.domain.mapper

import com.elnotor.data.local.db.entity.UserEntity
import com.elnotor.domain.model.enums.FitnessLevel
import com.elnotor.domain.model.enums.Gender
import com.elnotor.domain.model.enums.PaymentPlatform
import com.elnotor.domain.model.enums.Platform
import com.elnotor.domain.model.enums.ProblemZone
import com.elnotor.domain.model.enums.TrainingLocation
import com.elnotor.domain.model.enums.Units
import com.elnotor.domain.model.enums.UserGoal
import com.elnotor.domain.model.enums.ValidationStatus
import com.elnotor.domain.model.user.User
import com.elnotor.domain.model.user.W2AAnalytics
import tech.torravel.fitapps_arch.mapper.Mapper
import tech.torravel.fitapps_core.extention.DateConvertUtils

class UserMapper : Mapper<UserEntity, User> {
    override fun map(from: UserEntity): User {
        // Analytics is null only when all three UTM fields are null. If only the source is set, an
        // object is still built, and it keeps the medium and campaign as null.
        val w2aAnalytics = if (from.utmSource == null && from.utmMedium == null && from.utmCampaign == null) {
            null
        } else {
            // Arguments are positional, in source, medium, campaign order.
            W2AAnalytics(
                from.utmSource,
                from.utmMedium,
                from.utmCampaign
            )
        }

        // Unmatched keys fall back to defaults: gender to MALE, units to METRIC, and platform and
        // payment platform to ANDROID. Validation status falls back to its first entry, with a
        // null key matched as an empty string. An unmatched goal or fitness level becomes null.
        // Problem zones or training locations that end up empty, for example when every key is
        // unknown, also become null, so empty and missing look alike. A null isPremium or
        // isIncognito becomes false.
        return User(
            id = from.id,
            birthday = from.birthday?.let { DateConvertUtils.a(it.toLong()) },
            userGoal = from.goalKey?.let { key -> UserGoal.entries.firstOrNull { it.key == key } },
            problemZones = from.problemZoneKeys
                ?.mapNotNull { key -> ProblemZone.entries.firstOrNull { it.key == key } }
                ?.takeIf { it.isNotEmpty() },
            trainingLocations = from.trainingLocationKeys
                ?.mapNotNull { TrainingLocation.fromKey(it) }
                ?.takeIf { it.isNotEmpty() },
            fitnessLevel = from.fitnessLevelKey?.let { FitnessLevel.fromApiKey(it) },
            gender = Gender.entries.firstOrNull { it.apiKey == from.genderKey } ?: Gender.MALE,
            heightCm = from.heightCm,
            weightKg = from.weightKg,
            targetWeightKg = from.targetWeightKg,
            units = Units.entries.firstOrNull { it.apiKey == from.unitsKey } ?: Units.METRIC,
            firstName = from.firstName,
            lastName = from.lastName,
            notificationsEnabled = from.notificationsEnabled,
            onboardingCompleted = from.onboardingCompleted,
            workoutsPerWeek = from.workoutsPerWeek,
            sessionDuration = from.sessionDuration,
            isTrial = from.isTrial,
            platform = Platform.entries.firstOrNull { it.apiKey == from.platformKey } ?: Platform.ANDROID,
            isActive = from.isActive,
            properties = from.properties,
            isRegistered = from.isRegistered,
            isVerified = from.isVerified,
            isBlocked = from.isBlocked,
            paymentPlatform = PaymentPlatform.entries.firstOrNull { it.value == from.paymentPlatformValue } ?: PaymentPlatform.ANDROID,
            isPremium = from.isPremium == true,
            validationStatus =
                ValidationStatus.entries.firstOrNull { it.key == (from.validationStatusKey ?: "") }
                    ?: ValidationStatus.entries[0],
            isIncognito = from.isIncognito ?: false,
            remainingWorkoutsFree = from.remainingWorkoutsFree,
            w2aAnalytics = w2aAnalytics,
            totalWorkoutsToday = from.totalWorkoutsToday,
            totalWorkoutsTodayRequestDate = from.totalWorkoutsTodayRequestDate,
        )
    }
}
