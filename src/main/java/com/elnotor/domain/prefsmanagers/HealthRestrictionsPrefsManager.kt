/*
 * Exposes two stored values: a non-null visited flag for the restrictions screen and a nullable
 * first-shown date for the card.
 */
package com.elnotor.domain.prefsmanagers

import java.time.LocalDate
import tech.torravel.fitapps_core_android.data_store.DataStoreNonNullValue
import tech.torravel.fitapps_core_android.data_store.DataStoreValue

/**
 * State of the health restrictions card and screen.
 */
interface HealthRestrictionsPrefsManager {
    val restrictionsScreenVisited: DataStoreNonNullValue<Boolean>
    val restrictionsCardFirstShownDate: DataStoreValue<LocalDate?>
}
