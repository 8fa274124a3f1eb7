/*
 * Captures the title, subtitle, style, variant and modifier, and forwards them unchanged to
 * ScreenMainContent each time this object is invoked as a composable, so the call can be run again
 * from the stored arguments.
 */
package com.elnotor.ui.challenges.intro

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class ScreenMainContentRestart(
    private val title: String,
    private val subtitle: String,
    private val style: Int,
    private val variant: Int,
    private val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ScreenMainContent(
            title = title,
            subtitle = subtitle,
            style = style,
            variant = variant,
            modifier = modifier
        )
    }
}
