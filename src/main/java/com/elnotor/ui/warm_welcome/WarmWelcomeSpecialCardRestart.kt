/*
 * Keeps a modifier and a content lambda, and calling it from a composition renders
 * WarmWelcomeSpecialCard again with exactly those two stored values.
 */
package com.elnotor.ui.warm_welcome

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class WarmWelcomeSpecialCardRestart(
    @Suppress("PrivatePropertyName") private val `$restartable_property_modifier`: Modifier,
    @Suppress("PrivatePropertyName") private val `$restartable_property_content`: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() = WarmWelcomeSpecialCard(
        modifier = `$restartable_property_modifier`,
        content = `$restartable_property_content`,
    )
}
