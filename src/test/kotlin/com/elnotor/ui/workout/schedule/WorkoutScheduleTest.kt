package com.elnotor.ui.workout.schedule

import android.app.AlarmManager
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.elnotor.domain.model.enums.TrainingDay
import com.elnotor.runUntil
import com.elnotor.ui.auth.otp.OtpActivity
import com.elnotor.ui.workout.schedule.first_workout.FirstWorkoutScheduleViewModel
import com.elnotor.ui.workout.schedule.models.ArgsWorkoutSchedule
import com.elnotor.ui.workout.schedule.models.WorkoutScheduleSource
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The schedule screen as the first workout's intro opens it (ElnoTorApp's component builds its view model, with the
 * intro's argument): a day and a time picked and confirmed close the screen and set the reminder's alarm, and the
 * screen opened again shows the stored reminder.
 */
@RunWith(RobolectricTestRunner::class)
class WorkoutScheduleTest {
    @Test
    fun aConfirmedDayAndTimeAreStoredAndCloseTheScreen() {
        val first = openScreen()
        runUntil("the stored reminder", seconds = 20) { first.state.value.days.isNotEmpty() }
        val day = TrainingDay.entries.first { it !in first.state.value.days }
        val time = LocalTime.of(7, 15)
        val effects = mutableListOf<WorkoutScheduleEffect>()
        host.lifecycleScope.launch { first.effects.collect { effects += it } }

        first.handleEvent(WorkoutScheduleEvent.OnDayClicked(day))
        first.handleEvent(WorkoutScheduleEvent.OnTimeSelected(time))
        first.handleEvent(WorkoutScheduleEvent.OnConfirmClicked)
        runUntil("the screen to close", seconds = 20) { effects.isNotEmpty() }
        assertEquals(listOf<WorkoutScheduleEffect>(WorkoutScheduleEffect.MoveBack), effects)
        // The reminder's alarm is set for the next chosen day at the chosen time.
        val next = LocalDate.now().with(TemporalAdjusters.nextOrSame(day.dayOfWeek)).atTime(time)
            .let { if (it.isBefore(LocalDateTime.now())) it.plusWeeks(1) else it }
        val alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager::class.java)).scheduledAlarms
        assertTrue(alarms.any { it.triggerAtMs == next.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() })

        val again = openScreen()
        runUntil("the stored reminder", seconds = 20) { again.state.value.time == time }
        assertEquals(listOf(day), again.state.value.days)
    }

    private lateinit var host: OtpActivity

    // A Hilt activity whose extras are the view model's saved state, as the navigation hands the fragment its arguments.
    private fun openScreen(): FirstWorkoutScheduleViewModel {
        val intent = Intent(RuntimeEnvironment.getApplication(), OtpActivity::class.java)
            .putExtra("arg_workout_schedule", ArgsWorkoutSchedule(WorkoutScheduleSource.FIRST_WORKOUT_INTRO_SCREEN))
        host = Robolectric.buildActivity(OtpActivity::class.java, intent).create().get()
        return ViewModelProvider(host)[FirstWorkoutScheduleViewModel::class.java]
    }
}
