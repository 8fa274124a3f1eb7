package com.elnotor.domain.model.user_field

import com.elnotor.domain.model.enums.Units

/**
 * [value] is the weight to lose in percent of the target weight.
 */
sealed class WeightLose(open val value: Int) : TargetWeightState {
    data class EasyWin(override val value: Int) : WeightLose(value)
    data class RealisticTarget(override val value: Int, val realUnits: Units) : WeightLose(value)
    data class HealthBenefits(override val value: Int) : WeightLose(value)
    data class ChallengingGoal(override val value: Int) : WeightLose(value)
}
