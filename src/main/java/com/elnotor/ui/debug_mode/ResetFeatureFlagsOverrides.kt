/*
 * Writes null as the local override for every feature flag key, reading the keys state once at
 * call time.
 */
package com.elnotor.ui.debug_mode

internal suspend fun DebugModeViewModel.resetFeatureFlagsOverrides() {
    val featureFlagsKeys = featureFlagsKeysState.value
    for (key in featureFlagsKeys) {
        overrideFeatureFlagLocalValue.set(key, null)
    }
}
