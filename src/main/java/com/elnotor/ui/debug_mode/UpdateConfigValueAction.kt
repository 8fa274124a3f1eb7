/*
 * When invoked, writes one string value for one config key into the view model's feature-flag
 * override store.
 */
package com.elnotor.ui.debug_mode

@Suppress("detekt:Unused")
private class UpdateConfigValueAction(
    private val viewModel: DebugModeViewModel,
    private val configKey: String,
    private val configValue: String
) {
    suspend operator fun invoke() {
        viewModel.overrideFeatureFlagLocalValue
            .set(configKey, configValue)
    }
}
