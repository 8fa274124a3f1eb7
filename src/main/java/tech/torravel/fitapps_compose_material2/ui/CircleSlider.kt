/*
 * Wraps the foundation BasicCircleSlider in a Material-themed composable that takes plain Float
 * sizes and turns them into dp, then shows it in several previews. Each preview sets the slider to
 * fill a fixed-size Box and varies its progress, stroke thickness and thumb size.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import tech.torravel.fitapps_compose_foundation.BasicCircleSlider

/**
 * Holds no state of its own, so the caller owns progress and must pass the value from
 * onProgressChange back in for the slider to move. The default colors read MaterialTheme.colors,
 * so they come from the nearest enclosing theme.
 */
@Composable
fun CircleSlider(
    progress: Float,
    modifier: Modifier = Modifier,
    thickness: Float = 16f,
    primaryColor: Color = MaterialTheme.colors.primary,
    trackColor: Color = primaryColor.copy(alpha = 0.3f),
    isInteracted: Boolean = false,
    size: Float = 24f,
    onProgressChangeFinished: () -> Unit = {},
    onProgressChange: (Float) -> Unit
) {
    // Float thickness and size are read as dp counts, so the default thickness of 16f becomes a
    // 16.dp stroke; isInteracted is passed as enabled, so it is false unless the caller sets it.
    BasicCircleSlider(
        progress = progress,
        strokeWidth = thickness.dp,
        thumbSize = size.dp,
        trackColor = primaryColor,
        thumbColor = trackColor,
        modifier = modifier,
        onValueChangeFinished = onProgressChangeFinished,
        onProgressChange = onProgressChange,
        enabled = isInteracted,
    )
}

/**
 * Default 16dp stroke in a 120dp box at a quarter of full progress.
 */
@Preview
@Composable private fun CircleSliderPreview() {
    MaterialTheme {
        Box(Modifier
            .size(120.dp)) {
            CircleSlider(
                progress = .25f,
                modifier = Modifier.fillMaxSize(),
                onProgressChange = {},
            )
        }
    }
}

/**
 * Same 120dp box and progress with a 5dp stroke, for comparing stroke thickness.
 */
@Preview
@Composable private fun CircleSliderPreviewThin() {
    MaterialTheme {
        Box(Modifier
            .size(120.dp)) {
            CircleSlider(
                progress = .25f,
                thickness = 5f,
                modifier = Modifier.fillMaxSize(),
                onProgressChange = {},
            )
        }
    }
}

/**
 * Default stroke in a larger 160dp box at three-quarter progress.
 */
@Preview
@Composable private fun CircleSliderPreviewBig() {
    MaterialTheme {
        Box(Modifier
            .size(160.dp)) {
            CircleSlider(
                progress = .75f,
                modifier = Modifier.fillMaxSize(),
                onProgressChange = {},
            )
        }
    }
}

/**
 * Thin 5dp stroke in the 160dp box at three-quarter progress.
 */
@Preview
@Composable private fun CircleSliderPreviewThinBig() {
    MaterialTheme {
        Box(Modifier
            .size(160.dp)) {
            CircleSlider(
                progress = .75f,
                thickness = 5f,
                modifier = Modifier.fillMaxSize(),
                onProgressChange = {},
            )
        }
    }
}

/**
 * Smaller 16dp thumb at 0.62 progress in the 160dp box.
 */
@Preview
@Composable private fun CircleSliderPreviewFullInteracted() {
    MaterialTheme {
        Box(Modifier
            .size(160.dp)) {
            CircleSlider(
                progress = .62f,
                size = 16f,
                modifier = Modifier.fillMaxSize(),
                onProgressChange = {},
            )
        }
    }
}
