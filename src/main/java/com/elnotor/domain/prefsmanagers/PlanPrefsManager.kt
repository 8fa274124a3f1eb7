package com.elnotor.domain.prefsmanagers

import java.time.LocalDateTime
import tech.torravel.fitapps_core_android.data_store.DataStoreValue

/**
 * Plan screen state.
 */
interface PlanPrefsManager {
    /**
     * When the user last opened a workout preview, null if never.
     */
    val previewVisitTime: DataStoreValue<LocalDateTime?>
}
