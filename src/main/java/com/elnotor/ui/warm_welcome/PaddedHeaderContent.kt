/*
 * Puts HeaderContent in WarmWelcomeSpecialCard, padded 16 dp at the sides and 20 dp at the top,
 * with no bottom padding. Its LazyItemScope receiver limits it to lazy list items, though the body
 * does not use the scope.
 */
package com.elnotor.ui.warm_welcome

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val PaddedHeaderContent: @Composable LazyItemScope.() -> Unit = {
    WarmWelcomeSpecialCard(
        modifier = Modifier.padding(start = 16.dp, top = 20.dp, end = 16.dp),
        content = HeaderContent
    )
}
