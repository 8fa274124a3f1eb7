/*
 * Shows the workout schedule screen, where the user picks training days and sets up a reminder,
 * then saves both. Day selections live in WorkoutDaysViewModel; reminder edits are held in a local
 * ReminderInfo state and seeded from the config that WorkoutReminderViewModel loads. On continue,
 * analytics are sent, and then the schedule and reminder are either saved or a bottom sheet is
 * shown first. That sheet opens the system notification settings, and on return the reminder
 * config is fetched again.
 */
package com.elnotor.ui.workout.schedule

import android.content.Intent
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.elnotor.domain.model.enums.SwitchState
import com.elnotor.ui.base.compose.Loader
import com.elnotor.ui.base.compose.Scaffold
import com.elnotor.ui.base.compose.theme.extraColors
import com.elnotor.ui.settings.workout_days.WorkoutDaysViewModel
import com.elnotor.util.extention.localFormatter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tech.torravel.fitapps_compose_core.extensions.pxToDp
import tech.torravel.fitapps_compose_core.utils.SideKeyEffect
import tech.torravel.fitapps_core.extention.orDefault
import java.time.LocalTime

@AndroidEntryPoint
class WorkoutsScheduleFragment : Hilt_WorkoutsScheduleFragment() {

    val workoutDaysViewModel by viewModels<WorkoutDaysViewModel>()
    private val reminderViewModel by viewModels<WorkoutReminderViewModel>()

    /**
     * Registered as a field because result launchers must be registered before the fragment
     * reaches STARTED. Reloading the config on return picks up any notification change the user
     * made in system settings.
     */
    private val notificationSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            reminderViewModel.getReminderConfig()
        }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    override fun ScreenContent() {
        // Keeps content clear of the bottom area: a fixed 100dp plus the system bar height,
        // converted from pixels to dp.
        val bottomInset = 100.dp + WindowInsets.systemBars.getBottom(LocalDensity.current).pxToDp()
        val settings = workoutDaysViewModel.state.collectAsState()
        Scaffold(
            Modifier,
            { MaterialTheme.colors.extraColors.background }
        ) {
            val context = LocalContext.current
            val topInset = WindowInsets.statusBars.getTop(LocalDensity.current).pxToDp()

            val reminderConfigState = reminderViewModel.reminderConfig.collectAsState()
            // Holds the user's unsaved reminder edits; every screen callback replaces it with a
            // modified copy rather than mutating it.
            val reminderInfo = remember { mutableStateOf(ReminderInfo()) }

            // Nothing is tracked or seeded until the config has loaded and is non-null.
            reminderConfigState.value?.let { reminderConfig ->
                LaunchedEffect(Unit) {
                    reminderViewModel.track(
                        "workouts_schedule__screen__load",
                        mapOf(
                            "push_access" to (if (!reminderConfig.isNotificationsDisabled) "allow" else "deny")
                        )
                    )
                }
                SideKeyEffect(reminderConfig) {
                    // A time the user has already picked wins over the stored one, so a reloaded
                    // config does not overwrite their choice. Only when neither exists is the
                    // current time used.
                    val time = reminderInfo.value.time ?: reminderConfig.time.orDefault(LocalTime.now())
                    reminderInfo.value = reminderInfo.value.copy(
                        config = reminderConfig,
                        time = time,
                        formattedTime = time.localFormatter(context)
                    )
                }
            }

            val scope = rememberCoroutineScope()
            // Starts hidden; only the continue branch below shows it.
            val state = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
            val scrimColor = MaterialTheme.colors.extraColors.scrim
            val shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
            val sheetBackgroundColor = MaterialTheme.colors.extraColors.background

            ModalBottomSheetLayout(
                sheetContent = {
                    BSheetNotificationScreen {
                        // The sheet's action opens system settings and then hides the sheet.
                        openNotificationSettings(scope, state)
                    }
                },
                modifier = Modifier,
                sheetState = state,
                sheetShape = shape,
                sheetBackgroundColor = sheetBackgroundColor,
                scrimColor = scrimColor
            ) {
                WorkoutsScheduleScreen(
                    topInset,
                    {
                        // A missing config counts as notifications not disabled, so the save path
                        // runs.
                        val reminder = reminderInfo.value.config?.isNotificationsDisabled ?: false
                        val timeReminder = reminderInfo.value.isEnabled

                        val isScheduleChanged = workoutDaysViewModel.isScheduleChanged()
                        val info = reminderInfo.value
                        // Counts the days switched on; for example, Monday, Wednesday and Friday
                        // selected gives 3.
                        val weeklyGoal = settings.value.days.count { it.value }
                        val config = info.config

                        // Unlike the load event, a null config reports "deny" here, because null
                        // == false is not true.
                        val value = mutableMapOf<String, Any?>(
                            "push_access" to (if (config?.isNotificationsDisabled == false) "allow" else "deny"),
                            "main_reminder_status" to SwitchState(info.isEnabled).key,
                            "workouts_schedule_update" to
                                (isScheduleChanged || config?.isEnabled != info.isEnabled || config?.time != info.time),
                            "weekly_goal" to weeklyGoal
                        )

                        if (info.isEnabled) {
                            // The time is sent only when the reminder is on.
                            value["main_reminder_time"] = info.formattedTime
                        }

                        reminderViewModel.track("workouts_schedule__continue_click", value)

                        // Saves unless both are true: notifications are disabled and the reminder
                        // is on. For example, notifications disabled with the reminder off still
                        // saves.
                        if (!reminder || !timeReminder) {
                            reminderViewModel.onSetSchedule(reminderInfo.value)
                            // The reminder is handed over before the days are saved.
                            workoutDaysViewModel.saveWorkoutDays()
                        } else {
                            // Notifications are blocked but a reminder is on: ask to enable them first
                            scope.launch {
                                state.show()
                            }
                        }
                    },
                    workoutDaysViewModel::changeDay,
                    { reminderInfo.value = reminderInfo.value.copy(isEnabled = it) },
                    {
                        reminderInfo.value = reminderInfo.value.copy(
                            time = it,
                            formattedTime = it.localFormatter(context)
                        )
                    },
                    { reminderInfo.value = reminderInfo.value.copy(text = it) },
                    settings.value,
                    reminderInfo,
                    bottomInset,
                    ::closeScreen
                )
            }
        }
        if (settings.value.isLoading) {
            Loader()
        }
        // Keyed on Unit, so it subscribes once and pops the screen each time the view model emits
        // a close event.
        LaunchedEffect(Unit) {
            workoutDaysViewModel.closeScreenEvent.collect {
                closeScreen()
            }
        }
    }

    private fun closeScreen() {
        // Both the close event and the screen's own close callback return through this back-stack
        // pop.
        findNavController().popBackStack()
    }

    @OptIn(ExperimentalMaterialApi::class)
    private fun openNotificationSettings(scope: CoroutineScope, state: ModalBottomSheetState) {
        // Targets this app's own notification page by passing its package name.
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
        notificationSettingsLauncher.launch(intent)
        // The sheet is hidden at once, without waiting for the settings result; the launcher
        // callback handles the reload.
        scope.launch { state.hide() }
    }
}
