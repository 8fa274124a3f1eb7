/*
 * Picks one random stories poster image for a workout. It reads the user's sex flag once, picks
 * the poster category from it, and hands the random pick to GetRandomImagesByCategoryInteractor.
 */
package com.elnotor.domain.interactors.stories

import androidx.compose.runtime.internal.StabilityInferred
import com.elnotor.domain.interactors.user.IsFemaleFlowInteractor
import com.elnotor.domain.model.enums.StoriesImageCategory
import com.elnotor.domain.model.media.StoriesImage
import kotlinx.coroutines.flow.first

@StabilityInferred(parameters = 0)
class GetImageForWorkoutInteractor(
    private val isFemaleFlowInteractor: IsFemaleFlowInteractor,
    private val getRandomImagesByCategoryInteractor: GetRandomImagesByCategoryInteractor
) {

    suspend operator fun invoke(): StoriesImage? {
        // first() suspends until the flow emits, then takes only that value. Later changes to the
        // flag do not affect this call.
        val imageCategory = if(isFemaleFlowInteractor().first()) {
            StoriesImageCategory.POSTER_FEMALE
        } else {
            StoriesImageCategory.POSTER
        }
        // The result is null when the repository has no matching image.
        return getRandomImagesByCategoryInteractor.getRandomImages(imageCategory)
    }

}
