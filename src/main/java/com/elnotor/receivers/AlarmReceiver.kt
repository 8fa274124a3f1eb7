/*
 * Receives alarm broadcasts, stamps each intent with its arrival time in milliseconds and forwards
 * it to the notification scheduler.
 */
package com.elnotor.receivers

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent

import dagger.hilt.android.AndroidEntryPoint

import java.time.LocalDateTime

import javax.inject.Inject
import javax.inject.Provider

import tech.torravel.fitapps_core.extention.toMillis
import tech.torravel.fitapps_notification.NotificationScheduler

@AndroidEntryPoint
class AlarmReceiver : Hilt_AlarmReceiver() {

    /**
     * A Provider, so the scheduler is only obtained when an alarm actually arrives.
     */
    @Inject lateinit var notificationScheduler: Provider<NotificationScheduler>

    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    override fun onReceive(context: Context, intent: Intent) {
        // The generated Hilt base injects fields here, so this must run before the scheduler is
        // read.
        super.onReceive(context, intent)
        val currentTime = LocalDateTime.now()
        intent.putExtra(PLANNED_SEND_DATE_EXTRA_KEY, currentTime.toMillis())
        notificationScheduler.get().onAlarmReceived(intent)
    }

    companion object {
        private const val PLANNED_SEND_DATE_EXTRA_KEY = "planned_send_date_millis"
    }
}
