/*
 * Singleton holder of a force-update flag, exposed read-only as a StateFlow that starts at false;
 * only this class can change its value.
 */
package com.elnotor.data.force_update

import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class AppUpdateManager {

    private val mutableForceUpdate = MutableStateFlow(false)

    val forceUpdate: StateFlow<Boolean> = mutableForceUpdate.asStateFlow()
}
