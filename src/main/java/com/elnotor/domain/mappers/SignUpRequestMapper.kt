/*
 * Builds a sign-up request from a mutable user plus device and experiment values. Measurements
 * become floats, enums become their API keys, and empty collections become null. Params bundles
 * the user with the extra values, and map reads them inside run so that their members are in
 * scope.
 */
package com.elnotor.domain.mappers

import com.elnotor.domain.model.auth.SignUpRequest
import com.elnotor.domain.model.onboarding.health_conditions.HealthCondition
import com.elnotor.domain.model.onboarding.health_restriction.HealthRestriction
import com.elnotor.domain.model.enums.TrainingDay
import com.elnotor.domain.model.enums.TrainingLocation
import com.elnotor.domain.model.user.MutableUser
import tech.torravel.fitapps_arch.mapper.Mapper
import tech.torravel.fitapps_core.extention.toIsoZoneString

class SignUpRequestMapper : Mapper<SignUpRequestMapper.Params, SignUpRequest> {

    data class Params(
        val user: MutableUser,
        val currencyCode: String?,
        val firebaseToken: String?,
        val abControl: Int,
        val retenoContactId: Long?
    )

    override fun map(from: Params): SignUpRequest {
        return from.run {
            val birthday = user.birthday?.toIsoZoneString()
            val height = user.height?.value?.toFloat()
            val weight = user.weight?.value?.toFloat()
            val targetWeight = user.targetWeight?.value?.toFloat()
            val unit = user.units.apiKey
            // An empty problem-zone list becomes null rather than an empty list, as do workout
            // days and health concerns below.
            val problemZones = user.problemZones?.takeIf { it.isNotEmpty() }?.map { it.key }
            val fitnessLevel = user.getFitnessLevel()?.key
            val gender = user.gender.apiKey
            val purpose = user.userGoal?.key
            // A null location list defaults to HOME, while an explicitly empty list ends up null
            // through takeIf.
            val trainingLocations =
                (user.trainingLocations ?: listOf(TrainingLocation.HOME))
                    .map { it.key }
                    .takeIf { it.isNotEmpty() }
            // Maps every TrainingDay abbreviation to whether it was selected; for example, two
            // selected days give an entry for each day, with two of them true. The result is null
            // when nothing is selected.
            val customWeekWorkoutDays =
                user.workoutDays?.takeIf { it.isNotEmpty() }?.let { selectedDays ->
                    TrainingDay.values().associate { day -> day.dayAbbreviated to (day in selectedDays) }
                }
            val daysPerWeek =
                if (user.autoSelectWorkoutDays) {
                    // fixed count used when workout days are picked automatically
                    3
                } else {
                    // With manual selection, the weekly goal equals the number of chosen days, and
                    // it is null when days are unset.
                    user.workoutDays?.size
                }

            val healthRestrictionKeys = mutableListOf<String>()
            user.healthRestrictions?.let {
                // NONE is filtered out, so it is not sent as a restriction key.
                healthRestrictionKeys.addAll(
                    it.filter { it != HealthRestriction.NONE }.map { it.apiKey }
                )
            }
            user.heathConditions?.let {
                // Heart disease is sent as an extra "cvd" entry, appended after the restriction
                // keys.
                if (it.contains(HealthCondition.HeartDisease)) {
                    healthRestrictionKeys.add("cvd")
                }
            }

            SignUpRequest(
                firebasePushToken = firebaseToken,
                units = unit,
                weight = weight,
                targetWeight = targetWeight,
                height = height,
                birthday = birthday,
                problemZones = problemZones,
                goal = purpose,
                trainingLocations = trainingLocations,
                fitnessLevel = fitnessLevel,
                gender = gender,
                workoutDays = customWeekWorkoutDays,
                weeklyGoal = daysPerWeek,
                currencyCode = currencyCode,
                isFreemium = user.isFreemium,
                abControl = abControl,
                retenoContactId = retenoContactId,
                healthConcerns = healthRestrictionKeys.takeIf { it.isNotEmpty() }
            )
        }
    }
}
