/*
 * Exposes the stored install date as a data store value, without reading it.
 */
package com.elnotor.domain.interactors.user

import androidx.compose.runtime.internal.StabilityInferred
import com.elnotor.domain.prefsmanagers.PrefsManager
import tech.torravel.fitapps_core_android.data_store.DataStoreValue

/**
 * The stored install date of the app.
 */
@StabilityInferred(parameters = 0)
class GetInstallDateInteractor(
    private val prefsManager: PrefsManager
) {
    /**
     * The value is nullable: no date may have been stored yet.
     */
    operator fun invoke(): DataStoreValue<Int?> = prefsManager.installDate
}
