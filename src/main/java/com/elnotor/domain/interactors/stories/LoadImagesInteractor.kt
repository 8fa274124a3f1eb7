package com.elnotor.domain.interactors.stories

import androidx.compose.runtime.internal.StabilityInferred
import com.elnotor.domain.repository.MultimediaRepository

/**
 * Holds only a MultimediaRepository and declares no methods.
 */
@StabilityInferred(parameters = 0)
class LoadImagesInteractor(
    private val multimediaRepository: MultimediaRepository
)
