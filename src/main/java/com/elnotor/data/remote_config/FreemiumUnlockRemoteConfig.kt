/*
 * Reads the JSON string stored under the "unlocks_freemium" remote key, parses it with Gson into
 * an UnlockFreemiumConfig, and passes the result to orDefault. The result is null when parsing
 * throws. A fixed fallback config is passed to orDefault as well. getConfig returns whatever
 * orDefault yields, typed as non-null.
 */
package com.elnotor.data.remote_config

import com.elnotor.data.remote_config.model.UnlockFreemiumConfig
import tech.torravel.fitapps_core.extention.orDefault

import javax.inject.Singleton

@Singleton
class FreemiumUnlockRemoteConfig : BaseRemoteConfig() {

    suspend fun getConfig(): UnlockFreemiumConfig {
        val configRaw = getRemoteValue(REMOTE_KEY).asString()
        // Exceptions thrown by Gson, such as for malformed JSON, are caught here and turned into
        // null, so bad remote content does not surface from this method.
        val config = try {
            gson.fromJson(configRaw, UnlockFreemiumConfig::class.java)
        } catch (_: Exception) {
            null
        }
        // This two-product literal is what gets passed to orDefault alongside a possibly null
        // parsed config; the second product has no crossed-out product id.
        return config.orDefault(
            UnlockFreemiumConfig(
                flowId = "default",
                version = "default",
                products = listOf(
                    UnlockFreemiumConfig.Product(
                        screenId = "inapp_unlock_promo_1",
                        productIdCrossed = "mb.android.tp.np.one.year.24.21",
                        productIdActual = "mb.android.tp.yearly.19.99"
                    ),
                    UnlockFreemiumConfig.Product(
                        screenId = "inapp_unlock_1",
                        productIdCrossed = null,
                        productIdActual = "mb.android.tp.ip.month.0.99.month.9.99",
                    )
                )
            )
        )
    }

    /* ========= COMPANION ========= */
    companion object {
        /**
         * getConfig looks up the remote value by this key, so renaming it changes which entry is
         * read.
         */
        const val REMOTE_KEY = "unlocks_freemium"
    }
}
