/*
 * Turns the user's feature stream into a meal-plan flag that is true when the features contain
 * MEAL_PLAN or ALL_FEATURES.
 */
package com.elnotor.domain.interactors.meal_plan

import com.elnotor.domain.interactors.user.GetUserFeaturesInteractor
import com.elnotor.domain.model.user.UserFeature
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class IsMealPlanEnableInteractor(
    private val getUserFeaturesInteractor: GetUserFeaturesInteractor
) {
    /**
     * Null emissions are dropped, so nothing is emitted until features are known. Each non-null
     * set yields one Boolean.
     */
    fun observeMealPlanEnabled(): Flow<Boolean> = getUserFeaturesInteractor
        .invoke()
        .filterNotNull()
        .map { features ->
            features.contains(UserFeature.MEAL_PLAN) || features.contains(UserFeature.ALL_FEATURES)
        }

    operator fun invoke(): Flow<Boolean> = observeMealPlanEnabled()
}
