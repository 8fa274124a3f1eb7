/*
 * Builds the main-workout plan-settings screen: a list under a collapsing toolbar that holds a
 * workout-type toggle, a training-day picker, a duration picker and a warm-up/cool-down block,
 * with a save button below the list. All values come in as parameters and every tap goes back out
 * through callbacks, so the caller must pass new values for anything to change on screen.
 * MainWorkoutScreen lays out the toolbar, list and button, and MainWorkoutInfo fills the list and
 * picks the message for the day count. WorkoutTypeBlock draws the two-sided type toggle. A preview
 * renders the screen inside MbTheme with three days and the home strength type.
 */
package com.elnotor.ui.plan.plan_settings.main_workout

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.ui.workout.builder.enums.WorkoutTime
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.ui.base.compose.SubmitButton
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.base.compose.topbar.ToolBarContent
import com.elnotor.ui.plan.plan_settings.PlanSettingsTrainingDaysComponent
import com.elnotor.ui.workout.builder.components.WorkoutBuilderTimeBlock
import com.elnotor.ui.workout.builder.components.WorkoutBlockAdditionalBlock
import com.elnotor.ui.workout.builder.components.WorkoutBuilderTitle
import com.elnotor.domain.model.enums.TrainingDay
import java.util.Calendar
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_core.extensions.currentPxToDp
import tech.torravel.fitapps_compose_foundation.CollapsingToolbarLazyColumn
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * Holds no state of its own: a selected day, time, type or checkbox shows on screen only after the
 * caller recomposes it with the changed value.
 */
@Composable
fun MainWorkoutScreen(
    onSubmit: () -> Unit,
    onClickDay: (dayName: TrainingDay) -> Unit,
    onClickWorkoutType: (WorkoutTypeData) -> Unit,
    onTimeSelected: (time: WorkoutTime) -> Unit,
    onInfoClick: () -> Unit,
    trainingDays: List<TrainingDay>,
    onCloseScreen: () -> Unit,
    selectedWorkoutTime: WorkoutTime,
    workoutTimes: List<WorkoutTime>,
    isWarmUpChecked: Boolean,
    isCoolDownChecked: Boolean,
    isWorkoutTypeHidden: Boolean,
    onWarmUpCheckedChange: (Boolean) -> Unit,
    onCoolDownCheckedChange: (Boolean) -> Unit,
    workoutType: WorkoutTypeData,
    isSubmitEnabled: Boolean,
    modifier: Modifier = Modifier,
) {
    // The keyboard's bottom inset is read in pixels and turned into dp, so the save button's
    // padding grows while the keyboard is open and returns to its base when it closes.
    val imeBottomPadding = WindowInsets.ime.getBottom(LocalDensity.current).currentPxToDp()
    // The status bar height is added to both toolbar heights below so the toolbar content starts
    // under the status bar instead of behind it.
    val statusBarTopPadding = WindowInsets.statusBars.getTop(LocalDensity.current).currentPxToDp()

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        // The two positional heights are 56dp and 100dp, each plus the status bar inset, so with a
        // 24dp status bar they become 80dp and 124dp. weight(1f) gives the list only the height
        // the save button leaves free, so the button stays on screen however long the content is.
        CollapsingToolbarLazyColumn(
            56.dp + statusBarTopPadding,
            100.dp + statusBarTopPadding,
            Modifier.weight(1f),
            contentPadding = PaddingValues(bottom = 20.dp),
            toolBarContent = { toolbarProgress ->
                ToolBarContent(
                    title = stringResource(id = R.string.plan_settings_item_main_workout).uppercase(),
                    progress = { toolbarProgress },
                    navigationIconRes = R.drawable.ic_close_small,
                    onNavigationClick = onCloseScreen,
                )
            },
        ) {
            // A 16dp gap between the toolbar and the content.
            item {
                Spacer(modifier = Modifier.height(16.dp))
            }

            // All settings sit in one list item, so they scroll as a single block under the
            // toolbar.
            item {
                MainWorkoutInfo(
                    selectedDays = trainingDays,
                    selectedWorkoutTime = selectedWorkoutTime,
                    workoutTimes = workoutTimes,
                    isWarmUpChecked = isWarmUpChecked,
                    isCoolDownChecked = isCoolDownChecked,
                    workOutType = workoutType,
                    isWorkoutTypeHidden = isWorkoutTypeHidden,
                    onClickDay = onClickDay,
                    onTimeSelected = onTimeSelected,
                    onClickWorkoutType = onClickWorkoutType,
                    onWarmUpCheckedChange = onWarmUpCheckedChange,
                    onCoolDownCheckedChange = onCoolDownCheckedChange,
                    onInfoClick = onInfoClick,
                )
            }
        }

        // Bottom padding is the keyboard inset plus 32dp: with a 300dp keyboard it is 332dp, and
        // with no keyboard it is 32dp. Whether the button can be pressed is left to the caller
        // through isSubmitEnabled.
        SubmitButton(
            text = stringResource(id = R.string.action_save).uppercase(),
            onClick = onSubmit,
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = imeBottomPadding + 16.dp + 16.dp),
            enabled = isSubmitEnabled,
        )
    }
}

/**
 * Draws a toggle of two equal halves, STRENGTH_HOME on the left and STRENGTH_GYM on the right. For
 * each half a when builds a pair of text colour and shape modifier. The selected half gets a
 * filled primary background, and the other half gets a 0.5dp outline with its outer corners
 * rounded. Each half is checked against its own constant, so a type that is neither of the two
 * leaves both halves outlined.
 */
@Composable
private fun WorkoutTypeBlock(
    workoutType: WorkoutTypeData,
    onClickWorkoutType: (workoutType: WorkoutTypeData) -> Unit,
    modifier: Modifier = Modifier,
    onInfoClick: () -> Unit,
) {
    // Right half: filled with rounded end corners only when the type is STRENGTH_GYM.
    val (workoutListBackGroundColor, workoutListIsSelectedModifier) = when (workoutType) {
        WorkoutTypeData.STRENGTH_GYM -> {
            // The cast needs the current LocalExtraColors to be an ExtraColorsMb, as MbTheme gives
            // in the preview; any other extra-colours type makes the cast throw during
            // composition.
            val backGroundColor =
                (LocalExtraColors.current as ExtraColorsMb).backgroundActiveToggle

            val modifier = Modifier
                .background(
                    MaterialTheme.colors.primary,
                    RoundedCornerShape(topEnd = 6.dp, bottomEnd = 6.dp)
                )

            backGroundColor to modifier
        }

        else -> {
            val backGroundColor =
                (LocalExtraColors.current as ExtraColorsMb).backgroundNonActiveToggle

            val modifier = Modifier
                .border(
                    width = 0.5.dp,
                    brush = SolidColor((LocalExtraColors.current as ExtraColorsMb).strokeNonActiveToggle),
                    shape = RoundedCornerShape(topEnd = 6.dp, bottomEnd = 6.dp)
                )

            backGroundColor to modifier
        }
    }

    // Left half, mirrored: rounded start corners and filled only for STRENGTH_HOME.
    val (resistanceBandBackGroundColor, modifierResistanceBandBackGround) = when (workoutType) {
        WorkoutTypeData.STRENGTH_HOME -> {
            val backGroundColor =
                (LocalExtraColors.current as ExtraColorsMb).backgroundActiveToggle

            val modifier = Modifier
                .background(
                    MaterialTheme.colors.primary,
                    RoundedCornerShape(topStart = 6.dp, bottomStart = 6.dp)
                )

            backGroundColor to modifier
        }

        else -> {
            val backGroundColor =
                (LocalExtraColors.current as ExtraColorsMb).backgroundNonActiveToggle

            val modifier = Modifier
                .border(
                    width = 0.5.dp,
                    brush = SolidColor((LocalExtraColors.current as ExtraColorsMb).strokeNonActiveToggle),
                    shape = RoundedCornerShape(topStart = 6.dp, bottomStart = 6.dp)
                )

            backGroundColor to modifier
        }
    }

    Column(
        modifier = modifier
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
    ) {
        WorkoutBuilderTitle(
            text = stringResource(id = R.string.workout_builder_type_block_title),
            modifier = Modifier.padding(bottom = 12.dp),
            onInfoClick = onInfoClick,
        )

        // A row 32dp high; both boxes use weight(1f, true), so each takes half the width.
        Row(
            modifier = Modifier
                .height(32.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The fill or border modifier comes before clickable, so the tap area matches the
            // drawn shape. A tap reports STRENGTH_HOME even when it is already selected, and the
            // caller decides what that does.
            Box(
                modifier = modifierResistanceBandBackGround
                    .clickable {
                        onClickWorkoutType(WorkoutTypeData.STRENGTH_HOME)
                    }
                    .fillMaxHeight()
                    .weight(1f, true),
                contentAlignment = Alignment.Center,
            ) {
                // The first value of the pair is used as the label colour, so the label colour
                // follows the selection state.
                Text(
                    text = stringResource(id = R.string.workout_builder_type_strength_circuit),
                    color = resistanceBandBackGroundColor,
                    letterSpacing = 1.sp,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body2,
                )
            }

            Box(
                modifier = workoutListIsSelectedModifier
                    .clickable {
                        onClickWorkoutType(WorkoutTypeData.STRENGTH_GYM)
                    }
                    .fillMaxHeight()
                    .weight(1f, true),
                contentAlignment = Alignment.Center
            ) {
                // Takes its colour from the gym half's pair, so it changes with the selection just
                // like the left label.
                Text(
                    text = stringResource(id = R.string.workout_builder_type_strength),
                    color = workoutListBackGroundColor,
                    letterSpacing = 1.sp,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body2,
                )
            }
        }
    }
}

/**
 * Lays out the settings in order: the optional type toggle, the day picker, the duration picker
 * and the warm-up/cool-down block. It passes each value and callback straight through and adds
 * only the message for the day count.
 */
@Composable
private fun MainWorkoutInfo(
    selectedDays: List<TrainingDay>,
    selectedWorkoutTime: WorkoutTime,
    workoutTimes: List<WorkoutTime>,
    isWarmUpChecked: Boolean,
    isCoolDownChecked: Boolean,
    workOutType: WorkoutTypeData,
    isWorkoutTypeHidden: Boolean,
    onClickDay: (dayName: TrainingDay) -> Unit,
    onTimeSelected: (time: WorkoutTime) -> Unit,
    onClickWorkoutType: (workoutType: WorkoutTypeData) -> Unit,
    onWarmUpCheckedChange: (isChecked: Boolean) -> Unit,
    onCoolDownCheckedChange: (isChecked: Boolean) -> Unit,
    modifier: Modifier = Modifier,
    onInfoClick: () -> Unit,
) {
    // No days: warning; 2..4 days: no message; otherwise a recommendation
    val messageResId by remember(selectedDays.size) {
        // selectedDays is a plain list that Compose does not track, so the remember key on its
        // size is what rebuilds this value. For example, 0 days gives the warning, 3 days give
        // null, and 1 day or 5 to 7 days give the recommendation.
        derivedStateOf {
            when (selectedDays.size) {
                0 -> R.string.plan_settings_main_workout_days_none_warning
                in 2..4 -> null
                else -> R.string.plan_settings_main_workout_days_recomenadation
            }
        }
    }

    Column(
        modifier = modifier
            .padding(top = 32.dp)
    ) {
        // With the type hidden, only the toggle goes away; the days, duration and extras blocks
        // still show, and the type value is not used.
        if (isWorkoutTypeHidden.not()) {
            WorkoutTypeBlock(
                workoutType = workOutType,
                onClickWorkoutType = onClickWorkoutType,
                onInfoClick = onInfoClick,
            )
        }

        // A null message id means no warning or recommendation, which is the case for two to four
        // selected days.
        PlanSettingsTrainingDaysComponent(
            dayWarningTextId = messageResId,
            selectedDays = selectedDays,
            onClickDay = onClickDay,
            modifier = Modifier,
            contentPadding = PaddingValues(horizontal = 16.dp),
        )

        // The picker highlights the time the caller passed in and reports a new choice through
        // onTimeSelected without keeping any selection itself.
        WorkoutBuilderTimeBlock(
            selectedItem = selectedWorkoutTime,
            onItemSelected = onTimeSelected,
            workoutTimes = workoutTimes,
            modifier = Modifier
                .padding(vertical = 16.dp),
            title = R.string.plan_settings_main_workout_duration,
        )

        // The warm-up flag goes in as hasAdditionalBlock and the cool-down flag as expanded, and
        // each checkbox change goes back through its own callback.
        WorkoutBlockAdditionalBlock(
            hasAdditionalBlock = isWarmUpChecked,
            expanded = isCoolDownChecked,
            onWarmUpCheckedChange = onWarmUpCheckedChange,
            onCoolDownCheckedChange = onCoolDownCheckedChange,
            modifier = Modifier.padding(horizontal = 16.dp)
        )
    }
}

/**
 * Renders the screen inside MbTheme, which the ExtraColorsMb casts in the toggle need. It shows
 * three days, so no day message appears, and uses the first WorkoutTime value with every time
 * listed.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewContent() {
    MbTheme {
        MainWorkoutScreen(
            onSubmit = {},
            onClickDay = {},
            onClickWorkoutType = {},
            onTimeSelected = {},
            onInfoClick = {},
            trainingDays = listOf(
                TrainingDay.MONDAY,
                TrainingDay.TUESDAY,
                TrainingDay.THURSDAY
            ),
            onCloseScreen = {},
            selectedWorkoutTime = WorkoutTime.values().first(),
            workoutTimes = WorkoutTime.values().toList(),
            isWarmUpChecked = false,
            isCoolDownChecked = false,
            isWorkoutTypeHidden = false,
            onWarmUpCheckedChange = {},
            onCoolDownCheckedChange = {},
            workoutType = WorkoutTypeData.STRENGTH_HOME,
            isSubmitEnabled = true,
        )
    }
}
