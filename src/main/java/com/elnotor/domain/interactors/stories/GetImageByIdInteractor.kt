package com.elnotor.domain.interactors.stories

import androidx.compose.runtime.internal.StabilityInferred
import com.elnotor.domain.model.media.StoriesImage
import com.elnotor.domain.repository.MultimediaRepository

/**
 * Reads stories images from the MultimediaRepository.
 */
@StabilityInferred(parameters = 0)
class GetImageByIdInteractor(
    private val mediaRepository: MultimediaRepository
) {

    /** The stories image with this id, null when none is stored. */
    suspend operator fun invoke(id: Int): StoriesImage? = mediaRepository.getImage(id)
}
