package com.elnotor.domain.prefsmanagers

import tech.torravel.fitapps_core_android.data_store.DataStoreNonNullValue
import tech.torravel.fitapps_core_android.data_store.DataStoreValue

/**
 * The signed-in user's tokens, currency and flow flags.
 */
interface UserPrefsManager {
    val authToken: DataStoreValue<String?>
    val firebasePushToken: DataStoreValue<String?>
    val currencyCode: DataStoreValue<String?>
    val shouldUseOldAuthType: DataStoreNonNullValue<Boolean>
    val femaleFlow: DataStoreNonNullValue<Boolean>

    fun isCurrencyUah(): Boolean

    /** The device id this install sent before, empty while none is stored. */
    fun deviceId(): DataStoreNonNullValue<String>

    /**
     * The store currency, as User.isFemaleFlow reads it.
     */
    val currency: DataStoreValue<String?>
        get() = currencyCode

    /** What identifies this install to Reteno: its push token. */
    fun userIdentifierPreference(): DataStoreValue<String?> = firebasePushToken

    /** Removes every value this store holds, as on logout. */
    suspend fun clear()
}
