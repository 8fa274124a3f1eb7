/*
 * Syncs plan card articles once per trigger key while the cards feature is enabled, marking each
 * handled key as true in a map kept in the preferences triggers store.
 */
package com.elnotor.domain.interactors.edutainment

import com.elnotor.domain.model.edutainment.EdutainmentTrigger
import com.elnotor.domain.model.edutainment.EdutainmentType
import com.elnotor.domain.prefsmanagers.PrefsManager
import com.elnotor.domain.repository.EdutainmentRepository
import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.set

class TrySyncPlanCardEdutainmentArticlesInteractor(
    private val repository: EdutainmentRepository,
    private val prefsManager: PrefsManager,
    private val isEdutainmentCardsFeatureEnabledInteractor: IsEdutainmentCardsFeatureEnabledInteractor,
) {
    suspend operator fun invoke(trigger: EdutainmentTrigger) {
        val stageKey = trigger.key
        val triggersMapById = prefsManager.triggersStore().get()
        val isFeatureEnabled = isEdutainmentCardsFeatureEnabledInteractor.isEnabled()
        val testVariant = repository.getLastArticleByType(EdutainmentType.TRIGGERS)
        // A key already mapped to true means this trigger was handled, so nothing is stored or
        // synced.
        if (!isFeatureEnabled || triggersMapById?.get(stageKey) == true) return
        // With no stored map, a new single-entry map is made; otherwise existing keys stay.
        val updatedMap = triggersMapById?.toMutableMap()?.apply { this[stageKey] = true }
            ?: mapOf(stageKey to true)
        // The key is saved before the sync and even when no article is found.
        prefsManager.triggersStore().set(updatedMap)
        if (testVariant != null) {
            repository.syncPlanCardArticles(trigger, testVariant)
        }
    }
}
