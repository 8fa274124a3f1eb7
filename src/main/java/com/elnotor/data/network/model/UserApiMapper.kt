/*
 * Maps a network user to the database entity, flattening nested completion counts and analytics
 * identifiers and parsing date strings; the caller's workout days pass through unchanged.
 */
package com.elnotor.data.network.model

import com.elnotor.data.db.entity.UserEntity
import com.elnotor.util.dateFormatter
import tech.torravel.fitapps_core.extention.dateTimeFormatter
import tech.torravel.fitapps_core.extention.toTimestamp
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * Converts network model to db entity.
 * @throws java.time.format.DateTimeParseException
 */
fun UserApiModel.toUserEntity(workoutDays: ArrayList<WorkoutDay>): UserEntity {
    val id = this.id

    // Any exception while parsing birthday with dateFormatter makes it null instead of stopping
    // the mapping.
    val birthdayTimestamp = try {
        LocalDate
            .parse(birthday, dateFormatter)
            .toTimestamp()
    } catch (e: Exception) {
        null
    }
    val workoutsCompleted = workoutCompletion.completed
    val workoutsCompletedFreemium = workoutCompletion.completedFreemium

    // A null analytics object leaves asid, sid and ga all null.
    val asid = analytics?.asid
    val sid = analytics?.sid
    val ga = analytics?.ga

    // A malformed createdAt is not caught, so its parse error reaches the caller; a null createdAt
    // stays null.
    val createdAtTimestamp = createdAt
        ?.let { LocalDateTime.parse(it, dateTimeFormatter) }

    // Arguments are positional, so their order must match UserEntity's constructor.
    return UserEntity(
        id,
        birthdayTimestamp,
        problemZones,
        trainingLocations,
        goal,
        gender,
        units,
        weight,
        targetWeight,
        height,
        fitnessLevel,
        email,
        name,
        workoutsCompleted,
        workoutsCompletedFreemium,
        hasPassword,
        platform,
        guidesPurchased,
        workoutDays,
        consentMarketing,
        isFreemium,
        validationStatus,
        isNewPlan,
        abControl,
        asid,
        sid,
        ga,
        activeChallengeId,
        weeklyGoal,
        createdAtTimestamp,
        healthRestrictions
    )
}
