/*
 * Builds the Compose cards for the timeframed plan list: the main workout to start, completed
 * workouts, challenges and walking, the onboarding checklist, and obese-mode variants of the
 * workout cards. Each public composable turns one UI state into a card, and every tappable part
 * calls the item's onEvent with the same state or Unit, so the caller decides what the tap means.
 * The completed cards either route through the shared CompletedActivityItem row or the
 * string-based CompletedWorkoutItemObese, and remember their day-month caption keyed on
 * completedAt. Obese-mode cards pick names, completion headlines and images from fixed resource
 * lists by workoutIndex modulo each list's length. All cards read extra colours, shapes and
 * typography from composition locals and cast them to the Mb theme types.
 */
package com.elnotor.ui.timeframed_plan.components

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import com.elnotor.domain.model.enums.TargetArea
import com.elnotor.ui.base.compose.IconLabelButton
import com.elnotor.ui.base.compose.PrimaryButton
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import com.elnotor.ui.timeframed_plan.AdditionalActivityItemUiState
import com.elnotor.ui.timeframed_plan.CompletedActivityItemUiState
import com.elnotor.ui.timeframed_plan.MainWorkoutItemUiState
import com.elnotor.ui.timeframed_plan.ObChecklistUiState
import com.elnotor.util.ResourcesProvider
import com.elnotor.util.extention.formatDayMonth
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography

/**
 * Asymmetric badge shape: 10dp at top-start and bottom-end, 2dp at top-end and bottom-start. It is
 * used behind the "next" badge and the today/upcoming badge of the obese-mode cards.
 */
private val cardShape = RoundedCornerShape(10.dp, 2.dp, 10.dp, 2.dp)

/**
 * Card for the main workout to start. The whole card and the start button both call onEvent with
 * the same workout, so the caller gets one event whichever is tapped. A null title shows as an
 * empty string, and the subtitle formats durationMinutes into workout_time_minutes.
 */
@Composable
fun MainWorkoutItem(
    workout: MainWorkoutItemUiState,
    onEvent: (MainWorkoutItemUiState) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // The cast throws ClassCastException unless the theme provides ExtraColorsMb through
    // LocalExtraColors. Every composable here that reads the extra colours relies on this, and the
    // shape and typography casts need ExtraShapesMb and ExtraTypographyMb in the same way.
    val colors = LocalExtraColors.current as ExtraColorsMb
    // clip comes before border, background and clickable, so both the background fill and the
    // click area are cut to the large shape rather than a plain rectangle.
    ActivityCard(
        modifier = modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.large)
            .border(1.dp, colors.cardBorder, MaterialTheme.shapes.large)
            .background(colors.cardBackground)
            .clickable(
                onClick = { onEvent(workout) },
            ),
    ) {
        ActivityTitleText(text = workout.title.orEmpty())
        ActivitySubtitleText(
            text = context.getString(R.string.workout_time_minutes, workout.durationMinutes),
        )
        // The button repeats the card's own click target, so a tap on it and a tap elsewhere on
        // the card give the caller the same onEvent(workout).
        PrimaryButton(
            text = stringResource(R.string.workout_start).uppercase(),
            onClick = { onEvent(workout) },
            modifier = Modifier.fillMaxWidth(),
            textStyle = (LocalExtraTypography.current as ExtraTypographyMb).button,
        )
    }
}

/**
 * Completed card for an obese-mode main workout. It is not clickable, and its title comes from
 * workoutNameResAt(workoutIndex), not from any title in the state. For example, index 25 shows the
 * third name, because 25 % 23 = 2.
 */
@Composable
fun CompletedMainWorkoutItem(
    itemState: CompletedActivityItemUiState.MainWorkout,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val colors = LocalExtraColors.current as ExtraColorsMb

    // The top padding is applied before border and background, so the 16dp gap lies outside the
    // card's outline and separates it from the item above.
    ActivityCard(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .border(1.dp, colors.completedAccent, MaterialTheme.shapes.large)
            .background(colors.completedBackground, MaterialTheme.shapes.large),
    ) {
        ActivityTitleText(text = stringResource(workoutNameResAt(itemState.workoutIndex)).uppercase())
        ActivitySubtitleText(
            text = context.getString(R.string.workout_time_minutes, itemState.durationMinutes),
        )
    }
}

/**
 * Maps a completed workout onto the shared CompletedActivityItem row. The subtitle comes from
 * buildWorkoutSubtitle and the caption from completedAt. The title is the state's own title, or
 * the string for its type's titleRes when that title is null.
 */
@Composable
fun CompletedWorkoutItem(
    workout: CompletedActivityItemUiState.Workout,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current

    // Keyed on context, the target-area list and the duration, so the lookups and joining in
    // buildWorkoutSubtitle rerun only when one of these changes. The list key is compared with
    // equals.
    val subtitle = remember(context, workout.targetAreas, workout.durationMinutes) {
        buildWorkoutSubtitle(
            context = context,
            targetAreas = workout.targetAreas,
            duration = workout.durationMinutes,
        )
    }
    // Keyed only on completedAt, so the caption produced by formatDayMonth is reused across
    // recompositions until the completion time changes.
    val caption = remember(workout.completedAt) {
        workout.completedAt.toLocalDate().formatDayMonth()
    }

    CompletedActivityItem(
        title = workout.title
            ?: stringResource(
                id = workout.type.titleRes,
            ),
        subtitle = subtitle,
        caption = caption,
        modifier = modifier,
    )
}

/**
 * Shared row for completed items. The left column takes the remaining width through weight(1f) and
 * holds the title and subtitle. A narrow right column holds the date caption and a check icon.
 */
@Composable
private fun CompletedActivityItem(
    title: String,
    subtitle: String,
    caption: String,
    modifier: Modifier = Modifier,
) {
    val colors = LocalExtraColors.current as ExtraColorsMb

    // height(IntrinsicSize.Min) sets the row to its children's minimum intrinsic height. This
    // gives the right column's fillMaxHeight a finite height equal to the text block. With
    // SpaceBetween, the date then sits at the top and the check at the bottom. Without it,
    // fillMaxHeight would take whatever maximum height the parent allows.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .height(IntrinsicSize.Min)
            .border(1.dp, colors.completedAccent, MaterialTheme.shapes.large)
            .background(colors.completedBackground, MaterialTheme.shapes.large)
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Column(
            modifier = Modifier.weight(1f),
        ) {
            ActivityTitleText(text = title)
            Spacer(modifier = Modifier.height(4.dp))
            ActivitySubtitleText(text = subtitle)
        }
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.End
        ) {
            ActivityDateText(text = caption)
            Icon(
                modifier = Modifier.size(20.dp),
                imageVector = Icons.Filled.Check,
                tint = colors.completedAccent,
                contentDescription = "check icon",
            )
        }
    }
}

/**
 * Onboarding checklist card: a header with the title and a completed/total badge, a progress bar,
 * then one row per step. Every row except the survey row calls onEvent with the whole uiState, so
 * the caller learns that some row was tapped but not which one.
 */
@Composable
fun ChecklistItem(
    uiState: ObChecklistUiState,
    onEvent: (ObChecklistUiState) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The card is clipped to the large shape before its border and background, so the full-width
    // checklist rows inside are cut to the same rounded corners.
    val colors = LocalExtraColors.current as ExtraColorsMb
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp)
            .clip(MaterialTheme.shapes.large)
            .border(1.dp, colors.cardBorder, MaterialTheme.shapes.large)
            .background(colors.cardBackground),
    ) {
        // The badge reads countOfCompletedSteps/stepsCount, e.g. "2/5", and the bar below shows
        // the same two counts as a float ratio, 2f / 5f = 0.4.
        Row(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .fillMaxWidth(),
        ) {
            // Title.
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.ob_checklist_title).uppercase(),
                color = colors.textPrimary,
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold,
                letterSpacing = 0.55.sp,
                lineHeight = 24.sp,
            )

            // Progression.
            Text(
                modifier = Modifier
                    .background(MaterialTheme.colors.g(), MaterialTheme.shapes.medium)
                    .padding(horizontal = 6.dp),
                text = "${uiState.countOfCompletedSteps}/${uiState.stepsCount}",
                color = colors.textPrimary,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
        // Spacing between the header and the bar; the bar itself is inset 16dp horizontally to
        // line up with the header text.
        Spacer(modifier = Modifier.height(8.dp))

        // Linear progress.
        LinearProgressIndicator(
            progress = uiState.countOfCompletedSteps.toFloat() / uiState.stepsCount.toFloat(),
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            backgroundColor = colors.progressTrack,
            strokeCap = StrokeCap.Round,
        )
        Spacer(modifier = Modifier.height(16.dp))

        // The survey row is fixed as done: enabled is always true and its onClick is empty. Done
        // rows are not clickable, so that handler is never reached.
        ChecklistElement(
            onClick = {},
            primaryValue = R.string.emoji_ob_checklist_complete_survey,
            secondaryValue = R.string.ob_checklist_item_complete_the_survey,
            enabled = true,
        )

        // The intro-exercise row appears only when shouldShowIntroExerciseOption is true. Its done
        // state comes from isIntroExercisePassed.
        if (uiState.shouldShowIntroExerciseOption)
            ChecklistElement(
                onClick = { onEvent(uiState) },
                primaryValue = R.string.emoji_magnifier,
                secondaryValue = R.string.ob_checklist_item_take_intro_exercise,
                enabled = uiState.isIntroExercisePassed,
            )

        // This row and the two after it are each done when their own flag is set: first workout
        // completed, weekly goal set, equipment set.
        ChecklistElement(
            onClick = { onEvent(uiState) },
            primaryValue = R.string.emoji_ob_checklist_complete_first_workout,
            secondaryValue = R.string.ob_checklist_item_complete_first_workout,
            enabled = uiState.isFirstWorkoutCompleted,
        )

        ChecklistElement(
            onClick = { onEvent(uiState) },
            primaryValue = R.string.emoji_ob_checklist_set_goal,
            secondaryValue = R.string.ob_checklist_item_set_goal,
            enabled = uiState.isWeeklyGoalSet,
        )

        ChecklistElement(
            onClick = { onEvent(uiState) },
            primaryValue = R.string.emoji_ob_checklist_set_equips,
            secondaryValue = R.string.ob_checklist_item_setup_equips,
            enabled = uiState.isEquipsSet,
        )
    }
}


/**
 * Finished-checklist card, filled with the completed accent and shaped by the extra shapes'
 * roundedShape. It shows an emoji, a congratulations line and a message. The only interactive part
 * is a close button that calls onEvent(Unit), leaving dismissal to the caller.
 */
@Composable
fun CompletedChecklistItem(
    onEvent: (Unit) -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalExtraColors.current as ExtraColorsMb
    // Requires ExtraShapesMb in LocalExtraShapes, or the cast throws.
    val shapes = LocalExtraShapes.current as ExtraShapesMb
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp)
            .background(colors.completedAccent, shapes.roundedShape)
    ) {
        // Placed in the top-end corner with 4dp padding, while the content column below is centred
        // and padded 16dp, so the button sits at the card's corner beside the content.
        IconButton(
            modifier = Modifier
                .padding(4.dp)
                .align(Alignment.TopEnd),
            onClick = { onEvent(Unit) },
        ) {
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = "close icon",
            )
        }

        // Content.
        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Icon.
            Text(
                text = stringResource(R.string.emoji_ob_checklist_completed),
                fontSize = 30.sp,
                lineHeight = 35.sp,
            )
            // Text.
            Text(
                text = stringResource(R.string.congratulations).uppercase(),
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold,
                letterSpacing = 0.55.sp,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp,
            )
            // Message.
            Text(
                text = stringResource(R.string.ob_checklist_completed_msg),
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp,
            )
        }
    }
}

/**
 * One 44dp checklist row. Here, enabled means the step is done: it selects checklistDoneBackground
 * and the check image. clickable receives !enabled, so only pending rows respond to taps, and they
 * show the ic_player_next image instead.
 */
@Composable
private fun ChecklistElement(
    onClick: () -> Unit,
    primaryValue: Int,
    secondaryValue: Int,
    enabled: Boolean,
    modifier: Modifier = Modifier
) {
    // The background is chosen once per composition from the same flag that drives clickability
    // and the trailing image.
    val background = if (enabled)
        (LocalExtraColors.current as ExtraColorsMb).checklistDoneBackground
    else
        (LocalExtraColors.current as ExtraColorsMb).checklistPendingBackground

    // clickable comes before height, fillMaxWidth, background and padding, so the tap area is the
    // whole 44dp full-width row, including its horizontal padding.
    Row(
        modifier = modifier
            .clickable(enabled = !enabled, onClick = onClick)
            .height(44.dp)
            .fillMaxWidth()
            .background(background)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // primaryValue and secondaryValue are string resource ids. The first is shown at its
        // natural width; the second takes the remaining width through weight(1f), which pushes the
        // image to the end.
        Text(
            text = stringResource(primaryValue),
        )

        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(secondaryValue),
            color = (LocalExtraColors.current as ExtraColorsMb).textPrimary,
            fontSize = 14.sp,
            lineHeight = 20.sp,
        )

        // contentDescription is null, so the done/pending state is conveyed only visually by the
        // image and the background.
        Image(
            painter = painterResource(
                if (enabled)
                    R.drawable.ic_blue_circle_white_check
                else
                    R.drawable.ic_player_next
            ),
            contentDescription = null,
        )
    }
}

/**
 * Reuses CompletedActivityItem for a finished challenge. The title falls back to the type's
 * titleRes string. The subtitle passes currentDay and totalDays, e.g. 7 and 30, as the two
 * arguments of timeframed_plan_d_of_d_days.
 */
@Composable
fun CompletedChallengeItem(
    itemState: CompletedActivityItemUiState.Challenge,
    modifier: Modifier = Modifier,
) {
    val caption = remember(itemState.completedAt) {
        itemState.completedAt.toLocalDate().formatDayMonth()
    }
    CompletedActivityItem(
        title = itemState.title ?: stringResource(itemState.type.titleRes),
        subtitle = stringResource(R.string.timeframed_plan_d_of_d_days, itemState.currentDay, itemState.totalDays),
        caption = caption,
        modifier = modifier,
    )
}

/**
 * Card for an ongoing challenge: an image loaded by Coil from imageUrl at the end, overlaid by a
 * text column with an exclusive badge, the title (empty when null) and the day progress. The whole
 * card calls onEvent with the state.
 */
@Composable
fun ChallengeItem(
    itemState: AdditionalActivityItemUiState.Challenge,
    onEvent: (AdditionalActivityItemUiState.Challenge) -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalExtraColors.current as ExtraColorsMb
    // The start padding comes after clickable, so the whole card is tappable while only the
    // content is inset 16dp from the left. There is no end padding, so the image can reach the
    // right edge.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .clip(MaterialTheme.shapes.large)
            .border(1.dp, colors.cardBorder, MaterialTheme.shapes.large)
            .background(colors.cardBackground)
            .clickable(onClick = { onEvent(itemState) })
            .padding(start = 16.dp)

    ) {
        // Drawn first, so the text column declared after it paints on top where they overlap. The
        // image is 112dp high, anchored at the card's end, and aligned bottom-end within its own
        // bounds.
        Image(
            modifier = Modifier
                .height(112.dp)
                .align(Alignment.CenterEnd),
            painter = rememberAsyncImagePainter(itemState.imageUrl),
            contentDescription = itemState.title,
            alignment = Alignment.BottomEnd,
        )

        // fillMaxWidth(0.7f) keeps the text in the left 70% of the width left after the start
        // padding, leaving the rest to the image.
        Column(
            modifier = Modifier
                .fillMaxWidth(0.7f)
                .padding(vertical = 16.dp)
                .align(Alignment.TopStart),
        ) {
            // The badge row is aligned to the start, so it keeps its own width instead of
            // stretching across the column.
            Row(
                modifier = Modifier
                    .background(colors.badgeBackground, (LocalExtraShapes.current as ExtraShapesMb).roundedShape)
                    .padding(horizontal = 12.dp, vertical = 2.dp)
                    .align(Alignment.Start),
            ) {
                Image(
                    modifier = Modifier
                        .size(16.dp)
                        .align(Alignment.CenterVertically),
                    painter = painterResource(id = R.drawable.ic_crown),
                    contentDescription = "Crown icon",
                )
                Text(
                    modifier = Modifier.padding(start = 5.dp),
                    text = stringResource(R.string.common_exclusive).uppercase(),
                    color = colors.textPrimary,
                    fontWeight = FontWeight.Bold,
                    fontSize = 12.sp,
                    letterSpacing = 2.sp,
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            ActivityTitleText(text = itemState.title ?: "")
            Spacer(modifier = Modifier.height(4.dp))
            ActivitySubtitleText(
                text = stringResource(
                    id = R.string.timeframed_plan_d_of_d_days,
                    itemState.currentDay,
                    itemState.totalDays
                )
            )
        }
    }
}

/**
 * Step tracker card: the title and "steps / goal" text at the top-start, and a 64dp progress ring
 * at the end with a percentage label over it. state.progress drives the ring and
 * state.progressPercent the label. Both are read from the state separately and are not derived
 * from each other here.
 */
@Composable
fun WalkingItem(
    state: AdditionalActivityItemUiState.Walking,
    modifier: Modifier = Modifier,
) {
    val colors = LocalExtraColors.current as ExtraColorsMb
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .border(1.dp, colors.cardBorder, MaterialTheme.shapes.large)
            .background(colors.cardBackground, MaterialTheme.shapes.large)
            .padding(8.dp),
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            ActivityTitleText(text = stringResource(R.string.step_tracker_walking).uppercase())
            // The count and the goal are two texts, so the current steps use textPrimary while the
            // goal keeps the subtitle's colour. For 4200 steps of a 6000 goal, this shows "4200 /
            // " followed by step_tracker_count_steps formatted with 6000.
            Row {
                ActivitySubtitleText(
                    text = "${state.steps} / ",
                    color = colors.textPrimary,
                )
                ActivitySubtitleText(
                    text = stringResource(R.string.step_tracker_count_steps, state.stepsGoal),
                )
            }
        }

        // The ring has an 8dp stroke on a 64dp circle; the track behind the progress arc uses
        // highlightBackground.
        CircularProgressIndicator(
            progress = state.progress,
            modifier = Modifier
                .size(64.dp)
                .align(Alignment.CenterEnd),
            strokeWidth = 8.dp,
            backgroundColor = colors.highlightBackground,
        )

        // Percentage label centred over the progress ring.
        Box(
            modifier = Modifier
                .width(64.dp)
                .fillMaxHeight()
                .align(Alignment.CenterEnd),
        ) {
            // The number and "%" are separate texts in one row, centred together inside the
            // 64dp-wide box that shares the ring's end alignment, so the label lands on the ring's
            // centre. A progressPercent of 70 reads "70%".
            Row(
                modifier = Modifier.align(Alignment.Center),
            ) {
                Text(
                    modifier = Modifier,
                    text = state.progressPercent.toString(),
                    color = colors.textPrimary,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.SemiBold,
                    letterSpacing = 0.55.sp,
                    lineHeight = 24.sp,
                )
                Text(
                    modifier = Modifier,
                    text = "%",
                    color = colors.textPrimary,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.SemiBold,
                    letterSpacing = 0.55.sp,
                    lineHeight = 24.sp,
                )
            }
        }
    }
}

/**
 * Walking card that shows the step_tracker_step_access text with an allow button. Only the button
 * calls onEvent(Unit); the card itself is not clickable. Whatever granting access involves is left
 * to the caller.
 */
@Composable
fun WalkingPermissionItem(
    onEvent: (Unit) -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalExtraColors.current as ExtraColorsMb
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .border(1.dp, colors.cardBorder, MaterialTheme.shapes.large)
            .background(colors.cardBackground, MaterialTheme.shapes.large)
            .padding(16.dp),
    ) {
        // weight(1f) with 8dp end padding lets the text wrap in the space the button leaves,
        // rather than pushing the button off the row.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = 8.dp),
        ) {
            ActivityTitleText(text = stringResource(R.string.step_tracker_walking).uppercase())
            Spacer(modifier = Modifier.height(8.dp))
            ActivitySubtitleText(text = stringResource(R.string.step_tracker_step_access))
        }
        IconLabelButton(
            text = stringResource(R.string.step_tracker_allow).uppercase(),
            iconRes = R.drawable.ic_step_tracking,
            modifier = Modifier.align(Alignment.CenterVertically),
            onClick = { onEvent(Unit) },
        )
    }
}

/**
 * Completed walking card, laid out in a Box rather than CompletedActivityItem. The text column
 * sits at top-start, the date caption at top-end and the check icon at bottom-end, each placed by
 * its own alignment inside the 16dp padding.
 */
@Composable
fun CompletedWalkingItem(
    item: CompletedActivityItemUiState.Walking,
    modifier: Modifier = Modifier,
) {
    val colors = LocalExtraColors.current as ExtraColorsMb
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .border(1.dp, colors.completedAccent, MaterialTheme.shapes.large)
            .background(colors.completedBackground, MaterialTheme.shapes.large)
            .padding(16.dp),
    ) {
        Column(
            modifier = Modifier.align(Alignment.TopStart),
        ) {
            ActivityTitleText(text = stringResource(R.string.step_tracker_walking).uppercase())
            Spacer(modifier = Modifier.height(4.dp))
            // Same split as the live walking card: the current steps in textPrimary, then the goal
            // through step_tracker_count_steps.
            Row {
                ActivitySubtitleText(
                    text = "${item.steps} / ",
                    color = colors.textPrimary,
                )
                ActivitySubtitleText(
                    text = stringResource(R.string.step_tracker_count_steps, item.stepsGoal),
                )
            }
        }

        // Remembered inside the Box content and keyed on completedAt, so the day-month caption is
        // formatted again only when the completion time changes.
        val caption = remember(item.completedAt) {
            item.completedAt.toLocalDate().formatDayMonth()
        }
        ActivityDateText(
            text = caption,
            modifier = Modifier.align(Alignment.TopEnd),
        )
        Icon(
            modifier = Modifier
                .size(20.dp)
                .align(Alignment.BottomEnd),
            imageVector = Icons.Filled.Check,
            tint = colors.completedAccent,
            contentDescription = "check icon",
        )
    }
}

/**
 * Builds the workout subtitle. Target-area titles are joined by TargetArea.joinTitles through a
 * ResourcesProvider wrapped around the application context. The duration goes into
 * workout_time_minutes, and both are placed into common_dot_separated_text, time first and areas
 * second. It is a plain function, so composable callers remember its result.
 */
internal fun buildWorkoutSubtitle(
    context: Context,
    targetAreas: List<TargetArea>,
    duration: Int,
): String {
    // A new ResourcesProvider is created on every call; CompletedWorkoutItem limits these calls by
    // remembering the subtitle.
    val resourcesProvider = ResourcesProvider(context.applicationContext)
    val targetAreasText = TargetArea.joinTitles(resourcesProvider, targetAreas)

    val timeText = context.getString(R.string.workout_time_minutes, duration)

    return context.getString(R.string.common_dot_separated_text, timeText, targetAreasText)
}

//region Obese mode
private val completeTitleResIds = listOf(
    R.string.timeframed_plan_obese_complete_title_1,
    R.string.timeframed_plan_obese_complete_title_2,
    R.string.timeframed_plan_obese_complete_title_3,
    R.string.timeframed_plan_obese_complete_title_4,
    R.string.timeframed_plan_obese_complete_title_5,
    R.string.timeframed_plan_obese_complete_title_6,
    R.string.timeframed_plan_obese_complete_title_7,
    R.string.timeframed_plan_obese_complete_title_8,
)

/**
 * 23 obese-mode workout names, read only through workoutNameResAt, which wraps workoutIndex around
 * this length. The 8 completion headlines above and the 12 images below wrap at their own lengths,
 * so one index can land on different positions in each list.
 */
private val workoutNameResIds = listOf(
    R.string.timeframed_plan_obese_workout_name_1,
    R.string.timeframed_plan_obese_workout_name_2,
    R.string.timeframed_plan_obese_workout_name_3,
    R.string.timeframed_plan_obese_workout_name_4,
    R.string.timeframed_plan_obese_workout_name_5,
    R.string.timeframed_plan_obese_workout_name_6,
    R.string.timeframed_plan_obese_workout_name_7,
    R.string.timeframed_plan_obese_workout_name_8,
    R.string.timeframed_plan_obese_workout_name_9,
    R.string.timeframed_plan_obese_workout_name_10,
    R.string.timeframed_plan_obese_workout_name_11,
    R.string.timeframed_plan_obese_workout_name_12,
    R.string.timeframed_plan_obese_workout_name_13,
    R.string.timeframed_plan_obese_workout_name_14,
    R.string.timeframed_plan_obese_workout_name_15,
    R.string.timeframed_plan_obese_workout_name_16,
    R.string.timeframed_plan_obese_workout_name_17,
    R.string.timeframed_plan_obese_workout_name_18,
    R.string.timeframed_plan_obese_workout_name_19,
    R.string.timeframed_plan_obese_workout_name_20,
    R.string.timeframed_plan_obese_workout_name_21,
    R.string.timeframed_plan_obese_workout_name_22,
    R.string.timeframed_plan_obese_workout_name_23,
)

/**
 * 12 images, indexed by workoutIndex % 12 in both obese workout cards. Because names wrap at 23,
 * index 12 pairs the thirteenth name with the first image.
 */
private val workoutImageResIds = listOf(
    R.drawable.img_workout_obese_beginner_1,
    R.drawable.img_workout_obese_beginner_2,
    R.drawable.img_workout_obese_beginner_3,
    R.drawable.img_workout_obese_beginner_4,
    R.drawable.img_workout_obese_beginner_5,
    R.drawable.img_workout_obese_beginner_6,
    R.drawable.img_workout_obese_beginner_7,
    R.drawable.img_workout_obese_beginner_8,
    R.drawable.img_workout_obese_beginner_9,
    R.drawable.img_workout_obese_beginner_10,
    R.drawable.img_workout_obese_beginner_11,
    R.drawable.img_workout_obese_beginner_12,
)

// Cycles through the workout names by the workout's index.
private fun workoutNameResAt(i: Int): Int = workoutNameResIds[i % workoutNameResIds.size]

/**
 * Compact 140dp preview of the next obese-mode workout, and not clickable. It shows a "next"
 * badge, the cycled workout name and the duration on the left, and the cycled image on the right.
 * The name comes from workoutIndex; uiState.title is used only as the image's content description.
 */
@Composable
fun NextMainWorkoutObeseItem(
    uiState: MainWorkoutItemUiState,
    modifier: Modifier = Modifier,
) {
    val colors = LocalExtraColors.current as ExtraColorsMb
    Row(
        modifier = modifier
            .background(colors.highlightBackground, MaterialTheme.shapes.medium)
            .height(140.dp),
    ) {
        Column(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 8.dp, bottom = 16.dp)
                .fillMaxHeight()
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(
                modifier = Modifier
                    .background(colors.cardBackground, cardShape)
                    .padding(horizontal = 14.dp, vertical = 2.dp),
                text = stringResource(R.string.timeframed_plan_workout_next).uppercase(),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 20.sp,
            )
            // The weighted spacer takes the leftover height of the fixed 140dp column. This pushes
            // the name and duration to the bottom while the badge stays at the top.
            Spacer(Modifier.weight(1f))
            Text(
                text = stringResource(workoutNameResAt(uiState.workoutIndex)).uppercase(),
                color = colors.textSecondary,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 1.sp,
                lineHeight = 20.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_timer),
                    tint = colors.textTertiary,
                    contentDescription = "duration",
                )
                Text(
                    text = stringResource(R.string.workout_time_minutes, uiState.durationMinutes),
                    color = colors.textTertiary,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.subtitle2,
                )
            }
        }
        // For example, workoutIndex 14 gives image position 14 % 12 = 2, the third drawable, while
        // the name is the fifteenth (14 % 23 = 14).
        val image = workoutImageResIds[uiState.workoutIndex % workoutImageResIds.size]
        // AsyncImage takes the drawable resource id as its model. FillHeight scales the image to
        // the row's 140dp height, and CenterEnd keeps it at the right edge, clipped to the medium
        // shape.
        AsyncImage(
            modifier = Modifier
                .clip(MaterialTheme.shapes.medium)
                .fillMaxHeight(),
            model = image,
            contentDescription = uiState.title,
            alignment = Alignment.CenterEnd,
            contentScale = ContentScale.FillHeight,
        )
    }
}

/**
 * Large obese-mode card for the current workout: a cropped image at the top, a today/upcoming
 * badge over it, and below it a panel with the cycled name, the duration, the start button and an
 * optional edit icon. The card, the start button and the edit icon all call onEvent with the same
 * uiState.
 */
@Composable
fun MainWorkoutObeseItem(
    uiState: MainWorkoutItemUiState,
    onEvent: (MainWorkoutItemUiState) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Title and image are resolved from workoutIndex with the same modulo rules as the
    // next-workout card, so both cards show the same name and image for one index.
    val title = stringResource(workoutNameResAt(uiState.workoutIndex))
    val image = workoutImageResIds[uiState.workoutIndex % workoutImageResIds.size]
    val colors = LocalExtraColors.current as ExtraColorsMb
    // contentAlignment TopCenter applies to the image and the content column; the badge overrides
    // it with its own TopStart alignment.
    Box(
        modifier = modifier
            .shadow(8.dp, MaterialTheme.shapes.medium)
            .background(colors.cardBackground)
            .clickable(onClick = { onEvent(uiState) }),
        contentAlignment = Alignment.TopCenter,
    ) {
        AsyncImage(
            modifier = Modifier.fillMaxWidth(),
            model = image,
            contentDescription = uiState.title,
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.Crop,
        )
        // isUpcoming selects the upcoming label; otherwise the card is labelled as today's.
        val badgeText = if (uiState.isUpcoming)
            stringResource(R.string.timeframed_plan_workout_upcoming)
        else
            stringResource(R.string.timeframed_plan_workout_today)
        // The padding before background leaves a 16dp margin from the card's corner; the padding
        // after it insets the text within the cardShape badge.
        Text(
            modifier = Modifier
                .padding(16.dp)
                .background(MaterialTheme.colors.g(), cardShape)
                .padding(horizontal = 14.dp, vertical = 2.dp)
                .align(Alignment.TopStart),
            text = badgeText.uppercase(),
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 20.sp,
        )
        Column {
            // Square space so the panel starts below the image.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
            )
            // The panel has rounded top corners only and sits below the square spacer. The
            // column's height is therefore the card's width plus this panel's content height.
            Column(
                modifier = Modifier
                    .background(
                        colors.highlightBackground,
                        RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
                    )
                    .padding(16.dp),
            ) {
                // The name may take up to three lines at 30sp before it is cut with an ellipsis.
                Text(
                    text = title.uppercase(),
                    fontSize = 30.sp,
                    fontStyle = FontStyle.Italic,
                    fontWeight = FontWeight.ExtraBold,
                    lineHeight = 35.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                )
                Row(
                    modifier = Modifier.padding(top = 2.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_timer),
                        contentDescription = "duration",
                        tint = colors.textTertiary,
                    )
                    Text(
                        text = stringResource(R.string.workout_time_minutes, uiState.durationMinutes),
                        color = colors.textTertiary,
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.subtitle2,
                    )
                }
                Row(
                    modifier = Modifier.padding(top = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    PrimaryButton(
                        text = stringResource(R.string.workout_start).uppercase(),
                        onClick = { onEvent(uiState) },
                        modifier = Modifier.weight(1f),
                        textStyle = (LocalExtraTypography.current as ExtraTypographyMb).button,
                    )
                    // Shown only when isEditable, and it sends the same onEvent(uiState) as the
                    // start button. clickable follows clip, so the tap area is the clipped 40dp
                    // square including its 10dp padding.
                    if (uiState.isEditable) {
                        Icon(
                            modifier = Modifier
                                .size(40.dp)
                                .clip(MaterialTheme.shapes.medium)
                                .clickable(onClick = { onEvent(uiState) })
                                .background(colors.cardBackground)
                                .padding(10.dp),
                            painter = painterResource(R.drawable.ic_edit),
                            tint = colors.textPrimary,
                            contentDescription = "Edit"
                        )
                    }
                }
            }
        }
    }

}

/**
 * Overload for a completed main workout. It takes the name from workoutNameResAt and a headline
 * from the 8 completeTitleResIds by workoutIndex % 8; index 10 gives the third headline and the
 * eleventh name. The date is remembered on completedAt, and everything is passed to the
 * string-based overload.
 */
@Composable
fun CompletedWorkoutItemObese(
    uiState: CompletedActivityItemUiState.MainWorkout,
    modifier: Modifier = Modifier,
) {
    val workoutName = stringResource(workoutNameResAt(uiState.workoutIndex))
    val completedWorkoutText = stringResource(completeTitleResIds[uiState.workoutIndex % completeTitleResIds.size])
    val completedDate = remember(uiState.completedAt) {
        uiState.completedAt.toLocalDate().formatDayMonth()
    }

    CompletedWorkoutItemObese(
        title = completedWorkoutText,
        workoutName = workoutName,
        minutes = uiState.durationMinutes,
        date = completedDate,
        modifier = modifier,
    )
}

/**
 * Same mapping for CompletedActivityItemUiState.Workout. The two overloads differ only in
 * parameter type, so Kotlin picks one from the state's static type at the call site.
 */
@Composable
fun CompletedWorkoutItemObese(
    uiState: CompletedActivityItemUiState.Workout,
    modifier: Modifier = Modifier,
) {
    val workoutName = stringResource(workoutNameResAt(uiState.workoutIndex))
    val completedWorkoutText = stringResource(completeTitleResIds[uiState.workoutIndex % completeTitleResIds.size])
    val completedDate = remember(uiState.completedAt) {
        uiState.completedAt.toLocalDate().formatDayMonth()
    }

    CompletedWorkoutItemObese(
        title = completedWorkoutText,
        workoutName = workoutName,
        minutes = uiState.durationMinutes,
        date = completedDate,
        modifier = modifier,
    )
}

/**
 * Shared 140dp completed card: the headline at the top, then the workout name and a line with
 * minutes and date, plus a 56dp check icon aligned to the row's bottom by verticalAlignment.
 */
@Composable
fun CompletedWorkoutItemObese(
    title: String,
    workoutName: String,
    minutes: Int,
    date: String,
    modifier: Modifier = Modifier,
) {
    val colors = LocalExtraColors.current as ExtraColorsMb
    Row(
        modifier = modifier
            .background(colors.completedBackground, MaterialTheme.shapes.medium)
            .height(140.dp)
            .padding(start = 16.dp, top = 16.dp, end = 8.dp, bottom = 16.dp),
        verticalAlignment = Alignment.Bottom,
    ) {
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(
                text = title.uppercase(),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 24.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            // The weighted spacer pushes the name and the minutes-and-date line to the bottom of
            // the fixed-height column, leaving the headline at the top.
            Spacer(Modifier.weight(1f))
            Text(
                text = workoutName.uppercase(),
                color = colors.textSecondary,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 1.sp,
                lineHeight = 20.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            // Nested stringResource: the minutes text is formatted first, then passed with the
            // date into common_dot_separated_text. For example, 15 minutes and the remembered
            // completedAt caption form one line.
            Text(
                text = stringResource(
                    R.string.common_dot_separated_text,
                    stringResource(R.string.workout_time_minutes, minutes),
                    date,
                ),
                color = colors.textTertiary,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.subtitle2,
            )
        }
        // contentDescription is null, so the completed state is shown only through the icon and
        // the completed background.
        Icon(
            modifier = Modifier.size(56.dp),
            painter = painterResource(R.drawable.ic_check_thin),
            contentDescription = null,
            tint = colors.completedAccent,
        )
    }
}
//endregion
