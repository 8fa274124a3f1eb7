package com.elnotor.ui.base.compose.buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/**
 * Padding around a button pinned to the bottom of a screen: the screen's 16dp side margins, and a
 * taller top so the background gradient behind the button fades in above it.
 */
val buttonContainerPadding = PaddingValues(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 16.dp)
