package com.elnotor.workers

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.work.ListenableWorker
import com.elnotor.runUntil
import com.elnotor.signUpOn
import com.elnotor.ui.auth.otp.OtpActivity
import com.elnotor.ui.settings.reminders.RemindersEffect
import com.elnotor.ui.settings.reminders.RemindersEvent
import com.elnotor.ui.settings.reminders.RemindersManagerViewModel
import com.elnotor.ui.settings.reminders.model.NotificationType
import com.elnotor.withAppOnBackend
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Reminder settings after the first login: the first sync stores the backend's settings, a reminder switched off on
 * the reminders screen is saved when the screen closes, and the upload worker hands the change to the backend.
 */
@RunWith(RobolectricTestRunner::class)
class UploadRemindersSettingsWorkerTest {
    @Test
    fun aReminderSwitchedOffReachesTheBackendThroughTheUploadWorker() {
        withAppOnBackend {
            val host = Robolectric.buildActivity(OtpActivity::class.java).create().get()
            signUpOn(host)
            assertEquals(ListenableWorker.Result.success(), runWorker<SyncRemindersSettingsAfterFirstLoginWorker>(app))
            val settings = { synchronized(backend.store) { backend.store.users.values.single().remindersSettings?.asJsonObject } }
            assertEquals(true, settings()?.get("progress_notification_enable")?.asBoolean)

            val reminders = ViewModelProvider(host)[RemindersManagerViewModel::class.java]
            val effects = mutableListOf<RemindersEffect>()
            host.lifecycleScope.launch { reminders.effects.collect { effects += it } }
            runUntil("the stored settings") { reminders.state.value.remindersSettings != null }
            reminders.sendEvent(RemindersEvent.NotificationPermissionProvided(true))
            reminders.sendEvent(RemindersEvent.OnReminderEnableStateChanged(false, NotificationType.ProgressReport))
            reminders.sendEvent(RemindersEvent.OnBackClicked)
            runUntil("the screen to close") { RemindersEffect.MoveBack in effects }

            assertEquals(ListenableWorker.Result.success(), runWorker<UploadRemindersSettingsWorker>(app))
            assertEquals(false, settings()?.get("progress_notification_enable")?.asBoolean)
        }
    }
}
