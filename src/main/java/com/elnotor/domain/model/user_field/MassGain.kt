/*
 * Sorts a muscle gain target into one of four bands; each subclass is a data class with the same
 * two fields, so code can branch on the subclass and still read value and realUnits through the
 * base type.
 */
package com.elnotor.domain.model.user_field

import com.elnotor.domain.model.enums.Units

/**
 * [value] is the expected muscle gain in [realUnits].
 */
sealed class MassGain(open val value: Float, open val realUnits: Units) : TargetWeightState {
    data class EasyWin(override val value: Float, override val realUnits: Units) : MassGain(value, realUnits)
    data class RealisticTarget(override val value: Float, override val realUnits: Units) : MassGain(value, realUnits)
    data class HardWork(override val value: Float, override val realUnits: Units) : MassGain(value, realUnits)
    data class ChallengingGoal(override val value: Float, override val realUnits: Units) : MassGain(value, realUnits)
}
