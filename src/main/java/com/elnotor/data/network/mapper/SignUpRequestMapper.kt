/*
 * Builds the sign-up network request from a user profile plus the token, currency, AB-control and
 * contact values passed in Params. map delegates to the companion toSignUpRequest. That function
 * sends measurements as floats, formats the birth date as a string and turns enum lists into their
 * keys. It sends empty optional lists as null rather than as empty lists.
 */
package com.elnotor.data.network.mapper

import tech.torravel.fitapps_arch.mapper.Mapper
import com.elnotor.data.network.request.SignUpRequest
import com.elnotor.domain.model.enums.TrainingLocation
import com.elnotor.domain.model.user.MutableUser
import com.elnotor.ui.settings.workout_days.model.TrainingDay
import tech.torravel.fitapps_core.extention.toDateString

class SignUpRequestMapper : Mapper<SignUpRequestMapper.Params, SignUpRequest> {

    data class Params(
        val user: MutableUser,
        val currencyCode: String?,
        val firebaseToken: String?,
        val abControl: Int,
        val retenoContactId: Long?
    )

    override fun map(param: Params) = toSignUpRequest(param)

    companion object {
        fun toSignUpRequest(params: Params): SignUpRequest {
            val currency = params.currencyCode
            val firebaseToken = params.firebaseToken
            val user = params.user

            return SignUpRequest(
                firebaseToken = firebaseToken,
                apiKey = user.units.apiKey,
                currentWeight = user.currentWeight?.value()?.toFloat(),
                targetWeight = user.targetWeight?.value()?.toFloat(),
                height = user.height?.value()?.toFloat(),
                dateOfBirth = user.dateOfBirth?.toDateString(),
                problemZones = user.problemZones?.takeIf { it.isNotEmpty() }?.map { it.key },
                fitnessLevel = user.fitnessLevel()?.key,
                motivation = user.goal().key,
                trainingLocation = (user.trainingLocations ?: listOf(TrainingLocation.HOME))
                    .map { it.key }
                    .ifEmpty { null },
                trainingDays = user.trainingDays?.takeIf { it.isNotEmpty() }?.let { dayList ->
                    buildMap {
                        TrainingDay.entries.forEach { day ->
                            put(day.dayAbbreviated, day in dayList)
                        }
                    }
                },
                daysOfWeekToTrain = when {
                    // a flexible schedule is sent as three training days
                    user.flexibleTrainingDays -> 3
                    else -> user.trainingDays?.size
                },
                locale = currency,
                dailyReminder = user.dailyReminder,
                abControl = params.abControl,
                retenoContactId = params.retenoContactId
            )
        }
    }
}
