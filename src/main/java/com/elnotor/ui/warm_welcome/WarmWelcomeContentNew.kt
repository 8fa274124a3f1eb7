/*
 * Builds a Jetpack Compose screen that summarizes a workout plan over a cropped background image,
 * with a button pinned to the bottom. ContentNew reads UiState.ContentNew and stacks a scrollable
 * list of header, weekly-goal bars, section texts, a two-by-two grid of plan-parameter cards and a
 * tip. User actions leave the screen only through the onEvent callback, both from the button and
 * from the list's scroll state. Several internal pieces (toolbar height, the photo and special
 * cards, WeekAccordion and KeepMovingSection) are not used by ContentNew here. The only remembered
 * state is the list state and the saveable expansion flags inside each WeekAccordion.
 */
package com.elnotor.ui.warm_welcome

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.domain.model.enums.FitnessLevel
import com.elnotor.domain.model.enums.TrainingLocation
import com.elnotor.ui.base.compose.HandleScrollToBottom
import com.elnotor.ui.base.compose.SubmitButton
import com.elnotor.ui.base.compose.theme.extraColors
import com.elnotor.ui.base.compose.theme.extraTypography
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_core.extensions.clickableNoRipple
import tech.torravel.fitapps_compose_core.extensions.pxToDp
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

/**
 * Fixed height of the toolbar row; ToolBarContent uses it for its row height.
 */
internal val toolbarHeight = 56.dp

/**
 * Draws a full-width row of toolbarHeight holding one back button aligned to the end. The empty
 * tap detector gives the row its own pointer handler, so taps on the row outside the button are
 * caught there and do nothing.
 */
@Composable
private fun ToolBarContent(
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier) {
        Row(
            modifier = Modifier
                .pointerInput(Unit) { detectTapGestures { } }
                .height(toolbarHeight)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End
        ) {
            IconButton(onClick = { onBackClick() }) {
                // contentDescription is null, so the icon gives screen readers no label; its tint
                // is textAccent.
                Icon(
                    painter = painterResource(id = R.drawable.ic_back),
                    contentDescription = null,
                    tint = MaterialTheme.extraColors.textAccent,
                )
            }
        }
    }
}

/**
 * Root of the screen. The list is padded at the top by the status bar inset and at the bottom by
 * the navigation bar inset plus 32 dp plus 56 dp. For example, if pxToDp yields 24 dp for the
 * inset, the bottom padding is 24 + 32 + 56 = 112 dp. Because this is Modifier.padding rather than
 * content padding, the list's viewport itself stops above that zone.
 */
@Composable
internal fun ContentNew(
    uiState: UiState.ContentNew,
    onEvent: (UiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // keeps the last items clear of the bottom button
    val navBarPadding = WindowInsets.navigationBars.getBottom(LocalDensity.current).pxToDp() + 32.dp + 56.dp
    // Status bar top inset, read in pixels through LocalDensity and converted with pxToDp. Only
    // the list is padded by it, so the painted background still fills the area behind the status
    // bar.
    val statusBarPadding = WindowInsets.statusBars.getTop(LocalDensity.current).pxToDp()

    // The same state instance must go to both HandleScrollToBottom and the LazyColumn, or the
    // handler would watch a list that never scrolls.
    val listState = rememberLazyListState()
    // The handler receives the list state and a callback built from onEvent, so whatever it
    // reports reaches the same event handler as the button.
    com.elnotor.ui.base.compose.HandleScrollToBottom(listState, ContentNewListEndReachedLambda(onEvent))

    // Children are drawn in declaration order: the cropped background image, then the list, then
    // the SubmitButton last, so the button stays on top of the scrolling items.
    Box(
        modifier = modifier
            .fillMaxSize()
            .paint(
                painter = painterResource(R.drawable.bg_ww_new),
                contentScale = ContentScale.Crop
            )
    ) {
        // Items appear in this fixed order, and each item block scrolls as a single unit.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    top = statusBarPadding,
                    bottom = navBarPadding
                ),
            state = listState,
        ) {
            item { HeaderBlock(uiState) }
            item { WeeklyGoalBlock(uiState) }
            // The headline and its description share one item, so they are never separated while
            // the list scrolls.
            item {
                SectionHeadline(R.string.warm_welcome_new_workout_sections)
                SectionDescription(R.string.warm_welcome_new_customized_workouts_to_fit_your_goals)
            }
            item {
                SectionHeadline(R.string.warm_welcome_new_workout_sections)
                SectionDescription(R.string.warm_welcome_new_bodybuilding_workouts_that_you_can_do_anywhere)
            }
            // Four parameter cards: two with fixed text and two filled from uiState.
            item { PlanParameters(uiState) }
            item { SpecialInfo() }
        }

        uiState.apply {
            // Outer 16 dp padding is applied before navigationBarsPadding, so the button's bottom
            // gap is 16 dp plus the navigation bar inset. BottomCenter alignment pins it over the
            // end of the list. The label is uppercased from the string resource.
            SubmitButton(
                text = stringResource(R.string.warm_welcome_new_start_plan).uppercase(),
                onClick = ContentNewOnNextButtonClickedLambda(onEvent),
                modifier = Modifier
                    .padding(16.dp)
                    .navigationBarsPadding()
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
            )
        }
    }
}


/**
 * Shows the plan header from uiState.planHeaderResId, uppercased, italic and black weight, in at
 * most two lines with 32 dp above and below.
 */
@Composable
private fun HeaderBlock(
    uiState: UiState.ContentNew,
    modifier: Modifier = Modifier
) {
    AutoSizeText(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                top = 32.dp,
                start = 16.dp,
                bottom = 32.dp,
                end = 16.dp
            ),
        text = stringResource(uiState.planHeaderResId).uppercase(),
        color = MaterialTheme.extraColors.textAccent,
        fontSize = 34.sp,
        fontStyle = FontStyle.Italic,
        fontWeight = FontWeight.Black,
        textAlign = TextAlign.Start,
        lineHeight = 40.sp,
        maxLines = 2
    )
}

/**
 * Shows a weekly-goal label with a pluralized day count, then one bar per goal day.
 * uiState.weeklyGoal is used twice in pluralStringResource: once to pick the plural form and once
 * as the format argument. Every bar gets the same primary color, so the row shows the count only.
 */
@Composable
internal fun WeeklyGoalBlock(
    uiState: UiState.ContentNew,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 14.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Caption label drawn at 60% alpha so it reads as secondary to the count beside it.
            Text(
                text = stringResource(R.string.warm_welcome_new_weekly_goal),
                style = MaterialTheme.extraTypography.caption,
                color = MaterialTheme.extraColors.textAccent.copy(alpha = 0.6f),
            )

            // weight(1f) gives this text the rest of the row, and End alignment pushes the count
            // to the right edge.
            Text(
                text = pluralStringResource(R.plurals.days, uiState.weeklyGoal, uiState.weeklyGoal),
                style = MaterialTheme.extraTypography.body,
                color = MaterialTheme.extraColors.textAccent,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.End
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp, start = 12.dp, end = 12.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Each bar has weight 1f, so the bars split the row evenly. With weeklyGoal 3, each
            // bar takes a third of the width (inside the 12 dp side padding). With 0 or a negative
            // value, repeat runs no times and the row is empty.
            repeat(uiState.weeklyGoal) {
                // Padding comes before background, so each bar's fill is 4 dp narrower than its
                // slot, which leaves 4 dp gaps between neighbouring bars.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(8.dp)
                        .padding(horizontal = 2.dp)
                        .background(
                            color = MaterialTheme.colors.primary,
                            shape = RoundedCornerShape(size = 4.dp)
                        )
                )
            }
        }
    }
}

/**
 * Flat card (elevation 0) with 12 dp corners, a 6% textAccent fill and a 7% textAccent border.
 * PlanParameters wraps each grid cell in it.
 */
@Composable
internal fun WarmWelcomeCard(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Card(
        modifier = modifier,
        backgroundColor = MaterialTheme.extraColors.textAccent.copy(alpha = 0.06f),
        shape = RoundedCornerShape(12.dp),
        border = BorderStroke(
            width = 1.dp,
            color = MaterialTheme.extraColors.textAccent.copy(alpha = 0.07f)
        ),
        elevation = 0.dp
    ) { content() }
}

/**
 * Same shape and border as WarmWelcomeCard, but filled with the opaque surface color instead of a
 * translucent tint.
 */
@Composable
internal fun WarmWelcomePhotoCard(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Card(
        modifier = modifier,
        backgroundColor = MaterialTheme.extraColors.surface,
        shape = RoundedCornerShape(12.dp),
        border = BorderStroke(
            width = 1.dp,
            color = MaterialTheme.extraColors.textAccent.copy(alpha = 0.07f)
        ),
        elevation = 0.dp
    ) { content() }
}

/**
 * Card tinted with textSecondary: a 5% fill and a stronger 40% border, which sets it apart from
 * the other two card styles.
 */
@Composable
internal fun WarmWelcomeSpecialCard(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Card(
        modifier = modifier,
        backgroundColor = MaterialTheme.extraColors.textSecondary.copy(alpha = 0.05f),
        shape = RoundedCornerShape(12.dp),
        border = BorderStroke(
            width = 1.dp,
            color = MaterialTheme.extraColors.textSecondary.copy(alpha = 0.4f)
        ),
        elevation = 0.dp
    ) { content() }
}

/**
 * Uppercased label on a primary-colored chip whose top-start and bottom-end corners are rounded 10
 * dp and the other two 2 dp, following RoundedCornerShape's topStart, topEnd, bottomEnd,
 * bottomStart order.
 */
@Composable
private fun Tag(@StringRes textRes: Int, modifier: Modifier = Modifier) {
    val shape = RoundedCornerShape(10.dp, 2.dp, 10.dp, 2.dp)
    val text = stringResource(textRes).uppercase()
    // clip comes first, so the rectangular background is cut to the chip shape. Padding comes
    // after the background, so the padded area is filled as well.
    Box(
        modifier = modifier
            .clip(shape = shape)
            .background(color = MaterialTheme.colors.primary, shape = RectangleShape)
            .padding(horizontal = 14.dp, vertical = 2.dp)
    ) {
        Text(
            text = text,
            style = MaterialTheme.extraTypography.label,
        )
    }
}

/**
 * Collapsible week card that reports its first expansion by tap through onEvent(num). Both flags
 * use rememberSaveable and read their initial values only on first composition, so later changes
 * to onTapAtWeek or num do not reset them. Example with num 2 starting collapsed: the first tap
 * expands the card and calls onEvent(2); collapsing and expanding again calls nothing. With
 * onTapAtWeek true, the card starts open without an event, the first tap collapses it, and the
 * second tap expands it and calls onEvent(2). Week 0 starts with the flag set, so it never emits.
 */
@Composable
internal fun WeekAccordion(
    content: WeekContent,
    onTapAtWeek: Boolean,
    num: Int,
    modifier: Modifier = Modifier,
    onEvent: (Int) -> Unit
) {
    var expandedState by rememberSaveable { mutableStateOf(onTapAtWeek) }
    var alreadyExpandedOnce by rememberSaveable { mutableStateOf(num == 0) }
    // The click handler is attached after the 16 dp padding, so the margin does not respond. The
    // expanded body lies inside the clickable column, so tapping the body also collapses the card.
    Column(
        modifier = modifier
            .padding(16.dp)
            .clickableNoRipple {
                expandedState = !expandedState
                if (expandedState && !alreadyExpandedOnce) {
                    alreadyExpandedOnce = true
                    onEvent(num)
                }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header gets expandedState so its arrow rotation follows the card's expansion.
        AccordionRow(content, expandedState)
        AnimatedVisibility(visible = expandedState) {
            // Only the bottom corners are rounded, so the body joins the header above it; the 1 dp
            // side padding sits inside the tinted background.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = MaterialTheme.extraColors.textAccent.copy(alpha = 0.05f),
                        shape = RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = 0.dp,
                            bottomEnd = 12.dp,
                            bottomStart = 12.dp
                        )
                    )
                    .padding(start = 1.dp, top = 0.dp, end = 1.dp, bottom = 0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 15.dp, top = 8.dp, end = 15.dp, bottom = 14.dp),
                    contentAlignment = Alignment.CenterStart
                ) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(6.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // When both texts are present, the title is shown with its first character
                        // uppercased, followed by the goals. Otherwise each non-empty text is
                        // shown on its own, justified, and the title is left unchanged. If both
                        // are empty, the body shows only its padding.
                        if (content.weekDayGoalsTitle.isNotEmpty() && content.weekDayGoals.isNotEmpty()) {
                            Text(
                                text = buildString {
                                    // Only index 0 is uppercased and every other character is
                                    // copied as is; for example "push day" becomes "Push day". The
                                    // non-empty check above ensures there is a first character.
                                    content.weekDayGoalsTitle.forEachIndexed { index, char ->
                                        if (index == 0) {
                                            append(char.uppercaseChar())
                                            return@forEachIndexed
                                        }
                                        append(char)
                                    }
                                },
                                style = MaterialTheme.extraTypography.title,
                                color = MaterialTheme.extraColors.textAccent,
                            )
                            Text(
                                text = content.weekDayGoals,
                                style = MaterialTheme.extraTypography.body,
                                color = MaterialTheme.extraColors.textAccent.copy(alpha = 0.6f)
                            )
                        } else {
                            // In this branch the title keeps its original first letter and is
                            // justified, unlike the capitalized title in the branch above.
                            if (content.weekDayGoalsTitle.isNotEmpty()) {
                                Text(
                                    text = content.weekDayGoalsTitle,
                                    style = MaterialTheme.extraTypography.title,
                                    color = MaterialTheme.extraColors.textAccent,
                                    textAlign = TextAlign.Justify
                                )
                            }
                            if (content.weekDayGoals.isNotEmpty()) {
                                Text(
                                    text = content.weekDayGoals,
                                    style = MaterialTheme.extraTypography.body,
                                    color = MaterialTheme.extraColors.textAccent.copy(alpha = 0.6f),
                                    textAlign = TextAlign.Justify
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Header of a week card: the week tag and an arrow on one row, and the week title below. The
 * arrow's angle animates to 180 when onTapState is true and back to 0 otherwise, over 100 ms. The
 * angle is applied as rotationZ in graphicsLayer, so it changes only the drawing and not the
 * layout.
 */
@Composable
private fun AccordionRow(content: WeekContent, onTapState: Boolean, modifier: Modifier = Modifier) {
    val angle by animateFloatAsState(
        targetValue = if (onTapState) 180f else 0f,
        animationSpec = tween(
            durationMillis = 100,
            easing = FastOutSlowInEasing
        )
    )
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Tag(content.weekRes)
            // The weighted spacer takes all free width, which pushes the arrow to the row's end.
            Spacer(modifier = Modifier.weight(1f))
            Image(
                painter = painterResource(id = R.drawable.ic_accordeon_down),
                contentDescription = null,
                modifier = Modifier.graphicsLayer { this.rotationZ = angle }
            )
        }
        Text(
            text = stringResource(content.weekTitleRes),
            color = MaterialTheme.extraColors.textAccent,
            modifier = Modifier.padding(top = 8.dp),
            style = MaterialTheme.extraTypography.title,
        )
    }
}

/**
 * Uppercased section title with 16 dp side insets and 4 dp under it, so it lines up with
 * SectionDescription below.
 */
@Composable
internal fun SectionHeadline(
    @StringRes textRes: Int,
    modifier: Modifier = Modifier
) {
    Text(
        text = stringResource(id = textRes).uppercase(),
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                top = 0.dp,
                end = 16.dp,
                bottom = 4.dp,
            ),
        style = MaterialTheme.extraTypography.headline,
        color = MaterialTheme.extraColors.textAccent
    )
}

/**
 * Body text with the same 16 dp side insets as SectionHeadline, drawn at 60% alpha.
 */
@Composable
internal fun SectionDescription(
    @StringRes textRes: Int,
    modifier: Modifier = Modifier
) {
    Text(
        text = stringResource(id = textRes),
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                end = 16.dp,
            ),
        style = MaterialTheme.extraTypography.body,
        color = MaterialTheme.extraColors.textAccent.copy(alpha = 0.6f)
    )
}

/**
 * Shows an icon, then the label, then the value, stacked inside 16 dp padding. Label and value are
 * each limited to one line through AutoSizeText, so a long value such as the combined location
 * stays on one line.
 */
@Composable
private fun PlanParameterItem(
    @DrawableRes iconRes: Int,
    value: String,
    label: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.padding(bottom = 16.dp),
        )
        AutoSizeText(
            text = label,
            style = MaterialTheme.extraTypography.caption,
            maxLines = 1,
            color = MaterialTheme.extraColors.textAccent.copy(alpha = 0.6f)
        )
        AutoSizeText(
            text = value,
            style = MaterialTheme.extraTypography.title,
            maxLines = 1,
            color = MaterialTheme.extraColors.textAccent
        )
    }
}

/**
 * Shows fixed string resources only; nothing here depends on uiState.
 */
@Composable
internal fun PlanParameterItemAverageWorkout(modifier: Modifier = Modifier) {
    PlanParameterItem(
        iconRes = R.drawable.ic_ww_average_workout,
        value = stringResource(R.string.warm_welcome_new_15_min),
        label = stringResource(R.string.warm_welcome_new_average_workout),
        modifier = modifier
    )
}

/**
 * Shows fixed string resources only, like the average-workout item.
 */
@Composable
internal fun PlanParameterItemDuration(modifier: Modifier = Modifier) {
    PlanParameterItem(
        iconRes = R.drawable.ic_ww_duration,
        value = stringResource(R.string.warm_welcome_new_28_days),
        label = stringResource(R.string.warm_welcome_new_plan_duration),
        modifier = modifier
    )
}

/**
 * Picks the location text from uiState.trainingLocations. An empty list or a single HOME gives the
 * HOME text. A single GYM gives the GYM text. Any list with more than one entry gives HOME text, "
 * & ", GYM text, whatever the entries or their order are; [GYM, GYM] gives the same result.
 */
@Composable
private fun PlanParameterItemLocation(
    uiState: UiState.ContentNew,
    modifier: Modifier = Modifier
) {
    val loc = uiState.trainingLocations
    var value = stringResource(TrainingLocation.HOME.resId)

    if (loc.size == 1 && loc[0] == TrainingLocation.GYM) {
        value = stringResource(TrainingLocation.GYM.resId)
    } else if (loc.size > 1) {
        value = buildString {
            append(stringResource(TrainingLocation.HOME.resId))
            append(" & ")
            append(stringResource(TrainingLocation.GYM.resId))
        }
    }
    PlanParameterItem(
        iconRes = R.drawable.ic_ww_location,
        value = value,
        label = stringResource(R.string.warm_welcome_new_location),
        modifier = modifier
    )
}

/**
 * Chooses the icon by fitness level: INTERMEDIATE and ADVANCED have their own icons, and every
 * other value falls back to the beginner icon. The shown text always comes from the level's resId.
 */
@Composable
private fun PlanParameterItemFitnessLevel(
    uiState: UiState.ContentNew,
    modifier: Modifier = Modifier
) {
    val iconRes = when (uiState.fitnessLevel) {
        FitnessLevel.INTERMEDIATE -> R.drawable.ic_ww_intermediate
        FitnessLevel.ADVANCED -> R.drawable.ic_ww_advanced
        else -> R.drawable.ic_ww_beginner
    }

    PlanParameterItem(
        iconRes = iconRes,
        value = stringResource(uiState.fitnessLevel.resId),
        label = stringResource(R.string.warm_welcome_new_fitness_level),
        modifier = modifier
    )
}

/**
 * Lays out a two-by-two grid. Each card has weight 1f, so each takes half the row minus the 12 dp
 * gap. The top row shows fixed values and the bottom row shows values from uiState. Rows align
 * cards to the top, so cards in one row can differ in height.
 */
@Composable
private fun PlanParameters(uiState: UiState.ContentNew, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                top = 12.dp,
                end = 16.dp,
                bottom = 32.dp
            ),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            WarmWelcomeCard(Modifier.weight(1f)) { PlanParameterItemAverageWorkout() }
            WarmWelcomeCard(Modifier.weight(1f)) { PlanParameterItemDuration() }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            WarmWelcomeCard(Modifier.weight(1f)) { PlanParameterItemFitnessLevel(uiState) }
            WarmWelcomeCard(Modifier.weight(1f)) { PlanParameterItemLocation(uiState) }
        }
    }
}

/**
 * Static tip block: a stars image beside a title, with a caption below it. It reads no state.
 */
@Composable
internal fun SpecialInfo(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            Image(
                painter = painterResource(R.drawable.bi_stars),
                contentDescription = null
            )
            Text(
                text = stringResource(R.string.warm_welcome_new_exercises_you_enjoy),
                style = MaterialTheme.extraTypography.title,
                color = MaterialTheme.extraColors.textAccent
            )
        }
        Text(
            text = stringResource(R.string.warm_welcome_new_ww_tip),
            style = MaterialTheme.extraTypography.caption,
            color = MaterialTheme.extraColors.textAccent.copy(alpha = 0.6f)
        )

    }
}

/**
 * Row with a title and text column on the left and an image on the right, capped at 161 dp tall.
 * The column takes all width left over by the image at its natural size, with a 24 dp gap between
 * them. The title is held to one line, while the body text has no line limit.
 */
@Composable
internal fun KeepMovingSection(
    enabledAlt: Boolean,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(max = 161.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp, top = 16.dp, end = 0.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AutoSizeText(
                text = stringResource(R.string.warm_welcome_new_week5_advance_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 0.dp,
                        start = 0.dp,
                        end = 0.dp,
                        bottom = 4.dp
                    ),
                style = MaterialTheme.extraTypography.title,
                maxLines = 1,
                color = MaterialTheme.extraColors.textAccent
            )
            AutoSizeText(
                text = stringResource(R.string.warm_welcome_new_week5_advance_text),
                style = MaterialTheme.extraTypography.body,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.extraColors.textAccent.copy(alpha = 0.6f),
            )
        }
        // enabledAlt chooses which of the two drawables is shown; the text stays the same either
        // way.
        val resId = if (enabledAlt) R.drawable.img_keep_move_fem else R.drawable.img_keep_mov

        Image(
            painter = painterResource(id = resId),
            contentDescription = null,
            modifier = Modifier
        )

    }
}
