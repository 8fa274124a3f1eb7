/*
 * Returns the stored stories images of one category. It passes MultimediaRepository the category's
 * apiKey rather than the enum itself.
 */
package com.elnotor.domain.interactors.stories

import androidx.compose.runtime.internal.StabilityInferred
import com.elnotor.domain.model.enums.StoriesImageCategory
import com.elnotor.domain.model.media.StoriesImage
import com.elnotor.domain.repository.MultimediaRepository

@StabilityInferred(parameters = 0)
class GetImagesByCategoryInteractor(
    private val mediaRepository: MultimediaRepository
) {

    /** The stored stories images of this category. */
    suspend operator fun invoke(category: StoriesImageCategory): List<StoriesImage> =
        mediaRepository.getImagesByCategory(category.apiKey)
}
