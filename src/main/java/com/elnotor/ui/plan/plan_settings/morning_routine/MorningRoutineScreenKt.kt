/*
 * Builds the morning routine settings screen in Compose: a toolbar and subtitle at the top, a
 * reminder switch, and, while the reminder is on, a training day selector, with a save button
 * pinned to the bottom. All state is hoisted. The caller passes the selected days, the switch
 * state and the save-enabled flag, and receives day clicks, switch toggles, close and submit
 * through callbacks. MorningRoutineScreen passes the days and reminder flag to MorningRoutineInfo,
 * which decides whether the selector gets a recommendation message and places ReminderSwitcher
 * above it.
 */
package com.elnotor.ui.plan.plan_settings.morning_routine

import android.annotation.SuppressLint
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elnotor.ui.base.compose.SubmitButton
import com.elnotor.ui.base.compose.SwitchMb
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.base.compose.topbar.ToolBarContent
import com.elnotor.ui.plan.plan_settings.PlanSettingsDaysSelector
import com.elnotor.domain.model.enums.TrainingDay
import com.elnotor.ui.workout.schedule.SubTitle

import elnotor.workout.home.gym.abs.loseweight.R

import tech.torravel.fitapps_compose_core.extensions.pxToDp
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes

@SuppressLint("ModifierParameter")
@Composable
internal fun MorningRoutineScreen(
    trainingDays: List<TrainingDay>,
    reminderEnabled: Boolean,
    saveEnabled: Boolean,
    onClickDay: (day: TrainingDay) -> Unit,
    onSwitchStateReminder: (enabled: Boolean) -> Unit,
    onCloseScreen: () -> Unit,
    modifier: Modifier = Modifier,
    onSubmit: () -> Unit
) {
    // The status bar's top inset is read in pixels and converted to dp, then 100dp is added, so
    // the toolbar grows by the inset. For example, a 24dp status bar gives a 124dp toolbar.
    val toolbarHeight: Dp = pxToDp(WindowInsets.statusBars.getTop(LocalDensity.current)) + 100.dp

    // The Box layers the top-aligned column and the bottom-aligned button independently, so the
    // button keeps its place at the bottom whatever the column's height.
    Box(modifier = Modifier.fillMaxSize()) {
        Column(Modifier.align(Alignment.TopCenter)) {
            ToolBarContent(
                title = stringResource(R.string.plan_settings_item_morning_routine).uppercase(),
                onNavigationClick = onCloseScreen,
                navigationIconRes = R.drawable.ic_close_small,
                modifier = Modifier.height(toolbarHeight)
            )
            SubTitle(text = R.string.plan_settings_morning_routine_subtitle)
            MorningRoutineInfo(
                trainingDays = trainingDays,
                reminderEnabled = reminderEnabled,
                onClickDay = onClickDay,
                onSwitchStateReminder = onSwitchStateReminder
            )
        }
        // Adds the navigation bar's bottom inset so the button clears the system bar. For example,
        // a 48dp bar gives 64dp of bottom padding.
        val bottomPadding: Dp = 16.dp + pxToDp(WindowInsets.navigationBars.getBottom(LocalDensity.current))

        SubmitButton(
            text = stringResource(R.string.action_save).uppercase(),
            onClick = onSubmit,
            modifier = Modifier.align(Alignment.BottomCenter).padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp,
                bottom = bottomPadding
            ),
            enabled = saveEnabled
        )
    }
}

@Suppress("ModifierComposable")
@Composable
internal fun MorningRoutineInfo(
    trainingDays: List<TrainingDay>,
    reminderEnabled: Boolean,
    onClickDay: (day: TrainingDay) -> Unit,
    onSwitchStateReminder: (enabled: Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // The recommendation is shown until all seven days are selected
    val messageResId by remember(trainingDays.size) {
        // The remember key is the list size, so the derived value is rebuilt only when the number
        // of selected days changes. Changing which days are selected without changing the count
        // reuses it.
        derivedStateOf {
            // The check counts list entries. With 3 days this yields the recommendation string
            // resource, and with 7 it yields null.
            if (trainingDays.size < 7) R.string.plan_settings_morning_routine_days_recommenadation else null
        }
    }

    Column(
        modifier = modifier.padding(top = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ReminderSwitcher(
            checked = reminderEnabled,
            onSwitchStateReminder = onSwitchStateReminder,
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        // The day selector is in the composition only while the switch is on. Turning the reminder
        // off removes it from the screen but leaves the trainingDays passed in unchanged.
        if (reminderEnabled) {
            PlanSettingsDaysSelector(
                messageResId = messageResId,
                trainingDays = trainingDays,
                onClickDay = onClickDay,
                modifier = Modifier.padding(top = 16.dp),
                contentPadding = PaddingValues(horizontal = 16.dp)
            )
        }
    }
}

@Suppress("ModifierComposable")
@Composable
internal fun ReminderSwitcher(
    checked: Boolean,
    onSwitchStateReminder: (enabled: Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // The background reads the ambient extra colors and shapes and casts them to the Mb types.
    // Calling this outside a theme that provides those types fails with a ClassCastException.
    Row(
        modifier = modifier
            .background(
                color = (LocalExtraColors.current as ExtraColorsMb).cardBackground,
                shape = (LocalExtraShapes.current as ExtraShapesMb).cardShape
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight of 1f makes the label take all the width the switch leaves, which pushes the
        // switch to the end of the row.
        Text(
            text = stringResource(id = R.string.plan_settings_morning_routine_enable),
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp, top = 16.dp, bottom = 16.dp),
            color = (LocalExtraColors.current as ExtraColorsMb).textColor,
            fontSize = 17.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 24.sp
        )
        // The switch shows only the checked value it is given. A toggle reaches the caller through
        // onSwitchStateReminder and appears on screen only after the caller passes the new value
        // back in.
        SwitchMb(
            modifier = Modifier.padding(end = 16.dp),
            onCheckedChange = onSwitchStateReminder,
            isChecked = checked
        )
    }
}

@Suppress("ModifierComposable")
@Composable
internal fun SetAllDaysRecommendation(@StringRes text: Int, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .background(
                color = (LocalExtraColors.current as ExtraColorsMb).cardBackground,
                shape = (LocalExtraShapes.current as ExtraShapesMb).cardShape
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is 20dp tall and starts 16dp from the top. The text below also starts 16dp from
        // the top and has a 20sp line height, so the icon lines up with the first line of a
        // wrapped message.
        Image(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp)
                .size(20.dp)
                .align(Alignment.Top),
            painter = painterResource(id = R.drawable.ic_circle_yellow_alert_v2),
            contentDescription = "Workout type information button"
        )
        // This row uses the same cast theme locals as ReminderSwitcher and has the same
        // requirement on the surrounding theme.
        Text(
            modifier = Modifier
                .align(Alignment.Top)
                .weight(1f)
                .padding(16.dp),
            text = stringResource(id = text),
            color = (LocalExtraColors.current as ExtraColorsMb).textColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 20.sp
        )
    }
}

@Preview
@Composable
private fun PreviewContent() {
    MbTheme {
        // With an empty list and the reminder on, the preview shows the day selector with the
        // recommendation, since 0 is less than 7.
        MorningRoutineScreen(
            trainingDays = emptyList(),
            reminderEnabled = true,
            saveEnabled = true,
            onClickDay = {},
            onSwitchStateReminder = {},
            onCloseScreen = {},
            onSubmit = {}
        )
    }
}
