package com.elnotor.domain.interactors.stories

import androidx.compose.runtime.internal.StabilityInferred
import com.elnotor.domain.repository.MultimediaRepository

/**
 * Downloads the stories images whose files are not cached yet.
 */
@StabilityInferred(parameters = 0)
class LoadImagesInteractor(
    private val multimediaRepository: MultimediaRepository
) {

    suspend operator fun invoke() = multimediaRepository.loadImages()
}
