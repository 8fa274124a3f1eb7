package tech.torravel.fitapps_compose_foundation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Solid arc progress without the end circle: the unfilled arc in trackColor, the progress arc in
 * completedTasksColor (progressColor unless given). strokeWidth is in dp; progressStrokeWidth
 * overrides it. The stroke is inset by half its width, so the arc centre line matches a thumb
 * drawn on it.
 */
@Composable
fun basicArcProgress(
    progress: Float,
    modifier: Modifier,
    strokeWidth: Float = 4f,
    progressStrokeWidth: Dp = strokeWidth.dp,
    progressColor: Color = Color.Black,
    completedTasksColor: Color = progressColor,
    trackColor: Color = completedTasksColor.copy(alpha = 0.25f),
    startAngle: Float = -90f,
    sweepAngle: Float = 360f,
    indicatorAlpha: Float = completedTasksColor.alpha,
) {
    BasicArcProgress(
        progress = progress,
        baseColor = completedTasksColor,
        modifier = modifier,
        strokeWidth = progressStrokeWidth,
        shadowRadius = progressStrokeWidth / 2,
        startAngle = startAngle,
        sweepAngle = sweepAngle,
        trackRadius = 0.dp,
        alpha = indicatorAlpha,
        color = trackColor,
    )
}
