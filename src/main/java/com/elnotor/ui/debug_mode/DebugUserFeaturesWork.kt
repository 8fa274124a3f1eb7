/*
 * Stores the given feature names as a set in debug preferences, so duplicate names collapse into
 * one.
 */
package com.elnotor.ui.debug_mode

import tech.torravel.fitapps_core_android.data_store.set

class DebugUserFeaturesWork(private val viewModel: DebugModeViewModel, private val features: List<String>) {

    suspend fun run() {
        viewModel.debugPrefsManager.debugUserFeatures.set(features.toSet())
    }
}
