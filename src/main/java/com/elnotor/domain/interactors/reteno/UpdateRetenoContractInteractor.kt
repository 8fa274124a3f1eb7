/*
 * Sends the current user's profile to Reteno as a contact update. buildFields turns the user into
 * a list of Fields, and a null user yields an empty list. invoke catches any Throwable from
 * updateContact and passes it to GlobalExceptionLogger, so callers never see the failure.
 */
package com.elnotor.domain.interactors.reteno

import com.elnotor.domain.model.reteno.RetenoFieldType
import com.elnotor.domain.model.user.MutableUser
import com.elnotor.domain.util.user_field.UserFieldUtils
import javax.inject.Inject
import tech.torravel.fitapps_core.extention.roundTo
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger
import tech.torravel.fitapps_reteno.client.RetenoClient
import tech.torravel.fitapps_reteno.client.model.Field

class UpdateRetenoContractInteractor @Inject constructor(
    private val retenoClient: RetenoClient,
) {

    suspend operator fun invoke(user: MutableUser?) {
        try {
            retenoClient.updateContact(buildFields(user))
        } catch (error: Throwable) {
            GlobalExceptionLogger.log(error)
        }
    }

    companion object {
        /**
         * Weight, target weight and height are sent only when present, formatted by roundTo(2).
         * BMI uses the OrDefault getters, so its entry is built even when the weight or height
         * field is missing.
         */
        fun buildFields(user: MutableUser?) = user?.let {
            mapOf(
                RetenoFieldType.UNITS to user.units.apiKey,
                RetenoFieldType.AGE to user.getAge()?.toString(),
                RetenoFieldType.FITNESS_LEVEL to user.getFitnessLevel()?.key,
                RetenoFieldType.GOAL to user.userGoal?.key,
                RetenoFieldType.TARGET_BODY_TYPE to user.targetBodyType?.apiKey,
                RetenoFieldType.WEIGHT to user.weight?.value?.roundTo(2)?.toString(),
                RetenoFieldType.TARGET_WEIGHT to user.targetWeight?.value?.roundTo(2)?.toString(),
                RetenoFieldType.HEIGHT to user.height?.value?.roundTo(2)?.toString(),
                RetenoFieldType.BMI to UserFieldUtils
                    .getBmiGroup(user.getHeightOrDefault(), user.getWeightOrDefault())
                    .bmi
                    .toString(),
            ).mapNotNull { (type, value) ->
                value?.let { Field(type, it) }
            }
        } ?: listOf()
    }
}
