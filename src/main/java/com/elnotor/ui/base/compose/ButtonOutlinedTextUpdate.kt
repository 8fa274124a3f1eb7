/*
 * Captures every argument of the text variant of ButtonOutlined and replays them on invoke, so the
 * call can be passed around as a no-argument composable.
 */
package com.elnotor.ui.base.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.TextUnit

internal class ButtonOutlinedTextUpdate(
    private val text: String,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val fontSize: TextUnit,
    private val letterSpacing: TextUnit,
    private val lineHeight: TextUnit,
    private val enabled: Boolean,
    private val backgroundColor: Color,
    private val shape: Shape,
    private val contentPadding: PaddingValues,
) : @Composable ((() -> Unit)) {
    @Composable
    override fun invoke() {
        // The arguments are positional, so their order must match ButtonOutlined's parameter
        // order. Reordering values of the same type, such as the three TextUnit values, would swap
        // them without a compile error.
        ButtonOutlined(
            text,
            onClick,
            modifier,
            fontSize,
            letterSpacing,
            lineHeight,
            enabled,
            backgroundColor,
            shape,
            contentPadding,
        )
    }
}
