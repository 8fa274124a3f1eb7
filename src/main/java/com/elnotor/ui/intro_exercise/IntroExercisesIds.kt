/*
 * Declares an empty, memberless class with no state or behaviour.
 */
package com.elnotor.ui.intro_exercise

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class IntroExercisesIds
