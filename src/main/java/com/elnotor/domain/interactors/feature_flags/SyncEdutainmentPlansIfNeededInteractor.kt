/*
 * For each edutainment type that the backend reports a latest variant for, articles are fetched
 * only when getArticlesByType returns null. Trigger articles, and every type while the meal plan
 * is off, are fetched for that variant; with the meal plan on, other types are fetched with no
 * variant.
 */
package com.elnotor.domain.interactors.feature_flags

import com.elnotor.domain.interactors.meal_plan.IsMealPlanEnableInteractor
import com.elnotor.domain.model.edutainment.EdutainmentType
import com.elnotor.domain.repository.EdutainmentRepository
import kotlinx.coroutines.flow.first

class SyncEdutainmentPlansIfNeededInteractor(
    private val repository: EdutainmentRepository,
    private val isMealPlanEnableInteractor: IsMealPlanEnableInteractor,
) {
    suspend operator fun invoke() {
        for (type in EdutainmentType.entries) {
            val variantFromBackend = repository.getLastArticleByType(type) ?: continue
            // A non-null result skips the type, so repeated calls fetch nothing for types that
            // already have articles.
            if (repository.getArticlesByType(type) != null) continue

            // Triggers, or any type while the meal plan is off, are synced for the variant
            if (type == EdutainmentType.TRIGGERS || !isMealPlanEnableInteractor().first()) {
                repository.getArticlesForVariant(type, variantFromBackend)
                continue
            }
            // With the meal plan on, non-trigger types pass a null variant, ignoring the backend
            // one.
            repository.getArticlesByTypeAndVariant(type, null)
        }
    }
}
