/*
 * Stores the given flow name, which may be null, in the debug preferences.
 */
package com.elnotor.ui.debug_mode

import tech.torravel.fitapps_core_android.data_store.save

internal suspend fun DebugModeViewModel.setExactFlowName(value: String?) = debugPrefsManager.debugExactFlowName.set(value)
