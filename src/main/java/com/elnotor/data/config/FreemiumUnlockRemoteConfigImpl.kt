/*
 * Supplies the freemium unlock config by decoding the JSON stored at unlocks_freemium_prod. When
 * that value is missing, malformed or JSON null, it returns a built-in default with two products.
 */
package com.elnotor.data.config

import com.elnotor.config.domain.config.FreemiumUnlockRemoteConfig
import com.elnotor.config.domain.model.UnlockFreemiumConfig
import com.elnotor.serialization.AppJson
import javax.inject.Singleton
import kotlinx.serialization.builtins.nullable

@Singleton
class FreemiumUnlockRemoteConfigImpl : BaseRemoteConfig(), FreemiumUnlockRemoteConfig {
    override suspend fun getConfig(): UnlockFreemiumConfig {
        val stringJson = getFirebaseValue("unlocks_freemium", isFemale = false).asString()
        // Any decoding exception is swallowed into null, so a bad remote value falls through to
        // the default below.
        val config = try {
            AppJson.decodeFromString(UnlockFreemiumConfig.serializer().nullable, stringJson)
        } catch (e: Exception) {
            null
        }

        // The first default product carries a subscription id and the second has none.
        return config ?: UnlockFreemiumConfig(
            products = listOf(
                UnlockFreemiumConfig.Product(
                    id = "inapp_unlock_promo_1",
                    subscriptionId = "mb.android.tp.np.one.year.24.21",
                    basePlanId = "mb.android.tp.yearly.19.99"
                ),
                UnlockFreemiumConfig.Product(
                    id = "inapp_unlock_1",
                    subscriptionId = null,
                    basePlanId = "mb.android.tp.ip.month.0.99.month.9.99"
                ),
            )
        )
    }

    companion object
}
