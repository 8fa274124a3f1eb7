/*
 * Wraps one UnlockFreemiumConfig in a kotlinx-serializable value, so equality, hashing and text
 * form all depend on that config alone.
 */
package com.elnotor.ui.payment.payment_screens.unlock.promo_1

import com.elnotor.config.domain.model.UnlockFreemiumConfig
import kotlinx.serialization.Serializable

@Serializable
data class FreemiumUnlock1Promo1Args(
    val freemiumConfig: UnlockFreemiumConfig
) {
    /**
     * Two instances are equal exactly when their configs are equal; the identity check only
     * short-cuts the same-instance case.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FreemiumUnlock1Promo1Args) return false
        if (freemiumConfig != other.freemiumConfig) return false
        return true
    }

    override fun hashCode(): Int {
        return freemiumConfig.hashCode()
    }

    override fun toString(): String {
        return "FreemiumUnlock1Promo1Args(freemiumConfig=$freemiumConfig)"
    }
}
