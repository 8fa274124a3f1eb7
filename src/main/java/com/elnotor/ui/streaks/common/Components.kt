/*
 * Draws milestone markers in two stacked rows that line up with a segmented progress bar: arrow
 * pointers positioned from the bar's segment widths, then bolt icons with labels. Both rows follow
 * the same pointerCount and isOnFire rules. As a result, the blue "on track" arrow and label
 * appear together, and the yellow "on fire" label is always shown. The arrows match the bar only
 * while it uses SegmentedProgressBarDefaults spacing.
 */
package com.elnotor.ui.streaks.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.widgets.progressbar.SegmentedProgressBarDefaults
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * pointerCount is treated as the bar's segment count and is used as a divisor, so it must be at
 * least one. isOnFire hides both arrows.
 */
@Composable
fun StreakProgressMilestonePointers(
    pointerCount: Int,
    modifier: Modifier,
    isOnFire: Boolean = false
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Keeps at least 24dp of height even when no arrow is drawn, so the label row stays in
        // place when isOnFire is set.
        BoxWithConstraints(modifier = Modifier
            .heightIn(min = 24.dp)
            .fillMaxWidth()
        ) {
            if (!isOnFire) {
                val spacing = SegmentedProgressBarDefaults.DEFAULT_SPACING
                // Width of a single progress segment, excluding the gaps between segments
                val width = (this.maxWidth - spacing * (pointerCount - 1)) / pointerCount
                // With a single segment there is no intermediate milestone, so only the yellow
                // arrow is drawn.
                if (pointerCount > 1) {
                    // The box starts at the left edge and is at least one segment wide, so its
                    // end-aligned arrow marks the first segment's right edge. For example, 3
                    // pointers across 300dp with spacing s put that edge at (300 - 2s) / 3.
                    Box(modifier = Modifier.widthIn(min = width)) {
                        Image(
                            painter = painterResource(id = R.drawable.img_streak_progress_arrow_blue),
                            contentDescription = stringResource(id = R.string.progress_milestone_you_on_track),
                            modifier = Modifier.align(Alignment.CenterEnd)
                        )
                    }
                }
                Image(
                    painter = painterResource(id = R.drawable.img_streak_progress_arrow_yellow),
                    contentDescription = stringResource(id = R.string.progress_milestone_you_on_fire),
                    modifier = Modifier.align(Alignment.CenterEnd)
                )
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Weight 1 makes two labels split the row equally and lets a single label fill it. The
            // alignment then positions the icon and text within that share.
            val milestoneLabel: @Composable (icon: Int, text: String, alignment: Alignment.Horizontal) -> Unit =
                { icon, text, alignment ->
                    Row(
                        modifier = Modifier.weight(1f, fill = true),
                        horizontalArrangement = Arrangement.spacedBy(space = 4.dp, alignment = alignment),
                        verticalAlignment = Alignment.Top
                    ) {
                        Image(
                            painter = painterResource(id = icon),
                            contentDescription = text,
                            modifier = Modifier.size(20.dp)
                        )
                        // This cast throws ClassCastException unless the theme supplies
                        // ExtraColorsMb.
                        Text(
                            text = text,
                            color = (LocalExtraColors.current as ExtraColorsMb).labelText,
                            style = MaterialTheme.typography.subtitle2,
                            fontWeight = FontWeight.Normal
                        )
                    }
                }

            // Uses the same condition as the blue arrow, so this label appears exactly when that
            // arrow does.
            if (pointerCount > 1 && !isOnFire)
                milestoneLabel(
                    R.drawable.img_streak_bolt_blue,
                    stringResource(R.string.progress_milestone_you_on_track),
                    Alignment.Start
                )
            // Aligned to the end, it sits under the yellow arrow. When on fire there is no arrow,
            // so it moves to the start.
            milestoneLabel(
                R.drawable.img_streak_bolt_yellow,
                stringResource(R.string.progress_milestone_you_on_fire),
                if (isOnFire) Alignment.Start else Alignment.End
            )
        }
    }
}
