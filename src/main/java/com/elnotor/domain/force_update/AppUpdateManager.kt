/*
 * Holds one process-wide flag, starting false, that tells observers whether an app update is
 * required.
 */
package com.elnotor.domain.force_update

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppUpdateManager @Inject constructor() {
    /**
     * Public, so any holder of the singleton can change the flag.
     */
    val mutableUpdateRequired: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Read-only view of the same flag for collectors.
     */
    val updateRequired: StateFlow<Boolean> = mutableUpdateRequired.asStateFlow()
}
