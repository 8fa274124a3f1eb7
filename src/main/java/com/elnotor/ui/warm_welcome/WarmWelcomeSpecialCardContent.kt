/*
 * Wraps a composable lambda so it can be called later within a composition.
 */
package com.elnotor.ui.warm_welcome

import androidx.compose.runtime.Composable

private class WarmWelcomeSpecialCardContent(
    @Suppress("PrivatePropertyName") private val `$restartable_property_content`: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        `$restartable_property_content`()
    }
}
