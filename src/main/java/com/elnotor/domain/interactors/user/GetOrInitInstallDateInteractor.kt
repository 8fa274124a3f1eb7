package com.elnotor.domain.interactors.user

import androidx.compose.runtime.internal.StabilityInferred
import com.elnotor.domain.prefsmanagers.PrefsManager
import tech.torravel.fitapps_core.extention.formatUtc
import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.set
import java.time.LocalDate

/**
 * Gets the user install date if available from the prefs,
 * otherwise sets the current date as the new install date and returns it.
 */
@StabilityInferred(parameters = 0)
class GetOrInitInstallDateInteractor(
    private val prefsManager: PrefsManager
) {
    /**
     * The date is kept as a yyMMdd integer, and toInt drops a leading zero, so "090115" becomes
     * 90115.
     */
    suspend operator fun invoke() = prefsManager.installDate.get()
        ?: LocalDate.now().formatUtc("yyMMdd").toInt().also {
            // Written only when nothing is stored, so later calls keep returning the first date.
            prefsManager.installDate.set(it)
        }
}
