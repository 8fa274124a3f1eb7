/*
 * Fetches one random stories image for a category. Which phrase list it uses depends on the
 * category, and the phrases are sent to MultimediaRepository as their apiKey strings.
 */
package com.elnotor.domain.interactors.stories

import androidx.compose.runtime.internal.StabilityInferred
import com.elnotor.domain.model.enums.PhraseType
import com.elnotor.domain.model.enums.StoriesImageCategory
import com.elnotor.domain.model.media.StoriesImage
import com.elnotor.domain.repository.MultimediaRepository

@StabilityInferred(parameters = 0)
class GetRandomImagesByCategoryInteractor(
    private val mediaRepository: MultimediaRepository
) {

    suspend fun getRandomImages(category: StoriesImageCategory): StoriesImage? {
        // Only POSTER_FEMALE uses LIST_OF_OBESE_PHRASES. Every other category, POSTER included,
        // gets LIST_OF_NEW_PHRASES.
        val types = if (category == StoriesImageCategory.POSTER_FEMALE) {
            PhraseType.LIST_OF_OBESE_PHRASES
        } else {
            PhraseType.LIST_OF_NEW_PHRASES
        }

        // Null entries in the phrase list are dropped before their apiKey values are collected.
        return mediaRepository.getRandomImageByCategoryAndPhrases(
            category = category.apiKey,
            phrases = types.mapNotNull { it?.apiKey }
        )
    }

}
