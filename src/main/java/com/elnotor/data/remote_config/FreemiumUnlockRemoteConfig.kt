package com.elnotor.data.remote_config

import com.elnotor.data.remote_config.model.UnlockFreemiumConfig
import tech.torravel.fitapps_core.extention.orDefault

import javax.inject.Singleton

@Singleton
class FreemiumUnlockRemoteConfig : BaseRemoteConfig() {

    suspend fun getConfig(): UnlockFreemiumConfig {
        val configRaw = getRemoteValue(REMOTE_KEY).asString()
        // A parse exception becomes null instead of propagating, so malformed remote JSON never
        // throws out of getConfig.
        val config = try {
            gson.fromJson(configRaw, UnlockFreemiumConfig::class.java)
        } catch (_: Exception) {
            null
        }
        // This two-product literal is what gets passed to orDefault alongside a possibly null
        // parsed config; the second product has no promoTemplate.
        return config.orDefault(
            UnlockFreemiumConfig(
                config = "default",
                variant = "default",
                products = listOf(
                    UnlockFreemiumConfig.Product(
                        promo = "inapp_unlock_promo_1",
                        promoTemplate = "mb.android.tp.np.one.year.24.21",
                        short = "mb.android.tp.yearly.19.99"
                    ),
                    UnlockFreemiumConfig.Product(
                        promo = "inapp_unlock_1",
                        promoTemplate = null,
                        short = "mb.android.tp.ip.month.0.99.month.9.99",
                    )
                )
            )
        )
    }

    /* ========= COMPANION ========= */
    companion object {
        const val REMOTE_KEY = "unlocks_freemium"
    }
}
