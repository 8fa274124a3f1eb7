package com.elnotor.ui.settings.reminders

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import androidx.work.impl.WorkManagerImpl
import com.elnotor.AppOnBackend
import com.elnotor.composeNodes
import com.elnotor.runUntil
import com.elnotor.signUpOn
import com.elnotor.tap
import com.elnotor.tapText
import com.elnotor.ui.auth.LoginActivity
import com.elnotor.ui.main.BottomNavigationFragment
import com.elnotor.ui.main.MainActivity
import com.elnotor.withAppOnBackend
import elnotor.workout.home.gym.abs.loseweight.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.store.PlayStore

/**
 * The reminder settings (Settings → notification settings) as a new user meets them: the first login's sync fills the
 * screen's switches and sets the local reminders' alarms; a switch turned off is saved when the screen closes and reaches
 * the backend, and the main-workout reminder's alarm, when it fires, posts its notification.
 */
@RunWith(RobolectricTestRunner::class)
class RemindersManagerFragmentTest {
    @Test
    fun theScreenShowsAndSavesItsSwitchesAndTheRemindersAreScheduled() {
        withAppOnBackend {
            shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            PlayStore.install(app)
            workManagerAsOnADevice()
            signUpOn(Robolectric.buildActivity(LoginActivity::class.java).create().get())
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val settings = { synchronized(backend.store) { backend.store.users.values.single().remindersSettings?.asJsonObject } }
            runUntil("the first login's settings sync", seconds = 60) { settings() != null }
            val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
            runUntil("the reminders' alarms") { alarms.scheduledAlarms.isNotEmpty() }

            runUntil("the settings tab") { main.findViewById<View>(BottomNavigationFragment.Type.SETTINGS.id) != null }
            main.findViewById<View>(BottomNavigationFragment.Type.SETTINGS.id).performClick()
            tapText(main, app.getString(R.string.notification_settings_title))
            // The switches: the workout scheduling, the progress report and the tips.
            runUntil("the reminder switches") { switches(main).size == 3 }
            assertEquals(listOf(ToggleableState.On, ToggleableState.On, ToggleableState.On), switches(main).map { it.config[SemanticsProperties.ToggleableState] })
            switches(main)[1].tap()
            runUntil("the progress switch off") { switches(main)[1].config[SemanticsProperties.ToggleableState] == ToggleableState.Off }

            main.onBackPressedDispatcher.onBackPressed()
            runUntil("the upload of the change", seconds = 60) { settings()?.get("progress_notification_enable")?.asBoolean == false }

            val mainWorkout = alarms.scheduledAlarms.single { shadowOf(it.operation).savedIntent.getStringExtra("notification_type") == "main_training" }
            mainWorkout.operation!!.send()
            val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
            runUntil("the reminder") { notifications.allNotifications.isNotEmpty() }
            assertEquals(app.getString(R.string.reminders_main_workout), shadowOf(notifications.allNotifications.single()).contentTitle)
        }
    }

    /**
     * WorkManager runs work in the app's own process only, which it knows by the application's process name (a device
     * sets it, Robolectric leaves it null), and its network constraint asks for a validated network, as a device online
     * reports it. Without these the host runs no work at all. WorkManager keeps its instance in static fields, which an
     * earlier test of the same run left bound to that test's application: cleared, it starts for this app, as in a new process.
     */
    private fun AppOnBackend.workManagerAsOnADevice() {
        listOf("sDelegatedInstance", "sDefaultInstance").forEach { name ->
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        app.applicationInfo.processName = app.packageName
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity.getNetworkCapabilities(connectivity.activeNetwork)).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    private fun switches(activity: Activity) = composeNodes(activity, merged = true).filter { SemanticsProperties.ToggleableState in it.config }
}
