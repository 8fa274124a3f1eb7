/*
 * Declares a class with no constructor parameters, members or behaviour.
 */
package com.elnotor.domain.interactors.testania

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class GetCachedOnBoardingFlowInteractor
