/*
 * Renders KeepMovingSection at full width with enabledAlt set to true. SizedHeaderContent wraps it
 * in WarmWelcomeCard.
 */
package com.elnotor.ui.warm_welcome

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val PlanCheckmarkContent: @Composable () -> Unit = {
    KeepMovingSection(enabledAlt = true, modifier = Modifier.fillMaxWidth())
}
