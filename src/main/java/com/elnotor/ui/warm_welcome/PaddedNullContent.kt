/*
 * Uses the same card and padding as PaddedHeaderContent, with NullContentThree as the content. It
 * has no LazyItemScope receiver, so it can run in any composable.
 */
package com.elnotor.ui.warm_welcome

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val PaddedNullContent: @Composable () -> Unit = {
    WarmWelcomeSpecialCard(
        modifier = Modifier.padding(start = 16.dp, top = 20.dp, end = 16.dp),
        content = NullContentThree
    )
}
