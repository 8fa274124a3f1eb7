/*
 * Renders the day plan's step-tracking card from a UiState by picking one of three bodies: a
 * permission prompt, a goal-reached summary, or a progress view with counts and a bar.
 * StepTrackerCard is the public entry point and only chooses a body; the three private composables
 * each start with the same uppercase walking label and then lay out their own content. The only
 * callback, onAllowTrackingClick, reaches the allow button in the permission body. Shapes and
 * colors come from theme composition locals that are cast to the app's extra types.
 */
package com.elnotor.ui.plan.day_plan.items.steptracker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import com.elnotor.ui.base.compose.SmallIconButton
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import com.elnotor.ui.plan.day_plan.items.steptracker.model.UiState
import java.util.Locale
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes

@Composable
fun StepTrackerCard(
    uiState: UiState,
    onAllowTrackingClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both casts expect the enclosing theme to provide ExtraShapesMb and ExtraColorsMb; any other
    // implementation throws ClassCastException during composition.
    val extraShapes = LocalExtraShapes.current as ExtraShapesMb
    val extraColors = LocalExtraColors.current as ExtraColorsMb
    // White content color becomes the default for every Text and Icon below that has no explicit
    // color, and ProgressContent reads it back for the bar.
    Surface(
        modifier = modifier,
        shape = extraShapes.card,
        color = extraColors.cardBackground,
        contentColor = Color.White,
        elevation = 0.dp
    ) {
        // Branch order matters: the permission check comes first, so a missing permission shows
        // the prompt even when progress is 1f. The goal body needs progress to equal exactly 1f,
        // so a value such as 1.2f falls through to ProgressContent.
        when {
            !uiState.isPermissionGranted -> PermissionNeededContent(onClick = onAllowTrackingClick)
            uiState.progress == 1f -> GoalReachedContent(uiState)
            else -> ProgressContent(uiState)
        }
    }
}

@Composable
private fun GoalReachedContent(state: UiState, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .padding(16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all the width left after the fixed 64dp check icon, so
        // long labels wrap instead of pushing the icon off the card.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Locale.ROOT keeps the uppercase mapping independent of the device language, for
            // example Turkish dotted-i rules.
            Text(
                text = stringResource(R.string.step_tracker_walking).uppercase(Locale.ROOT),
                style = MaterialTheme.typography.button,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.06.em
            )
            // The goal string is lowercased so that it reads as the tail of the line, after the
            // slash.
            val goalText = stringResource(R.string.step_tracker_count_steps, state.stepsGoal)
                .lowercase(Locale.ROOT)
            val extraColors = LocalExtraColors.current as ExtraColorsMb
            // For steps 10234 and stepsGoal 10000, this reads 10234, then " / ", then the
            // step-count string for 10000 in the secondary color.
            Text(
                text = buildAnnotatedString {
                    // String.format uses the default locale, so digits follow the device; %d has
                    // no grouping flag, so no thousands separators appear.
                    append("%d".format(state.steps))
                    append(" / ")
                    withStyle(SpanStyle(color = extraColors.textSecondary)) {
                        append(goalText)
                    }
                },
                style = MaterialTheme.typography.subtitle2,
                fontWeight = FontWeight.Bold
            )
        }
        Icon(
            modifier = Modifier.size(64.dp),
            painter = painterResource(R.drawable.ic_big_check),
            contentDescription = null
        )
    }
}

@Composable
private fun PermissionNeededContent(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Uses the same row and weighted column as GoalReachedContent, with the allow button in the
    // slot that holds the check icon there.
    Row(
        modifier = modifier
            .padding(16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.step_tracker_walking).uppercase(Locale.ROOT),
                style = MaterialTheme.typography.button,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.06.em
            )
            Text(
                text = stringResource(R.string.step_tracker_step_access),
                style = MaterialTheme.typography.subtitle2,
                fontWeight = FontWeight.Bold,
                color = (LocalExtraColors.current as ExtraColorsMb).textSecondary
            )
        }
        // The click goes straight to the caller's onAllowTrackingClick; this composable keeps no
        // state about the request.
        SmallIconButton(
            text = stringResource(R.string.step_tracker_allow).uppercase(Locale.ROOT),
            icon = R.drawable.ic_step_tracking,
            onClick = onClick
        )
    }
}

@Composable
private fun ProgressContent(state: UiState, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.step_tracker_walking).uppercase(Locale.ROOT),
            style = MaterialTheme.typography.button,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.06.em
        )
        // SpaceBetween puts the current count at the left edge and the goal at the right edge,
        // above the matching ends of the bar.
        Row(
            modifier = Modifier
                .padding(top = 4.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The left side uses the formatted count string for steps, while the right side shows
            // only the bare goal number in the secondary color.
            Text(
                text = stringResource(R.string.step_tracker_count_steps, state.steps),
                style = MaterialTheme.typography.subtitle2,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = "%d".format(state.stepsGoal),
                style = MaterialTheme.typography.subtitle2,
                fontWeight = FontWeight.Bold,
                color = (LocalExtraColors.current as ExtraColorsMb).textSecondary
            )
        }
        // The filled part tracks state.progress and is drawn in LocalContentColor, which is the
        // white set by the Surface; the unfilled track uses the theme's progressTrack color.
        LinearProgressIndicator(
            modifier = Modifier
                .height(4.dp)
                .fillMaxWidth(),
            progress = state.progress,
            color = LocalContentColor.current,
            backgroundColor = (LocalExtraColors.current as ExtraColorsMb).progressTrack,
        )
    }
}
