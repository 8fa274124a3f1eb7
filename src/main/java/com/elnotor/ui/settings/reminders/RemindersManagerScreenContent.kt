/*
 * Renders the reminders settings screen from a RemindersState and turns each user action into a
 * RemindersEvent sent through postEvent, so these composables keep no settings state of their own.
 * RemindersManagerScreenContent stacks section headers, the main-workout card and two switch rows
 * in a scrollable column. MainWorkoutSettingsItem reuses the switch row and adds a time label and
 * a day picker that react only while its switch is off. The NotificationSettingsItem overload that
 * takes a NotificationType looks up its title and subtitle strings and hands them to the
 * string-based overload, which draws the row. Theme extras come from casting the composition
 * locals to the Mb types, so the casts fail at runtime unless the providers supply those variants.
 */
package com.elnotor.ui.settings.reminders

import android.text.format.DateFormat
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.elnotor.core.extentions.timeFormatter12h
import com.elnotor.core.extentions.timeFormatter24h
import com.elnotor.domain.model.enums.TrainingDay
import com.elnotor.ui.base.compose.DaysSelection
import com.elnotor.ui.base.compose.DaysSelectionColors
import com.elnotor.ui.base.compose.MbScaffold
import com.elnotor.ui.base.compose.SwitchMb
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.base.compose.topbar.titleAppBar
import com.elnotor.ui.settings.reminders.model.NotificationType
import java.time.LocalTime
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography

/**
 * Screen entry point: reads values from state and posts events. Switch changes carry the
 * NotificationType they belong to, while day and time clicks are posted without one.
 */
@Composable
fun RemindersManagerScreenContent(
    state: RemindersState,
    postEvent: (RemindersEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    MbScaffold(
        modifier,
        false,
        topBar = {
            titleAppBar(
                stringResource(R.string.notification_settings_title).uppercase(),
                Modifier.background(
                    (LocalExtraColors.current as ExtraColorsMb).backgroundSecondary,
                    RectangleShape
                ),
                MaterialTheme.typography.h5,
                navigationIcon = {
                    IconButton(onClick = { postEvent(RemindersEvent.OnBackClicked) }) {
                        Icon(
                            painter = painterResource(R.drawable.bs_ic_chevron_back),
                            contentDescription = null,
                            tint = (LocalExtraColors.current as ExtraColorsMb).textSecondary
                        )
                    }
                }
            )
        }
    ) {
        // The column scrolls as one unit and puts 16dp between the headers, the card and the rows,
        // so the rows need no spacing of their own.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // While remindersSettings is null the column is left empty, with no header or switch.
            // The other state fields below are read only once it is non-null.
            if (state.remindersSettings == null) return@Column
            Header(stringResource(R.string.notification_settings_workout_reminders))

            // The main card gets the smart-schedule flag as its enabled value. Its switch reports
            // changes as NotificationType.MaiWorkout.
            MainWorkoutSettingsItem(
                enabled = state.mainWorkoutSmartScheduleEnabled,
                onEnableNotificationChanged = {
                    postEvent(
                        RemindersEvent.OnReminderEnableStateChanged(
                            it, NotificationType.MaiWorkout
                        )
                    )
                },
                days = state.mainWorkoutNotificationTrainingDays,
                onDayClicked = { postEvent(RemindersEvent.OnDayClicked(it)) },
                time = state.mainWorkoutNotificationTime,
                onNotificationTimeClicked = { postEvent(RemindersEvent.OnSetTimeClicked) }
            )
            Header(stringResource(R.string.notification_settings_other))
            // Both rows below use the typed overload, so their title and subtitle come from the
            // NotificationType string resources rather than from state.
            NotificationSettingsItem(
                checked = state.progressNotificationEnabled,
                onCheckedChange = {
                    postEvent(
                        RemindersEvent.OnReminderEnableStateChanged(
                            it, NotificationType.ProgressReport
                        )
                    )
                },
                notificationType = NotificationType.ProgressReport
            )
            NotificationSettingsItem(
                checked = state.tipsNotificationEnabled,
                onCheckedChange = {
                    postEvent(
                        RemindersEvent.OnReminderEnableStateChanged(
                            it, NotificationType.TipsAndSuggestions
                        )
                    )
                },
                notificationType = NotificationType.TipsAndSuggestions
            )

        }
    }
}

/**
 * Section label in the secondary text colour. The title is uppercased here, so callers can pass
 * resource strings as written.
 */
@Composable
fun Header(title: String, modifier: Modifier = Modifier) {
    val extraTypography = LocalExtraTypography.current as ExtraTypographyMb
    val extraColors = LocalExtraColors.current as ExtraColorsMb
    Text(
        text = title.uppercase(),
        modifier = modifier,
        color = extraColors.textSecondary,
        style = extraTypography.header
    )
}

/**
 * Card for the main workout reminder. The top switch row is followed by a custom schedule with a
 * time label and an optional day picker. A null time shows a set-time prompt, and null days hide
 * the picker.
 */
@Composable
fun MainWorkoutSettingsItem(
    enabled: Boolean,
    onEnableNotificationChanged: (Boolean) -> Unit,
    days: List<TrainingDay>?,
    onDayClicked: (TrainingDay) -> Unit,
    time: LocalTime?,
    onNotificationTimeClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    val extraColors = LocalExtraColors.current as ExtraColorsMb
    val extraShapes = LocalExtraShapes.current as ExtraShapesMb
    val extraTypography = LocalExtraTypography.current as ExtraTypographyMb
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(extraColors.backgroundSecondary, extraShapes.card)
            .padding(bottom = 16.dp)
    ) {
        NotificationSettingsItem(
            checked = enabled,
            notificationType = NotificationType.MaiWorkout,
            onCheckedChange = onEnableNotificationChanged
        )
        // The divider is drawn at 12% of the primary text colour. It is indented 16dp to line up
        // with the row text instead of running edge to edge.
        Divider(color = extraColors.textPrimary.copy(alpha = 0.12f), startIndent = 16.dp)
        // While this switch is on, the custom schedule is dimmed and cannot be edited
        Column(modifier = if (enabled) Modifier.alpha(0.32f) else Modifier) {
            Row(
                modifier = Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                Text(
                    text = stringResource(R.string.notification_settings_custom_scheduling),
                    modifier = Modifier.weight(1f),
                    color = extraColors.textPrimary,
                    style = extraTypography.body
                )
                val context = LocalContext.current
                // Example: with time 07:30 and the device set to 24-hour, timeFormatter24h is
                // used. Otherwise timeFormatter12h is used. The result is lowercased, which
                // changes only letters such as a day-period marker. A null time falls back to the
                // set-time string.
                val timeText = time?.let {
                    val formatter = if (DateFormat.is24HourFormat(context)) timeFormatter24h else timeFormatter12h
                    it.format(formatter)?.lowercase()
                } ?: stringResource(R.string.notification_settings_set_time)
                // The time label only gets a click handler while enabled is false. When the switch
                // is on, tapping the dimmed text posts nothing.
                Text(
                    text = timeText,
                    modifier = if (!enabled) Modifier.clickable { onNotificationTimeClicked() } else Modifier,
                    color = extraColors.textPrimary,
                    style = extraTypography.body
                )
            }
            // With a null days list the picker is left out entirely, and the card ends after the
            // time row. An empty list is still passed to DaysSelection.
            if (days != null) {
                DaysSelection(
                    days,
                    onDayClicked,
                    clickable = !enabled,
                    colors = DaysSelectionColors(extraColors.accent, MaterialTheme.colors.surface)
                )
            }
        }
    }
}

/**
 * Convenience overload: it resolves nameId and descriptionId from the notification type, then
 * calls the string-based overload with the default modifier.
 */
@Composable
fun NotificationSettingsItem(
    checked: Boolean,
    notificationType: NotificationType,
    onCheckedChange: (Boolean) -> Unit
) {
    NotificationSettingsItem(
        title = stringResource(notificationType.nameId),
        subTitle = stringResource(notificationType.descriptionId),
        checked = checked,
        onCheckedChange = onCheckedChange
    )
}

/**
 * Full-width card row with a title, an optional subtitle and a trailing switch. The switch is
 * controlled: it shows the checked value it is given and only reports taps through
 * onCheckedChange.
 */
@Composable
fun NotificationSettingsItem(
    title: String,
    subTitle: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Items with a subtitle need more room
    val minHeight = remember(subTitle) { if (subTitle.isEmpty()) 56.dp else 90.dp }
    val extraColors = LocalExtraColors.current as ExtraColorsMb
    val extraShapes = LocalExtraShapes.current as ExtraShapesMb
    val extraTypography = LocalExtraTypography.current as ExtraTypographyMb
    // Example for the height floor set above: a row with subTitle "" gets at least 56dp, and any
    // non-empty subtitle raises it to 90dp. Because remember is keyed on subTitle, the value is
    // recomputed only when the subtitle changes.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = minHeight)
            .background(extraColors.backgroundSecondary, extraShapes.card)
            .padding(start = 16.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the text column take all width left after the switch, so long titles
        // wrap instead of pushing the switch off the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(
                text = title,
                color = extraColors.textPrimary,
                style = extraTypography.body
            )
            // An empty subtitle produces no second Text. The column then holds only the title, and
            // its 4dp spacing adds nothing.
            if (subTitle.isNotEmpty()) {
                Text(
                    text = subTitle,
                    color = extraColors.textTertiary,
                    style = extraTypography.caption
                )
            }
        }
        // The checked state is not stored here. If the caller never passes an updated checked
        // value, the switch stays where it was after a tap.
        SwitchMb(checked = checked, onCheckedChange = onCheckedChange)
    }
}

/**
 * Preview with a default-constructed RemindersState and a no-op postEvent, wrapped in MbTheme so
 * the theme-extra casts have values to read. Interactions in the preview post nothing.
 */
@Preview
@Composable
private fun RemindersManagerScreenContentPreview() {
    MbTheme {
        RemindersManagerScreenContent(state = RemindersState(), postEvent = {})
    }
}
