/*
 * Decides from remote config whether the second freemium unlock can be shown.
 */
package com.elnotor.domain.interactors.unlocks

import com.elnotor.config.domain.config.FreemiumUnlockRemoteConfig

class NeedShowFreemiumUnlock2Interactor(private val freemiumUnlockRemoteConfig: FreemiumUnlockRemoteConfig) {
    suspend operator fun invoke(): Boolean = needShow()

    suspend fun needShow(): Boolean {
        val config = freemiumUnlockRemoteConfig.getConfig()
        // True only when both the monthly and yearly product ids are listed; order, duplicates and
        // extra products do not matter.
        return config.products.map { it.productId }
            .containsAll(listOf("inapp_unlock_month", "inapp_unlock_year"))
    }
}
