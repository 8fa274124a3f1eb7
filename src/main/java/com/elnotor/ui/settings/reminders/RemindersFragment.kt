/*
 * Shows the reminders settings screen, with one row per reminder type (a switch and a tappable
 * time) and a button that turns every reminder on or off. During STARTED the fragment collects
 * several view model flows. remindersSettings binds the rows and the button. Save events track
 * analytics, close the screen and post a fragment result. Reminder change and turn-all events open
 * the system notification settings, and returning from there refetches the reminders. Both the
 * toolbar back button and system back go through saveOrExit.
 */
package com.elnotor.ui.settings.reminders

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.elnotor.core_analytics.extensions.trackEvent
import com.elnotor.databinding.FragmentRemindersBinding
import com.elnotor.notification.model.NotificationType
import com.elnotor.ui.settings.reminders.model.RemindersAnalyticsData
import com.elnotor.ui.settings.reminders.widget.TimeReminderView
import com.elnotor.util.DialogUtils
import com.elnotor.util.extention.TIME_FORMATTER_24H
import com.elnotor.util.extention.capitalizeFirstLetter
import com.elnotor.util.extention.formatForContext
import com.elnotor.util.extention.onBackPressed
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Calendar
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core.extention.formatWithPattern

@AndroidEntryPoint
class RemindersFragment : Hilt_RemindersFragment<FragmentRemindersBinding>() {
    private val viewModel: RemindersViewModel by viewModels()

    /**
     * Holds the time picker that is currently shown, so a new tap closes the earlier one and
     * onDestroy closes whatever is still open.
     */
    private val dialogRef = AtomicReference<MaterialDialog?>()
    /**
     * Set in onViewCreated and cleared in onDestroyView; the non-null asserts on launch and
     * unregister rely on that order.
     */
    private val settingsLauncherRef = AtomicReference<ActivityResultLauncher<Intent>?>()

    override fun getViewBinding(container: ViewGroup?): ViewBinding {
        val inflater = layoutInflater
        // With a parent, the binding is inflated against it for layout params but not attached, so
        // the fragment manager can add the view itself.
        return if (container == null) {
            FragmentRemindersBinding.inflate(inflater)
        } else {
            FragmentRemindersBinding.inflate(inflater, container, false)
        }
    }

    /**
     * Builds the row text as the formatted time followed by the days part: for time 07:00 and
     * Monday and Wednesday it reads "07:00. Mon, Wed", and for all seven days it reads "07:00, "
     * plus the all-days string.
     */
    private fun bindTimeReminder(view: TimeReminderView, settings: RemindersSettings) {
        val trainingDaysFormatted = settings.trainingDays.map {
            // DayOfWeek counts from Monday = 1, Calendar from Sunday = 1
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.DAY_OF_WEEK, it.dayOfWeek.value + 1)
            // Only the weekday of the resulting date matters; pattern "E" gives its short name.
            LocalDateTime.ofInstant(calendar.toInstant(), ZoneId.systemDefault()).toLocalDate()
                .formatWithPattern("E")
                .capitalizeFirstLetter()
        }
        val days = buildString {
            // A list of exactly seven days is shown as the all-days string, not as names; an empty
            // list leaves the text ending in ". ".
            if (trainingDaysFormatted.size == 7) {
                append(", ")
                append(view.context.getString(R.string.workout_reminder_days_all))
            } else {
                append(". ")
                append(trainingDaysFormatted.joinToString(", "))
            }
        }
        view.binding.apply {
            tvReminderTitle.setText(settings.reminderConfig.type.settingsTitleRes)

            val time = settings.reminderConfig.time?.formatForContext(view.context)
            tvReminderTime.text = time + days

            // Types that do not allow changing the time hide the time text entirely.
            tvReminderTime.isVisible = settings.reminderConfig.type.hasOptionToChangeTime
            // A blocked reminder shows as switched off and its time greyed, even when isEnabled is
            // true.
            val isTimeEnabled = settings.reminderConfig.isEnabled && !settings.reminderConfig.isBlocked
            tvReminderTime.isEnabled = isTimeEnabled

            switchReminder.isChecked = isTimeEnabled

            // A click listener, not a checked-change listener, so setting isChecked above during
            // binding never calls the view model.
            switchReminder.setOnClickListener {
                viewModel.changeEnableReminder(settings.reminderConfig.type)
            }

            tvReminderTime.setOnClickListener {
                // Without a stored time the tap does nothing.
                val currentTime = settings.reminderConfig.time ?: return@setOnClickListener

                // The earlier picker is dismissed before the new one is stored, so at most one
                // picker is tracked.
                dialogRef.get()?.dismiss()
                dialogRef.set(
                    DialogUtils.showTimePicker(
                        requireContext(),
                        settings.reminderConfig.type.settingsTitleRes,
                        currentTime
                    ) { time ->
                        viewModel.changeTimeToRemind(settings.reminderConfig.type, time)
                    }
                )
            }
        }
    }

    override fun onDestroyView() {
        // The launcher is unregistered with the view; the next onViewCreated registers a new one.
        settingsLauncherRef.getAndSet(null)!!.unregister()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses a picker that is still open when the fragment is destroyed.
        dialogRef.getAndSet(null)?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When the user returns from the settings screen opened below, the reminders are fetched
        // again so the rows show the current state.
        settingsLauncherRef.set(
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                viewModel.fetchReminders(false)
            }
        )

        binding.toolbar.apply {
            btnBack.setOnClickListener { saveOrExit() }
            tvTitle.setText(R.string.settings_reminders)
        }

        // combine emits only after all three flows have emitted and the settings are non-empty.
        // Each emission tracks an analytics event, navigates up and posts "DATA_WERE_UPDATED" on
        // the activity's fragment manager.
        combine(
            viewModel.saveEvents,
            viewModel.isNewPlanSettings,
            viewModel.remindersSettings.filter { it.isNotEmpty() }
        ) { events, isNewPlan, settings ->
            Triple(isNewPlan, events, settings)
        }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { (isNewPlan, events, settings) ->
                if (isNewPlan) {
                    viewModel.trackPlanSettingsEvent(
                        "plan_settings__update__complete",
                        settings.toAnalyticsData()
                    )
                } else {
                    // On the non-plan path, the save event is tracked only when there are changes
                    // to report.
                    if (events.isNotEmpty()) {
                        viewModel.analyticsTracker.trackEvent(
                            "reminders__updates__save",
                            events
                        )
                    }
                }
                findNavController().navigateUp()
                // The bundle is empty, so listeners react to the key alone.
                requireActivity().supportFragmentManager.setFragmentResult(
                    "DATA_WERE_UPDATED",
                    Bundle()
                )
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Either event opens this app's notification settings through the launcher, so the result
        // callback refetches the reminders.
        merge(viewModel.reminderChangeEvents, viewModel.turnAllOnEvents)
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
                val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
                settingsLauncherRef.get()!!.launch(intent)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.remindersSettings
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
                binding.apply {
                    // If any reminder is enabled, the button turns all of them off; otherwise it
                    // turns all of them on. Its label and listener are replaced on every emission.
                    val hasEnabledSettings = it.any { it.reminderConfig.isEnabled }

                    if (hasEnabledSettings) {
                        btnTurnAll.setText(R.string.reminders_turn_all_reminders_off)
                        btnTurnAll.setOnClickListener {
                            viewModel.turnAllOn(false)
                        }
                    } else {
                        btnTurnAll.setText(R.string.reminders_turn_all_reminders_on)
                        btnTurnAll.setOnClickListener {
                            viewModel.turnAllOn(true)
                        }
                    }

                    // Only these three types have rows on screen; settings of any other type are
                    // ignored.
                    it.forEach {
                        when (it.reminderConfig.type) {
                            NotificationType.MORNING_ROUTINE -> bindTimeReminder(reminderMorning, it)
                            NotificationType.MAIN_WORKOUT -> bindTimeReminder(reminderMain, it)
                            NotificationType.STEPS -> bindTimeReminder(reminderStep, it)
                            else -> {}
                        }
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // take(1) makes the screen-load event fire once per view, after non-empty settings and the
        // plan flag are both available.
        viewModel.remindersSettings
            .filter { it.isNotEmpty() }
            .combine(viewModel.isNewPlanSettings) { settings, isNewPlan ->
                settings to isNewPlan
            }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .take(1)
            .onEach { (settings, isNewPlan) ->
                if (isNewPlan) {
                    viewModel.trackPlanSettingsEvent(
                        "ps_reminders__screen__load",
                        settings.toAnalyticsData()
                    )
                } else {
                    // Each reminder adds a status key and a time key that depend on its type; if
                    // two types return the same key, the later one overwrites the earlier.
                    val settingsMap = buildMap {
                        settings.forEach {
                            it.reminderConfig.apply {
                                val (statusKey, statusValue) = type.analyticsStatus(isEnabled)
                                put(statusKey, statusValue)
                                val (timeKey, timeValue) = type.analyticsTime(time)
                                put(timeKey, timeValue)
                            }
                        }
                    }
                    viewModel.analyticsTracker.trackEvent(
                        "reminders__screen__load",
                        settingsMap
                    )
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Starts the first load; the collectors above are already in place to receive it.
        viewModel.fetchReminders(false)
        onBackPressed { saveOrExit() }
    }

    /**
     * With unsaved changes, navigation happens later, when the save-events collector handles the
     * result; otherwise the screen closes at once.
     */
    fun saveOrExit() {
        if (viewModel.hasUnsavedChanges.value) {
            viewModel.save()
        } else {
            findNavController().navigateUp()
        }
    }

    companion object {
        /**
         * Converts the settings for plan analytics, writing a missing time as an empty string and
         * collecting the result into an ArrayList.
         */
        private fun List<RemindersSettings>.toAnalyticsData(): ArrayList<RemindersAnalyticsData> {
            return map {
                RemindersAnalyticsData(
                    it.reminderConfig.type,
                    it.reminderConfig.isEnabled,
                    it.reminderConfig.time?.format(TIME_FORMATTER_24H) ?: "",
                )
            }.toCollection(ArrayList())
        }
    }
}
