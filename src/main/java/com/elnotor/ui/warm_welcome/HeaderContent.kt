/*
 * Renders SpecialInfo. PaddedHeaderContent passes it as the content of WarmWelcomeSpecialCard.
 */
package com.elnotor.ui.warm_welcome

import androidx.compose.runtime.Composable

internal val HeaderContent: @Composable () -> Unit = { SpecialInfo() }
