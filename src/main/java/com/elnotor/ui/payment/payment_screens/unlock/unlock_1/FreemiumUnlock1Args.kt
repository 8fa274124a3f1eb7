/*
 * Bundles an unlock freemium config and a trigger string into one serializable value.
 */
package com.elnotor.ui.payment.payment_screens.unlock.unlock_1

import com.elnotor.config.domain.model.UnlockFreemiumConfig
import kotlinx.serialization.Serializable

@Serializable
data class FreemiumUnlock1Args(
    val freemiumConfig: UnlockFreemiumConfig,
    val unlockTrigger: String,
)
