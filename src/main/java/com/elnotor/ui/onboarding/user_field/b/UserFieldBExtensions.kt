/*
 * Links the B user-field screen to the user model and to UserFieldUtils. It reads age, height and
 * weight from the user as properties with defaults, converts heights between units, computes the
 * target weight state under the screen's parameter names, and gives the analytics name of each
 * state.
 */
package com.elnotor.ui.onboarding.user_field.b

import com.elnotor.domain.model.enums.Units
import com.elnotor.domain.model.enums.UserGoal
import com.elnotor.domain.model.user.MutableUser
import com.elnotor.domain.model.user_field.MassGain
import com.elnotor.domain.model.user_field.TargetWeightState
import com.elnotor.domain.model.user_field.WeightLose
import com.elnotor.domain.util.extension.convertHeight
import com.elnotor.domain.util.user_field.UserFieldUtils
import tech.torravel.fitapps_core.data.units.distance.Height
import tech.torravel.fitapps_core.data.units.weight.Weight

// The names the B user-field screen reads, joined to the members that hold them.

val MutableUser.age: Int?
    get() = getAge()

val MutableUser.ageOrDefault: Int
    get() = getAgeOrDefault()

val MutableUser.heightOrDefault: Height
    get() = getHeightOrDefault()

val MutableUser.weightOrDefault: Weight
    get() = getWeightOrDefault()

/**
 * Delegates to the domain extension convertHeight and passes round through unchanged.
 */
fun Height.heightInUnits(units: Units, round: Boolean): Height = convertHeight(units, round)

/** A height value (cm or inches) in other units: 70 in gives about 177.8 cm. */
fun UserFieldUtils.convertHeight(value: Float, fromUnits: Units, toUnits: Units): Float = when {
    fromUnits == toUnits -> value
    // Metric to imperial divides by 2.54, so 177.8 cm becomes 70 in. Any other pair of different
    // units multiplies by 2.54, which is the imperial-to-metric case.
    fromUnits == Units.METRIC -> value / 2.54f
    else -> value * 2.54f
}

/**
 * The inner call uses the names userGoal and currentWeight, which this function lacks, so it goes
 * to the UserFieldUtils function and does not recurse. startWeight is passed as currentWeight.
 */
fun UserFieldUtils.getTargetWeightState(
    goal: UserGoal,
    age: Int,
    height: Height,
    units: Units,
    startWeight: Weight,
    targetWeight: Weight
): TargetWeightState = getTargetWeightState(
    userGoal = goal,
    age = age,
    height = height,
    units = units,
    currentWeight = startWeight,
    targetWeight = targetWeight
)

/** The state as analytics send it. */
val TargetWeightState.name: String
    get() = when (this) {
        is MassGain.EasyWin, is WeightLose.EasyWin -> "EASY_WIN"
        is MassGain.RealisticTarget, is WeightLose.RealisticTarget -> "REALISTIC_TARGET"
        is MassGain.HardWork -> "HARD_WORK"
        is WeightLose.HealthBenefits -> "HEALTH_BENEFITS"
        is MassGain.ChallengingGoal, is WeightLose.ChallengingGoal -> "CHALLENGING_GOAL"
    }
