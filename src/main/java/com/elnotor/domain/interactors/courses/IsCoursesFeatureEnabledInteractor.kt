/*
 * Tells whether the user has any course feature, judged from the first value of the features flow.
 */
package com.elnotor.domain.interactors.courses

import com.elnotor.domain.interactors.user.GetUserFeaturesInteractor
import com.elnotor.domain.model.user.UserFeature
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class IsCoursesFeatureEnabledInteractor @Inject constructor(
    private val getUserFeaturesInteractor: GetUserFeaturesInteractor
) {

    companion object {
        private val courseFeatures = listOf(
            UserFeature.COURSE_NUTRITION,
            UserFeature.COURSE_MOTIVATION,
            UserFeature.COURSE_HABIT,
            UserFeature.COURSE_UNKNOWN
        )
    }

    suspend operator fun invoke(): Boolean {
        // A null feature list counts as no features and gives false; a list holding only
        // COURSE_HABIT gives true.
        return getUserFeaturesInteractor.invoke().first()?.any { it in courseFeatures } ?: false
    }

}
