/*
 * Renders the set-goal screen without holding any state of its own: SetGoalScreenContent stacks a
 * title, a subtitle, a row of day toggles, a weekly-goal card and a submit button, all drawn from
 * the caller's WorkoutDaysScreenState. Day taps go from WeekDaysRow through a guard in
 * SetGoalScreenContent and then to the caller's onDayClick, so a selection changes only when the
 * caller passes in a new daysState. GoalIndicator shows selectedDaysCount as a plural phrase.
 * Colors come from LocalExtraColors cast to ExtraColorsMb, so a theme that supplies any other type
 * makes these composables throw ClassCastException.
 */
package com.elnotor.ui.plan.set_goal

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.elnotor.domain.model.enums.TrainingDay
import com.elnotor.domain.model.workout_days.WorkoutDaysScreenState
import com.elnotor.ui.base.compose.FullscreenProgress
import com.elnotor.ui.base.compose.SubmitButton
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.MbTheme
import java.util.Locale
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * The outer Box exists so the progress overlay can sit on top of the whole Scaffold, because later
 * Box children are drawn above earlier ones.
 */
@Composable
fun SetGoalScreenContent(
    daysState: WorkoutDaysScreenState,
    onDayClick: (TrainingDay) -> Unit,
    onSubmit: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier) {
        Scaffold(
            topBar = {
                TopAppBar(
                    backgroundColor = Color.Transparent,
                    elevation = 0.dp
                ) {
                    // Uppercasing with Locale.ROOT keeps case mapping the same on every device, so
                    // a Turkish locale, for example, does not turn i into a dotted capital.
                    Text(
                        text = stringResource(R.string.create_plan_dots).uppercase(Locale.ROOT),
                        style = MaterialTheme.typography.h6,
                        letterSpacing = 1.7.sp,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                vertical = 20.dp,
                                horizontal = 48.dp
                            ),
                    )
                }
            },
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxSize()
                    // system insets padding
                    .systemBarsPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The title is uppercased the same way; the explicit 28sp overrides the size from
                // the h4 style.
                Text(
                    text = stringResource(R.string.set_your_goal_title).uppercase(Locale.ROOT),
                    style = MaterialTheme.typography.h4,
                    fontSize = 28.sp,
                    color = (LocalExtraColors.current as ExtraColorsMb).textPrimary,

                    )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = stringResource(R.string.set_your_goal_subtitle),
                    style = MaterialTheme.typography.body1,
                    fontWeight = FontWeight.Normal,
                    color = (LocalExtraColors.current as ExtraColorsMb).textPrimary,
                )


                // The larger 32dp gaps set the day picker and the goal card apart from the heading
                // block, which uses 16dp.
                Spacer(modifier = Modifier.height(32.dp))
                Text(
                    text = stringResource(R.string.workouts_schedule_training_days),
                    style = MaterialTheme.typography.body1,
                    color = (LocalExtraColors.current as ExtraColorsMb).textSecondary,
                    fontWeight = FontWeight.SemiBold,
                    fontSize = 15.sp,
                    letterSpacing = 1.sp,
                )

                Spacer(modifier = Modifier.height(16.dp))
                // Taps are filtered before they reach the caller: a tap is dropped only when its
                // day is currently true in updatedDays and selectedDaysCount is 1. With only
                // Monday selected, tapping Monday does nothing and tapping Tuesday passes. With
                // Monday and Tuesday selected, tapping Monday passes. A day missing from the map
                // counts as unselected here.
                WeekDaysRow(
                    state = daysState,
                    modifier = Modifier.fillMaxWidth(),
                    onDayClick = { day ->
                        // Prevent deselecting the only selected day
                        val isSelected = daysState.updatedDays[day] == true
                        val canDeselect =
                            isSelected && daysState.selectedDaysCount == 1
                        if (!canDeselect) {
                            // This is reached for every tap that does not remove the last selected
                            // day, including taps that select a new day.
                            onDayClick(day)
                        }
                    }
                )

                Spacer(modifier = Modifier.height(32.dp))
                // The count is taken as-is from the state and is not recomputed from updatedDays
                // in this composable.
                GoalIndicator(
                    count = daysState.selectedDaysCount,
                    modifier = Modifier.fillMaxWidth(),
                )

                // A weighted spacer takes all the height left in the Column, which pushes the
                // submit button to the bottom edge.
                Spacer(modifier = Modifier.weight(1f))
                SubmitButton(
                    text = stringResource(R.string.set_goal_action).uppercase(Locale.ROOT),
                    onClick = onSubmit,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp),
                )
            }
        }
        // While loading, the progress view covers the content, but the Scaffold beneath it stays
        // composed.
        if (daysState.isLoading) {
            FullscreenProgress()
        }
    }
}

/**
 * GoalIndicator draws a rounded card with a 32dp icon on the left and two text lines on the right,
 * 16dp apart, with the background painted before the inner padding.
 */
@Composable
fun GoalIndicator(
    count: Int,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .background(
                color = (LocalExtraColors.current as ExtraColorsMb).cardBackground,
                shape = RoundedCornerShape(12.dp),
            )
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon's content description reuses the card's heading string, so screen readers
        // announce the goal label.
        Image(
            painterResource(id = R.drawable.img_aim),
            contentDescription = stringResource(R.string.set_goal_your_weekly_goal),
            modifier = Modifier
                .size(32.dp)
        )
        // Weight 1f with fill true gives the text column all the width left after the icon and the
        // 16dp spacing.
        Column(
            modifier = Modifier.weight(
                weight = 1f,
                fill = true
            ),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.set_goal_your_weekly_goal).uppercase(Locale.ROOT),
                style = MaterialTheme.typography.body1,
                color = (LocalExtraColors.current as ExtraColorsMb).accent,
                letterSpacing = 2.sp,
                fontSize = 12.sp,
            )
            // The first count chooses the plural form for the current locale and the second fills
            // the number placeholder. For example, with count 3 an English locale picks the
            // "other" form formatted with 3, and the result is then uppercased.
            Text(
                text = pluralStringResource(
                    R.plurals.set_goal_workouts_count,
                    count,
                    count
                ).uppercase(Locale.ROOT),
                style = MaterialTheme.typography.subtitle1,
                color = (LocalExtraColors.current as ExtraColorsMb).textPrimary,
                fontWeight = FontWeight.Medium,
                fontSize = 17.sp,
                letterSpacing = 0.55.em,
            )
        }
    }
}

/**
 * WeekDaysRow draws one 32dp box per TrainingDay entry, in declaration order, spread edge to edge
 * by SpaceBetween.
 */
@Composable
fun WeekDaysRow(
    state: WorkoutDaysScreenState,
    onDayClick: (TrainingDay) -> Unit,
    modifier: Modifier = Modifier
) {

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {

        // The key ties each box's composition identity to its day name and position in the enum.
        TrainingDay.entries.forEachIndexed { index, day ->
            key("${day}_$index") {

                // A null lookup falls back to false, so days missing from updatedDays show as
                // unselected.
                val isSelected = state.updatedDays[day] ?: false

                // Selected days are filled with the theme's primary color, and the rest use the
                // extra dayBackground color.
                val color = if (isSelected) {
                    MaterialTheme.colors.primary
                } else {
                    (LocalExtraColors.current as ExtraColorsMb).dayBackground
                }

                // Because clip comes before background and clickable, both the rectangular fill
                // and the touch ripple are cut to 8dp rounded corners. The selected semantics let
                // accessibility services report each day's state.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .background(
                            color = color,
                            shape = RectangleShape,
                        )
                        .clickable(onClick = {
                            onDayClick(day)
                        })
                        .size(32.dp)
                        .semantics(mergeDescendants = false) {
                            // The semantic flag mirrors the same isSelected value that picks the
                            // fill color, so what is shown and what is announced stay in step.
                            this.selected = isSelected
                        },

                    contentAlignment = Alignment.Center,
                ) {
                    // firstLetter is a string resource id on TrainingDay, resolved here for the
                    // current locale.
                    Text(
                        text = stringResource(day.firstLetter),
                        color = (LocalExtraColors.current as ExtraColorsMb).textPrimary,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = 24.sp,
                    )
                }
            }
        }


    }
}

/**
 * The preview uses three selected days, an empty originalDays map and no-op callbacks, so tapping
 * a day in the preview changes nothing.
 */
@Preview(name = "Workout Days", showBackground = true, heightDp = 800)
@Composable
private fun Preview() {
    // The content is wrapped in MbTheme so MaterialTheme values and LocalExtraColors resolve the
    // way the screen expects.
    MbTheme {
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            SetGoalScreenContent(
                daysState = WorkoutDaysScreenState(
                    originalDays = emptyMap(),
                    advice = null,
                    isLoading = false,
                    updatedDays = mapOf(
                        TrainingDay.MONDAY to true,
                        TrainingDay.TUESDAY to true,
                        TrainingDay.WEDNESDAY to true,
                    ),
                ),
                onDayClick = {},
                onSubmit = {},
            )
        }
    }
}
