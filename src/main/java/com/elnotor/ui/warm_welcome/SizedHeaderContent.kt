/*
 * Places PlanCheckmarkContent in a full-width WarmWelcomeCard, so both the card and its
 * KeepMovingSection span the available width.
 */
package com.elnotor.ui.warm_welcome

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val SizedHeaderContent: @Composable () -> Unit = {
    WarmWelcomeCard(
        modifier = Modifier.fillMaxWidth(),
        content = PlanCheckmarkContent
    )
}
