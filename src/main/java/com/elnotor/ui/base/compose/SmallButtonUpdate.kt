/*
 * Stores the arguments of a ButtonSmall call, including its text style, shape and elevation, and
 * makes that call when invoked as a no-argument composable.
 */
package com.elnotor.ui.base.compose

import androidx.compose.material.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle

internal class SmallButtonUpdate(
    private val text: String,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val style: TextStyle,
    private val shape: Shape,
    private val elevation: ButtonElevation,
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        // Named arguments keep this forwarding correct even if ButtonSmall's parameter order
        // changes.
        ButtonSmall(
            text = text,
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            style = style,
            shape = shape,
            elevation = elevation,
        )
    }
}
