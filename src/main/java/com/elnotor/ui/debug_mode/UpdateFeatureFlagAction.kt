/*
 * When invoked, sets a local override value for one feature flag key in the same override store.
 */
package com.elnotor.ui.debug_mode

@Suppress("detekt:Unused")
private class UpdateFeatureFlagAction(
    private val viewModel: DebugModeViewModel,
    private val flagKey: String,
    private val flagValue: String
) {
    suspend operator fun invoke() {
        viewModel.overrideFeatureFlagLocalValue
            .set(flagKey, flagValue)
    }
}
