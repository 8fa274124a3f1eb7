/*
 * Declares a stories interactor class with no dependencies and no members.
 */
package com.elnotor.domain.interactors.stories

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class GetBackgroundImagesInteractor
