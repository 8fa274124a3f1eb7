/*
 * Draws a flat button's label as centered text in the style supplied by the caller, limited to the
 * given number of lines.
 */
package com.elnotor.ui.base.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

/**
 * Label content of [FlatButton].
 */
internal class FlatButtonContent(
    private val label: String,
    private val maxLines: Int,
    private val textStyle: TextStyle,
) {

    @Composable
    operator fun RowScope.invoke() {
        // Text that would need more than maxLines lines is cut off with an ellipsis instead of
        // making the button taller.
        Text(
            text = label,
            style = textStyle,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
        )
    }
}
