/*
 * Holds the arguments for the ButtonOutlined variant that takes a custom content slot and forwards
 * them on invoke. Callers can therefore pass any RowScope content, such as a ButtonOutlinedContent
 * instance.
 */
package com.elnotor.ui.base.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

internal class ButtonOutlinedWithContent(
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val backgroundColor: Color,
    private val shape: Shape,
    private val contentPadding: PaddingValues,
    private val content: @Composable RowScope.() -> Unit,
) : @Composable ((() -> Unit)) {
    @Composable
    override fun invoke() {
        // Named arguments keep this call independent of parameter order; content is passed through
        // unchanged and is not invoked here.
        ButtonOutlined(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            backgroundColor = backgroundColor,
            shape = shape,
            contentPadding = contentPadding,
            content = content
        )
    }
}
