package com.elnotor.ui.base.compose.onboarding

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import tech.torravel.fitapps_compose_core.extensions.pxToDp

/**
 * The height of the status bar inset, for pages that draw under it and pad their content below it.
 */
@Composable
internal fun statusBarHeightDp(): Dp = WindowInsets.statusBars.getTop(LocalDensity.current).pxToDp()
