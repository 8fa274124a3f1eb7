/*
 * Two shared composable lambdas: an empty slot, and a top bar with a blank title, tinted from the
 * app's extra colors, that uses the empty slot as its navigation icon.
 */
package com.elnotor.ui.gather_mail.confirmation

import androidx.compose.runtime.Composable
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.topbar.titleAppBar
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

val emptyContent: @Composable () -> Unit = {}

val topBarContent: @Composable () -> Unit = {
    val mbColors = LocalExtraColors.current as ExtraColorsMb
    titleAppBar(
        title = "",
        tint = mbColors.appBarTint,
        navigationIcon = emptyContent
    )
}
