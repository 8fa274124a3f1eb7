/*
 * Declares a class with no constructor parameters, fields or methods.
 */
package com.elnotor.domain.interactors.workout

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class IsFirstWorkoutScheduledInteractor
