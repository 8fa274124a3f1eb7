package com.elnotor.ui.obese_beginners_plan.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.timeframed_plan.components.WeekProgress
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/** The heading of a plan block, such as a week: the plan's [Title] style, start-aligned. */
@Composable
fun HeadlineText(text: String, modifier: Modifier = Modifier) =
    Title(title = text, modifier = modifier, textAlign = TextAlign.Start)

/** A week's progress bar: [totalProgressNum] segments, the first [progressNum] in [color]. */
@Composable
fun weekProgress(
    totalProgressNum: Int,
    progressNum: Int,
    modifier: Modifier = Modifier,
    color: Color = (LocalExtraColors.current as ExtraColorsMb).progressFilled,
) = WeekProgress(
    count = totalProgressNum,
    filledCount = progressNum,
    modifier = modifier,
    filledColor = color,
)

/**
 * The bar of a week that has just been completed: all [totalProgressNum] segments in [color],
 * the last one filled from the start up to [lastFraction] (0..1), so it grows while the caller
 * animates the fraction.
 */
@Composable
fun completedWeekProgressAnimateLast(
    totalProgressNum: Int,
    lastFraction: Float,
    modifier: Modifier = Modifier,
    color: Color = (LocalExtraColors.current as ExtraColorsMb).progressFilled,
    emptyColor: Color = (LocalExtraColors.current as ExtraColorsMb).progressEmpty,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
        modifier = modifier
            .height(8.dp)
            .fillMaxWidth()
    ) {
        for (i in 0 until totalProgressNum) {
            val fraction = if (i == totalProgressNum - 1) lastFraction.coerceIn(0f, 1f) else 1f
            Box(
                modifier = Modifier
                    .background(color = emptyColor, shape = MaterialTheme.shapes.small)
                    .height(8.dp)
                    .weight(1f)
            ) {
                if (fraction > 0f) {
                    Box(
                        modifier = Modifier
                            .background(color = color, shape = MaterialTheme.shapes.small)
                            .fillMaxHeight()
                            .fillMaxWidth(fraction)
                    )
                }
            }
        }
    }
}
