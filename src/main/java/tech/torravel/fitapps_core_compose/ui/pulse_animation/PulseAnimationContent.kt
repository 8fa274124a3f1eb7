/*
 * Defines sample composable lambdas that apply the pulseAnimation modifier to a Material button in
 * two ways. One uses its default settings, and the other overrides only duration. Each button sits
 * inside a Surface, so each sample nests text inside a button inside a surface.
 */
package tech.torravel.fitapps_core_compose.ui.pulse_animation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private val textButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = "Super action")
}

/**
 * pulseAnimation comes last in the chain, after the 16 dp padding and the fixed 56 dp size.
 * defaultMinSize() with no arguments sets no minimum.
 */
private val pulseButtonContent: @Composable () -> Unit = {
    Button(
        onClick = {},
        modifier = Modifier
            .padding(16.dp)
            .defaultMinSize()
            .size(56.dp)
            .pulseAnimation(),
        shape = MaterialTheme.shapes.medium,
        content = textButtonContent,
    )
}
/**
 * Surface supplies the theme's surface color and content color to the button inside it.
 */
private val surfaceContent: @Composable () -> Unit = {
    Surface(
        content = pulseButtonContent,
    )
}

private val rowTextContent: @Composable RowScope.() -> Unit = {
    Text(text = "Super action")
}

/**
 * Only duration is passed, so every other setting takes whatever default pulseAnimation declares.
 */
private val configuredPulseButtonContent: @Composable () -> Unit = {
    Button(
        onClick = {},
        modifier = Modifier
            .padding(16.dp)
            .defaultMinSize()
            .size(56.dp)
            .pulseAnimation(
                duration = 5_000,
            ),
        shape = MaterialTheme.shapes.medium,
        content = rowTextContent,
    )
}
/**
 * This mirrors surfaceContent but hosts the button with the overridden duration.
 */
private val secondSurfaceContent: @Composable () -> Unit = {
    Surface(
        content = configuredPulseButtonContent,
    )
}
