package com.elnotor.ui.intro_exercise

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Has no members, so instances carry no state.
 */
@StabilityInferred(parameter = 0)
class IntroExercisesIds
