package com.elnotor.domain.interactors.billing

import com.elnotor.domain.interactors.user.GetUserFeaturesInteractor
import com.elnotor.domain.model.user.UserFeature
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Whether the billing feature list grants [UserFeature]: the feature itself or ALL_FEATURES. A
 * missing list grants nothing.
 */
class IsUserHasAccessToFeatureInteractor @Inject constructor(
    private val getUserFeaturesInteractor: GetUserFeaturesInteractor,
) {
    operator fun invoke(feature: UserFeature): Flow<Boolean> = getUserFeaturesInteractor()
        .map { features ->
            features != null && (feature in features || UserFeature.ALL_FEATURES in features)
        }
        .distinctUntilChanged()

    fun observeHasAccessToFeature(feature: UserFeature): Flow<Boolean> = invoke(feature)
}
