/*
 * Builds one reminders request from three notification types and uploads it through the API
 * service. For morning routine, main workout and steps, a config passed in wins over the stored
 * one. Chosen values become lowercased day names, 24-hour times and today's step count.
 */
package com.elnotor.domain.interactors.reminder

import com.elnotor.data.network.ApiService
import com.elnotor.data.network.model.RemindersRequestApiModel
import com.elnotor.notification.model.NotificationType
import com.elnotor.ui.settings.reminders.model.ReminderConfig
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import tech.torravel.fitapps_step_tracker.data.db.PedometerRepository

class UploadRemindersConfigsInteractor(
    private val apiService: ApiService,
    private val getReminderConfigsInteractor: GetReminderConfigsInteractor,
    private val pedometerRepository: PedometerRepository,
) {
    companion object {
        /**
         * Each day becomes its short English name, minus the first three characters if longer than
         * four, then lowercased, so MONDAY gives "mon"; a null list gives an empty one.
         */
        private fun List<DayOfWeek>?.toShortDayNames(): List<String> =
            this?.map {
                it.getDisplayName(TextStyle.SHORT, Locale.ENGLISH)
                    .let { name ->
                        if (name.length > 4) name.drop(3) else name
                    }
                    .lowercase()
            } ?: emptyList()

        /**
         * Formats as 24-hour hours and minutes, so 7:05 pm gives "19:05"; null gives "N/A".
         */
        private fun LocalTime?.formatTime(): String =
            this?.format(DateTimeFormatter.ofPattern("HH:mm")) ?: "N/A"
    }

    suspend operator fun invoke(configs: List<ReminderConfig>) {
        // first() on these stored configs throws NoSuchElementException when a type is in neither
        // list.
        val mainConfigs = getReminderConfigsInteractor()
        // A type missing from the given configs is taken from the stored ones
        val morning = configs.firstOrNull { it.type == NotificationType.MORNING_ROUTINE }
            ?: mainConfigs.first { it.type == NotificationType.MORNING_ROUTINE }
        val mainWorkout = configs.firstOrNull { it.type == NotificationType.MAIN_WORKOUT }
            ?: mainConfigs.first { it.type == NotificationType.MAIN_WORKOUT }
        val steps = configs.firstOrNull { it.type == NotificationType.STEPS }
            ?: mainConfigs.first { it.type == NotificationType.STEPS }

        // Null steps days count as all seven days, unlike the other two types; the step count is
        // today's total, or 0 without a record.
        val model = RemindersRequestApiModel(
            morning.enabled,
            morning.days.toShortDayNames(),
            morning.time.formatTime(),
            mainWorkout.enabled,
            mainWorkout.days.toShortDayNames(),
            mainWorkout.time.formatTime(),
            steps.enabled,
            (steps.days ?: DayOfWeek.entries).toShortDayNames(),
            steps.time.formatTime(),
            pedometerRepository.getDailySteps(LocalDate.now())?.steps ?: 0,
        )
        apiService.uploadReminders(model)
    }
}
