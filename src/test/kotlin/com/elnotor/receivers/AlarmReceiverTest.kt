/*
 * Drives AlarmReceiver through real broadcasts. The first test starts a backend with remote
 * config, signs a user up through UserDataViewModel, sends BOOT_COMPLETED, finds the main-training
 * alarm among the shadow AlarmManager's scheduled alarms and fires its PendingIntent. The second
 * test sends the same kind of intent with no user signed up. Both read posted notifications from
 * the shadow NotificationManager.
 */
package com.elnotor.receivers

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.elnotor.data.config.RemoteConfigOnBackend
import com.elnotor.deviceOnline
import com.elnotor.notification.model.NotificationGroup
import com.elnotor.runUntil
import com.elnotor.ui.auth.otp.OtpActivity
import com.elnotor.ui.onboarding.UserDataViewModel
import elnotor.workout.home.gym.abs.loseweight.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer

/**
 * The main-workout reminder's alarm, as the scheduler sets it (action and type of its broadcast), reaches the
 * app's alarm receiver: after a reboot the reminders' alarms are set again and a signed-in user gets the reminder's
 * notification when it fires; a signed-out device gets none.
 */
@RunWith(RobolectricTestRunner::class)
class AlarmReceiverTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read takes the list of notifications posted so far.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * Carries the same action and notification_type extra as the scheduled alarm's intent; only
     * the signed-out test uses it.
     */
    private fun fireMainTrainingAlarm() = app.sendBroadcast(
        Intent(app, AlarmReceiver::class.java).setAction("show_notification").putExtra("notification_type", "main_training")
    )

    @Test
    fun aRebootSetsTheAlarmsAndASignedInUserGetsTheWorkoutReminder() {
        // Listens on the port that the remote config URL below points at; it is stopped in finally
        // even when an assertion fails.
        val backend = BackendServer(8080).also { it.start() }
        try {
            val firebase = RemoteConfigOnBackend(app, "http://127.0.0.1:8080/remote-config")
            deviceOnline(app)
            val user = ViewModelProvider(Robolectric.buildActivity(OtpActivity::class.java).create().get())[UserDataViewModel::class.java]
            user.signUp()
            runUntil("sign-up") { user.isAuthenticated() }

            app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
            val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
            // Stays null until exactly one scheduled alarm carries main_training; if two did, it
            // would stay null and the wait would time out.
            val mainWorkout = { alarms.scheduledAlarms.singleOrNull { shadowOf(it.operation).savedIntent.getStringExtra("notification_type") == "main_training" } }
            runUntil("the reminders' alarms") { mainWorkout() != null }
            // Fires the alarm's PendingIntent as the alarm manager would when the alarm goes off.
            mainWorkout()!!.operation!!.send()
            runUntil("the reminder") { notifications.isNotEmpty() }
            val shown = notifications.single()
            assertEquals(app.getString(R.string.reminders_main_workout), shadowOf(shown).contentTitle)
            assertEquals(NotificationGroup.WORKOUT.id, shown.channelId)
            firebase.stop()
        } finally {
            backend.stop()
        }
    }

    @Test
    fun aSignedOutDeviceGetsNoReminder() {
        fireMainTrainingAlarm()
        // There is no event to wait for in the signed-out case, so the loop simply runs for three
        // seconds before the check.
        val deadline = System.currentTimeMillis() + 3000
        runUntil("the alarm's handling") { System.currentTimeMillis() > deadline }
        assertTrue(notifications.isEmpty())
    }
}
