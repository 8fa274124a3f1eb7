/*
 * Renders the cards and list rows of the obese beginners plan screen in Compose: the checklist
 * card, the main and next workout cards, and the rows for completed workouts, challenges, walking
 * and weekly recaps. Workout names, images and completed titles come from three fixed resource
 * lists, indexed by workoutIndex modulo each list's size. The lists have 23, 12 and 8 entries, so
 * name, image and title cycle independently. Interactive pieces never change state themselves;
 * they only pass ObChecklistUiEvent or HomeUiEvent values to the onEvent callback given by the
 * caller. Colors and shapes come from the theme's ExtraColorsMb and ExtraShapesMb extensions.
 */
package com.elnotor.ui.obese_beginners_plan.components

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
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
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.elnotor.domain.util.extension.formatDuringWeek
import com.elnotor.ui.base.compose.PrimaryButton
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import com.elnotor.ui.obese_beginners_plan.CompletedActivityItemUiState
import com.elnotor.ui.obese_beginners_plan.HomeUiEvent
import com.elnotor.ui.obese_beginners_plan.MainWorkoutItemUiState
import com.elnotor.ui.obese_beginners_plan.ObChecklistUiEvent
import com.elnotor.ui.obese_beginners_plan.ObChecklistUiState
import com.elnotor.ui.recap.WeeklyRecapWeekDotsRow
import com.elnotor.ui.recap.WeeklyRecapWeekLabel
import com.elnotor.ui.recap.toLabelState
import com.elnotor.util.extention.compose.mbModifierGradientBorder
import java.util.Locale
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_core.extensions.mbModifierShadow
import tech.torravel.fitapps_compose_material2.theme.extra.extra

/**
 * Titles for completed workout rows, picked by workoutIndex % 8; index 12 gives 12 % 8 = 4, the
 * fifth entry, timeframed_plan_obese_complete_title_5.
 */
val completedActivityTitleRes = listOf(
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
 * Workout names, read only through getWorkoutNameResId with workoutIndex % 23; index 25 gives 25 %
 * 23 = 2, timeframed_plan_obese_workout_name_3.
 */
val workoutNameRes = listOf(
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
 * Workout pictures, picked with workoutIndex % 12. Because the size differs from the names list,
 * index 12 shows img_workout_obese_beginner_1 next to workout_name_13.
 */
val workoutImageRes = listOf(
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
/**
 * Asymmetric badge shape, with 10 dp on the top-start and bottom-end corners and 2 dp on the other
 * two; it backs the "today/upcoming" and "next" labels.
 */
val cardShape = RoundedCornerShape(
    topStart = 10.dp,
    topEnd = 2.dp,
    bottomEnd = 10.dp,
    bottomStart = 2.dp,
)

/**
 * Entry point for the checklist card; the completion flag alone decides which of the two layouts
 * is drawn, and the same modifier and callback reach either one.
 */
@Composable
fun obChecklistCard(
    uiState: ObChecklistUiState,
    onEvent: (ObChecklistUiEvent) -> Unit,
    modifier: Modifier,
) {
    // Once completed, the element list is not shown at all; only the congratulation panel with its
    // close button appears.
    if (uiState.isChecklistCompleted) {
        completedChecklistContent(
            onEvent = onEvent,
            modifier = modifier,
        )
    } else {
        activeChecklistContent(
            state = uiState,
            onEvent = onEvent,
            modifier = modifier,
        )
    }
}

/**
 * Draws one row per checklist element inside a bordered surface, in the order of state.elements;
 * an empty list leaves only the empty bordered surface.
 */
@Composable
fun activeChecklistContent(
    state: ObChecklistUiState,
    onEvent: (ObChecklistUiEvent) -> Unit,
    modifier: Modifier,
) {
    val extraShapes = MaterialTheme.shapes.extra<ExtraShapesMb>()
    val extraColors = MaterialTheme.colors.extra<ExtraColorsMb>()
    // A 1 dp outline in the theme's outline color, given to the Surface so it follows the
    // container shape.
    val border = BorderStroke(1.dp, extraColors.outline)

    Surface(
        modifier = modifier,
        shape = extraShapes.containerShape,
        color = extraColors.surfaceSecondary,
        contentColor = Color.White,
        border = border,
    ) {
        Column {
            // Each row's click sends OnElementClicked with that row's own element. The element's
            // isCompleted flag goes into isEditable, so completed rows show the check image and do
            // not react to taps.
            state.elements.forEach { element ->
                checklistElement(
                    onClick = { onEvent(ObChecklistUiEvent.OnElementClicked(element)) },
                    emojiRes = element.emojiRes,
                    textRes = element.textRes,
                    isEditable = element.isCompleted,
                )
            }
        }
    }
}

/**
 * Congratulation panel shown after every checklist item is done; the only interaction is the close
 * button, which sends OnChecklistCompletedCloseClicked.
 */
@Composable
fun completedChecklistContent(
    onEvent: (ObChecklistUiEvent) -> Unit,
    modifier: Modifier,
) {
    // The Box takes the full width and the accent background clipped to the container shape; its
    // children are stacked, so the close button and the text column share the same area.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                MaterialTheme.colors.extra<ExtraColorsMb>().accent,
                MaterialTheme.shapes.extra<ExtraShapesMb>().containerShape
            ),
    ) {
        // Pinned to the top-end corner with 4 dp inset, while the text column below is centered,
        // so the button sits beside the text rather than above it.
        IconButton(
            onClick = { onEvent(ObChecklistUiEvent.OnChecklistCompletedCloseClicked) },
            modifier = Modifier
                .padding(4.dp)
                .align(Alignment.TopEnd),
            content = {
                Icon(
                    modifier = Modifier
                        .requiredSize(32.dp),
                    imageVector = Icons.Filled.Close,
                    contentDescription = "close",
                    tint = MaterialTheme.colors.extra<ExtraColorsMb>().textPrimary,
                )
            }
        )

        // The 16 dp padding keeps the centered texts off the edges, and spacedBy puts 8 dp between
        // the emoji, heading and message.
        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                text = stringResource(id = R.string.emoji_ob_checklist_completed),
                fontSize = 30.sp,
                lineHeight = 35.sp,
            )

            // Locale.ROOT makes the uppercasing the same on every device locale, so letters such
            // as the Turkish dotted i are not changed by locale rules; the other uppercase calls
            // in this file do the same.
            Text(
                text = stringResource(R.string.congratulations).uppercase(Locale.ROOT),
                fontSize = 17.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = 0.55.sp,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp,
            )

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
 * Shared layout for completed workout rows: a 140 dp tall card with the texts on the left and a 56
 * dp accent check on the right. Callers pass already resolved strings, so this function does no
 * index lookups.
 */
@Composable
fun completedWorkoutItemObese(
    title: String,
    workoutName: String,
    minutes: Int,
    date: String,
    modifier: Modifier
) {
    val extraColors = MaterialTheme.colors.extra<ExtraColorsMb>()
    // Bottom alignment in the Row keeps the check icon level with the last text line and not
    // centered in the 140 dp height.
    Row(
        modifier = modifier
            .background(
                extraColors.cardBackground,
                MaterialTheme.shapes.medium
            )
            .height(140.dp)
            .padding(start = 16.dp, top = 16.dp, end = 8.dp, bottom = 16.dp),
        verticalAlignment = Alignment.Bottom
    ) {
        // fillMaxHeight with weight 1 makes the column take all the height and all the width the
        // icon leaves, which the Spacer below needs to push text apart.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(
                text = title.uppercase(Locale.ROOT),
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 24.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )

            // This weighted Spacer takes all leftover height, so the title stays at the top while
            // the workout name and duration line sit at the bottom of the card.
            Spacer(modifier = Modifier.weight(1f))

            Text(
                text = workoutName.uppercase(Locale.ROOT),
                color = extraColors.textSecondary,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                letterSpacing = 1.sp,
                lineHeight = 20.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )

            // Builds the footer by putting two values into common_dot_separated_text: the minutes
            // string, made from workout_time_minutes with the minutes count, and the formatted
            // date.
            Text(
                text = stringResource(
                    R.string.common_dot_separated_text,
                    stringResource(R.string.workout_time_minutes, minutes), date
                ),
                color = extraColors.textTertiary,
                fontWeight = FontWeight.Normal,
                style = MaterialTheme.typography.subtitle2,
            )
        }

        // contentDescription is null, so accessibility services treat the check as decoration.
        Icon(
            painter = painterResource(R.drawable.ic_check_thin),
            contentDescription = null,
            modifier = Modifier.size(56.dp),
            tint = extraColors.accent
        )
    }
}

/**
 * Main workout card. It shows the workout picture, a today or upcoming badge, the uppercased name,
 * the duration, a start button and, when allowed, an edit button.
 */
@Composable
fun mainWorkoutObeseItem(
    state: MainWorkoutItemUiState,
    onEvent: (HomeUiEvent) -> Unit,
    modifier: Modifier,
) {
    // Resolved once and reused, so the click events carry the localized name as the resource gives
    // it, not the uppercased form shown on screen.
    val name = stringResource(getWorkoutNameResId(state.workoutIndex))
    // Drawable id chosen with workoutIndex % 12. It is also sent in the events, so the next screen
    // receives the same picture. workoutIndex must not be negative, because Kotlin's % keeps the
    // sign of the left operand.
    val image = workoutImageRes[state.workoutIndex % workoutImageRes.size]
    val extraColors = MaterialTheme.colors.extra<ExtraColorsMb>()
    // Tapping anywhere on the card sends the same OnItemMainWorkoutObeseClicked event as the start
    // button.
    Box(
        modifier = modifier
            .mbModifierShadow(8.dp, MaterialTheme.shapes.medium)
            .background(
                color = extraColors.surfaceSecondary,
                shape = RectangleShape,
            )
            .clickable(
                onClick = {
                    onEvent(HomeUiEvent.OnItemMainWorkoutObeseClicked(name, image))
                }
            ),
        contentAlignment = Alignment.TopCenter
    ) {
        // Coil loads the drawable id as its model. The image spans the card width, is cropped and
        // aligned to the top, and later Box children are drawn over it.
        AsyncImage(
            model = image,
            contentDescription = state.title,
            modifier = Modifier
                .fillMaxWidth(),
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.Crop
        )

        // isUpcoming chooses between the "upcoming" and "today" labels; the badge is always shown.
        val upcoming = if (state.isUpcoming) {
            stringResource(R.string.timeframed_plan_workout_upcoming)
        } else {
            stringResource(R.string.timeframed_plan_workout_today)
        }

        // Modifier order matters here: the first 16 dp padding lies outside the background and
        // insets the badge from the corner, while the 14 dp by 2 dp padding after it lies inside
        // the colored cardShape.
        Text(
            text = upcoming.uppercase(Locale.ROOT),
            modifier = Modifier
                .padding(16.dp)
                .background(MaterialTheme.colors.primary, cardShape)
                .padding(horizontal = 14.dp, vertical = 2.dp)
                .align(Alignment.TopStart),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 20.sp,
        )

        // Drawn last in the Box, so this column sits over the image; the transparent Spacer lets
        // the image and badge show through at the top.
        Column {
            // aspectRatio 1 makes this Spacer as tall as the card is wide, so the info panel
            // starts one card-width down, e.g. 328 dp down on a 328 dp wide card.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
            )

            // The top corners are rounded by 12 dp, which makes the panel look like a sheet laid
            // over the bottom of the picture.
            Column(
                modifier = Modifier
                    .background(
                        extraColors.surfaceTertiary,
                        RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
                    )
                    .padding(16.dp),
            ) {
                Text(
                    text = name.uppercase(Locale.ROOT),
                    fontSize = 30.sp,
                    fontStyle = FontStyle.Italic,
                    fontWeight = FontWeight.Bold,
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
                        painter = painterResource(R.drawable.ic_timer),
                        contentDescription = "duration",
                        tint = extraColors.textTertiary
                    )

                    Text(
                        text = stringResource(R.string.workout_time_minutes, state.duration),
                        color = extraColors.textTertiary,
                        fontWeight = FontWeight.Normal,
                        style = MaterialTheme.typography.subtitle2,
                    )
                }

                Row(
                    modifier = Modifier.padding(top = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The weight makes the start button fill the row width that the optional 40 dp
                    // edit icon does not take.
                    PrimaryButton(
                        stringResource(R.string.workout_start).uppercase(Locale.ROOT),
                        { onEvent(HomeUiEvent.OnItemMainWorkoutObeseClicked(name, image)) },
                        Modifier.weight(1f),
                        textStyle = MaterialTheme.typography.extra<ExtraTypographyMb>().button,
                        icon = null,
                    )

                    // The edit control is left out entirely when isEditable is false, so the start
                    // button then spans the whole row.
                    if (state.isEditable) {
                        // The size, clip, clickable, background, padding order clips the ripple
                        // and fill to the medium shape over a 40 dp square, and the 10 dp padding
                        // leaves 40 - 2 * 10 = 20 dp for the edit glyph. Tapping sends
                        // OnChangeMainWorkoutDateClicked with the same name and image as the start
                        // action.
                        Icon(
                            modifier = Modifier
                                .size(40.dp)
                                .clip(MaterialTheme.shapes.medium)
                                .clickable {
                                    onEvent(HomeUiEvent.OnChangeMainWorkoutDateClicked(name, image))
                                }
                                .background(
                                    color = extraColors.surfaceSecondary,
                                    shape = RectangleShape,
                                )
                                .padding(10.dp),
                            painter = painterResource(R.drawable.ic_edit),
                            tint = extraColors.textPrimary,
                            contentDescription = "Edit",
                        )
                    }
                }
            }
        }
    }
}

/**
 * Resolves the name, a cycled title and a date for a completed main workout, then hands them to
 * completedWorkoutItemObese.
 */
@Composable
fun completedMainWorkoutItemObese(
    uiState: CompletedActivityItemUiState.MainWorkout,
    modifier: Modifier
) {
    // Index 25 resolves to workout_name_3 here and to complete_title_2 on the next line, because
    // 25 % 8 = 1.
    val workoutName = stringResource(getWorkoutNameResId(uiState.workoutIndex))
    val title = stringResource(
        completedActivityTitleRes[uiState.workoutIndex % completedActivityTitleRes.size]
    )
    // Keyed on completedAt, so the date is formatted with formatDuringWeek again only when the
    // timestamp changes, not on every recomposition.
    val date = remember(uiState.completedAt) {
        uiState.completedAt.toLocalDate().formatDuringWeek()
    }
    completedWorkoutItemObese(
        title = title,
        workoutName = workoutName,
        minutes = uiState.duration,
        date = date,
        modifier = modifier,
    )
}

/**
 * Same lookups and layout as completedMainWorkoutItemObese, but reading from a
 * CompletedActivityItemUiState.Workout; both pick the name and title from workoutIndex the same
 * way.
 */
@Composable
fun completedUserWorkoutItemObese(
    uiState: CompletedActivityItemUiState.Workout,
    modifier: Modifier
) {
    val workoutName = stringResource(getWorkoutNameResId(uiState.workoutIndex))
    val title = stringResource(
        completedActivityTitleRes[uiState.workoutIndex % completedActivityTitleRes.size]
    )
    val date = remember(uiState.completedAt) {
        uiState.completedAt.toLocalDate().formatDuringWeek()
    }
    completedWorkoutItemObese(
        title = title,
        workoutName = workoutName,
        minutes = uiState.duration,
        date = date,
        modifier = modifier,
    )
}

/**
 * Not composable, so non-UI code can also call it; it wraps any non-negative index into the 23
 * names, e.g. 23 gives 0 and the first name.
 */
fun getWorkoutNameResId(workoutNameId: Int) =
    workoutNameRes[workoutNameId % workoutNameRes.size]

/**
 * Compact 140 dp card for the upcoming workout, with texts on the left and the picture on the
 * right. It takes no callback and has no click handler.
 */
@Composable
fun nextMainWorkoutObeseItem(
    state: MainWorkoutItemUiState,
    modifier: Modifier,
) {
    val colors = MaterialTheme.colors.extra<ExtraColorsMb>()
    // The fixed height bounds both the text column and the image, which fills that height.
    Row(
        modifier = modifier
            .background(
                color = colors.surfaceTertiary,
                shape = MaterialTheme.shapes.medium,
            )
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
                text = stringResource(R.string.timeframed_plan_workout_next).uppercase(Locale.ROOT),
                modifier = Modifier
                    .background(colors.surfaceSecondary, cardShape)
                    .padding(horizontal = 14.dp, vertical = 2.dp),
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 20.sp,
            )

            // Pushes the name and duration to the bottom while the "next" badge stays at the top.
            Spacer(modifier = Modifier.weight(1f))

            Text(
                text = stringResource(getWorkoutNameResId(state.workoutIndex)).uppercase(Locale.ROOT),
                color = colors.textSecondary,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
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
                    contentDescription = "duration",
                    tint = colors.textTertiary
                )

                Text(
                    text = stringResource(R.string.workout_time_minutes, state.duration),
                    color = colors.textTertiary,
                    fontWeight = FontWeight.Normal,
                    style = MaterialTheme.typography.subtitle2,
                )
            }
        }

        // Same image choice as the main card (index % 12), so a workout shows the same picture in
        // both cards.
        val image = workoutImageRes[state.workoutIndex % workoutImageRes.size]
        // FillHeight scales the picture to the 140 dp row height and lets its width follow the
        // aspect ratio; the weighted column before it gets the remaining width.
        AsyncImage(
            model = image,
            contentDescription = state.title,
            modifier = Modifier
                .clip(MaterialTheme.shapes.medium)
                .fillMaxHeight(),
            alignment = Alignment.CenterEnd,
            contentScale = ContentScale.FillHeight
        )
    }
}

/**
 * Generic bordered row for completed activities. The title and subtitle sit on the left; the emoji
 * string is shown with ItemDateText at the top right and a check at the bottom right.
 * completedChallengeItem passes the formatted date into emoji.
 */
@Composable
fun completedActivityItem(
    title: String,
    subtitle: String,
    emoji: String,
    modifier: Modifier
) {
    val extraColors = MaterialTheme.colors.extra<ExtraColorsMb>()

    // The top padding comes before the border, so it adds 16 dp of space above the card and not
    // inside it. IntrinsicSize.Min makes the row as tall as its tallest child needs, which gives
    // the right column a height to fill.
    Row(
        modifier = modifier
            .fillMaxWidth(1f)
            .padding(top = 16.dp)
            .height(IntrinsicSize.Min)
            .border(
                width = 1.dp,
                shape = MaterialTheme.shapes.large,
                color = extraColors.accent,
            )
            .background(
                color = extraColors.cardBackground,
                shape = MaterialTheme.shapes.large
            )
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Column(
            modifier = Modifier.weight(1F, true),
        ) {
            ItemTitleText(title)

            Spacer(modifier = Modifier.height(4.dp))

            ItemSubtitleText(subtitle)
        }

        // Because the row has an intrinsic height, fillMaxHeight here matches the left column's
        // height, and SpaceBetween puts the text at the top and the check at the bottom.
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.End,
        ) {
            ItemDateText(emoji)

            Icon(
                imageVector = Icons.Filled.Check,
                contentDescription = "check icon",
                modifier = Modifier.size(20.dp),
                tint = extraColors.accent,
            )
        }
    }
}

/**
 * Turns a challenge state into a completedActivityItem row with the date, the title and a
 * completed/total days subtitle.
 */
@Composable
fun completedChallengeItem(
    itemState: CompletedActivityItemUiState.Challenge,
    modifier: Modifier
) {
    val date = remember(itemState.completedAt) {
        itemState.completedAt.toLocalDate().formatDuringWeek()
    }
    // An explicit title in the state wins; only when it is null does the challenge's own titleRes
    // supply the text.
    val title = itemState.title ?: stringResource(itemState.challenge.titleRes)
    // timeframed_plan_d_of_d_days receives completedDays and then totalDays, e.g. 3 and 7 for
    // three of seven days.
    completedActivityItem(
        title = title,
        subtitle = stringResource(
            R.string.timeframed_plan_d_of_d_days,
            itemState.completedDays,
            itemState.totalDays
        ),
        emoji = date,
        modifier = modifier,
    )
}

/**
 * Walking row laid out in a Box: the title and step count at the top start, the date at the top
 * end and a check at the bottom end. It repeats the border and spacing of completedActivityItem.
 */
@Composable
fun completedWalkingItem(
    walking: CompletedActivityItemUiState.Walking,
    modifier: Modifier = Modifier
) {
    val colors = MaterialTheme.colors.extra<ExtraColorsMb>()

    // As in completedActivityItem, the top padding sits outside the border, and the inner 16 dp
    // padding sets the inset of all three aligned children.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .border(1.dp, colors.accent, MaterialTheme.shapes.large)
            .background(
                colors.cardBackground,
                MaterialTheme.shapes.large
            )
            .padding(16.dp),
    ) {
        Column(
            modifier = Modifier.align(Alignment.TopStart),
        ) {
            ItemTitleText(stringResource(R.string.step_tracker_walking).uppercase(Locale.ROOT))

            Spacer(Modifier.height(4.dp))

            Row {
                // Two texts make up the count: the steps walked in the primary text color, then
                // the goal formatted by step_tracker_count_steps in ItemSubtitleText's own color,
                // e.g. "4200 / " followed by the 6000-step string.
                ItemSubtitleText("${walking.steps} / ", color = colors.textPrimary)

                ItemSubtitleText(
                    stringResource(
                        R.string.step_tracker_count_steps,
                        walking.stepsGoal
                    )
                )
            }
        }

        // Formatted once per completedAt value, as in the other completed rows.
        val date = remember(walking.completedAt) {
            walking.completedAt.toLocalDate().formatDuringWeek()
        }
        ItemDateText(date, Modifier.align(Alignment.TopEnd))

        Icon(
            imageVector = Icons.Filled.Check,
            contentDescription = "check icon",
            modifier = Modifier
                .size(20.dp)
                .align(Alignment.BottomEnd),
            tint = colors.accent,
        )
    }
}

/**
 * Weekly recap row with a week label, a title, and either dots or three dance icons. It looks
 * different once viewed, and the whole row opens the recap details.
 */
@Composable
fun weeklyRecapItem(
    recap: CompletedActivityItemUiState.WeeklyRecap,
    onEvent: (HomeUiEvent) -> Unit,
    modifier: Modifier
) {
    val colors = MaterialTheme.colors.extra<ExtraColorsMb>()

    // Viewed recaps get a plain card background; unviewed ones get the gradient border and
    // gradient fill, and a different arrow color below.
    val backgroundModifier = if (recap.isViewed) {
        modifier
            .background(
                color = colors.cardBackground,
                shape = RoundedCornerShape(8.dp)
            )
    } else {
        // In Brush.linearGradient, infinite offsets stand for the edge of the drawn area, so the
        // gradient runs from the top-right corner to the bottom-left. The 7 dp fill radius is 1 dp
        // smaller than the 8 dp border call.
        modifier
            .mbModifierGradientBorder(8.dp)
            .background(
                brush = Brush.linearGradient(
                    colors = listOf(Color(0xFF040C75), Color(0xFF030411)),
                    start = Offset(Float.POSITIVE_INFINITY, 0f),
                    end = Offset(0f, Float.POSITIVE_INFINITY)
                ),
                shape = RoundedCornerShape(7.dp)
            )
    }
    // The clickable comes after the chosen background and before the padding, so the whole padded
    // card sends OnWeekRecapShowDetailClicked with this recap.
    Row(
        modifier = backgroundModifier
            .clickable {
                onEvent(HomeUiEvent.OnWeekRecapShowDetailClicked(recap))
            }
            .fillMaxWidth(1f)
            .padding(16.dp),
        verticalAlignment = Alignment.Bottom
    ) {
        Column(
            modifier = Modifier.weight(1f),
        ) {
            WeeklyRecapWeekLabel(recap.weekRecap.toLabelState(), null)

            Spacer(modifier = Modifier.height(32.dp))

            Text(
                text = stringResource(recap.titleRes).uppercase(Locale.ROOT),
                color = colors.textPrimary,
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 24.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )

            Spacer(modifier = Modifier.height(4.dp))

            // Copied to a local val so the null check below smart-casts it to a non-null value for
            // WeeklyRecapWeekDotsRow.
            val dotsCount = recap.dotsCount
            // A non-null dotsCount draws the dots row; null falls back to three fixed dance icons,
            // 24 dp each with 8 dp gaps.
            if (dotsCount != null) {
                WeeklyRecapWeekDotsRow(dotsCount, null)
            } else {
                Row {
                    Icon(
                        painter = painterResource(R.drawable.ic_recap_dance1),
                        contentDescription = "Dancing people icon",
                        modifier = Modifier.size(24.dp)
                    )
                    Spacer(modifier = Modifier.width(8.dp))

                    Icon(
                        painter = painterResource(R.drawable.ic_recap_dance2),
                        contentDescription = "Dancing people icon",
                        modifier = Modifier.size(24.dp)
                    )
                    Spacer(modifier = Modifier.width(8.dp))

                    Icon(
                        painter = painterResource(R.drawable.ic_recap_dance3),
                        contentDescription = "Dancing people icon",
                        modifier = Modifier.size(24.dp)
                    )
                }
            }
        }

        // The arrow background is accent for viewed recaps and the theme primary color for
        // unviewed ones, so unread recaps stand out.
        val arrowColor = if (recap.isViewed) {
            colors.accent
        } else {
            MaterialTheme.colors.primary
        }

        // The background comes before the padding and size, so it covers 24 + 2 * 12 = 48 dp in
        // the container shape while the arrow glyph stays 24 dp.
        Icon(
            modifier = Modifier
                .background(
                    color = arrowColor,
                    shape = MaterialTheme.shapes.extra<ExtraShapesMb>().containerShape,
                )
                .padding(12.dp)
                .size(24.dp),
            painter = painterResource(R.drawable.ic_arrow_next),
            contentDescription = "Recap details button",
            tint = colors.textPrimary,
        )
    }
}

/**
 * One 44 dp checklist row with an emoji, a text that takes the free width, and a trailing image.
 * When isEditable is true, the row switches to the completed background and check image and stops
 * taking clicks.
 */
@Composable
fun checklistElement(
    onClick: () -> Unit,
    @StringRes emojiRes: Int,
    @StringRes textRes: Int,
    isEditable: Boolean,
    modifier: Modifier = Modifier
) {
    // The background color follows the same flag that disables the click, so the tappable look and
    // the tap behavior always match.
    val bg = if (isEditable) {
        MaterialTheme.colors.extra<ExtraColorsMb>().checklistCompletedBackground
    } else {
        MaterialTheme.colors.extra<ExtraColorsMb>().checklistBackground
    }
    // The clickable comes first in the chain, so the tap target covers the full 44 dp height and
    // width, including the 16 dp side padding.
    Row(
        modifier = modifier
            .clickable(enabled = !isEditable, onClick = onClick)
            .height(44.dp)
            .fillMaxWidth()
            .background(color = bg, shape = RectangleShape)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(emojiRes),
        )

        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(textRes),
            color = MaterialTheme.colors.extra<ExtraColorsMb>().textPrimary,
            fontSize = 14.sp,
            lineHeight = 20.sp,
        )

        // A white check on a blue circle marks a row done; otherwise a "next" arrow shows that the
        // row can be tapped.
        Image(
            painter = painterResource(
                if (isEditable) R.drawable.ic_blue_circle_white_check
                else R.drawable.ic_player_next
            ),
            contentDescription = null
        )
    }
}
