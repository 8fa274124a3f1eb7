/*
 * Holds a submit button's label, click handler, modifier, enabled flag, elevation, font size and
 * line limit, and when invoked inside a Box draws a ButtonSubmit with each of them passed through
 * unchanged.
 */
package com.elnotor.ui.base.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit

/**
 * Content of [ButtonWithLoading].
 */
private class ButtonWithLoading1(
    private val label: String,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val elevation: ButtonElevation,
    private val fontSize: TextUnit,
    private val maxLines: Int,
) {

    @Composable
    operator fun BoxScope.invoke() {
        // The BoxScope receiver is not used here, so no box alignment is added; placement depends
        // on the stored modifier.
        ButtonSubmit(
            label = label,
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            elevation = elevation,
            fontSize = fontSize,
            maxLines = maxLines,
        )
    }
}
