/*
 * Supplies the freemium unlock configuration by decoding the JSON string stored under the
 * non-female "unlocks_freemium" key. When decoding produces nothing, a built-in configuration is
 * used.
 */
package com.elnotor.data.remote_config

import com.elnotor.data.remote_config.model.UnlockFreemiumConfig
import com.elnotor.domain.repository.FreemiumUnlockRemoteConfig
import com.elnotor.serialization.AppJson
import javax.inject.Singleton
import kotlinx.serialization.builtins.nullable

@Singleton
class FreemiumUnlockRemoteConfigImpl : BaseRemoteConfig(), FreemiumUnlockRemoteConfig {
    override suspend fun getConfig(): UnlockFreemiumConfig {
        val key = "unlocks_freemium"
        val value = getFirebaseValue(key, false).asString()
        // A JSON null and a decoding exception both become null. The elvis then returns the
        // built-in default with two products, so this method never returns null.
        return try {
            AppJson.decodeFromString(UnlockFreemiumConfig.serializer().nullable, value)
        } catch (e: Exception) {
            null
        } ?: UnlockFreemiumConfig(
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
                    productIdActual = "mb.android.tp.ip.month.0.99.month.9.99"
                ),
            )
        )
    }
}
