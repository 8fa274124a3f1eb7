package com.elnotor.domain.model.user_field

/**
 * How hard the user's target weight is to reach: [MassGain] for a muscle gain goal, [WeightLose]
 * for the others.
 */
sealed interface TargetWeightState
