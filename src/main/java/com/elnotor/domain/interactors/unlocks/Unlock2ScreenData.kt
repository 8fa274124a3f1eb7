/*
 * Holds the product, ids and remaining time for the second unlock screen; Serializable, so the
 * product type must be serializable too.
 */
package com.elnotor.domain.interactors.unlocks

import com.elnotor.config.domain.model.UnlockFreemiumConfig
import java.io.Serializable

data class Unlock2ScreenData(
    val product: UnlockFreemiumConfig.Product,
    val flowId: String,
    val version: String,
    val screenId: String,
    val timeLeft: Long
) : Serializable
