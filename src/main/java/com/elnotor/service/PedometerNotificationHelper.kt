/*
 * Builds and posts the ongoing step-count notification for the step tracker. The constructor
 * creates a silent, low-importance channel. Each update rebuilds the builder, applies the step
 * content, stores the builder and posts it under one fixed id. createNotification builds from the
 * stored builder, so an update must run first, or the lateinit access throws.
 */
package com.elnotor.service

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.elnotor.domain.helpers.BuildConfigHelper
import com.elnotor.ui.splash.SplashActivity
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core_android.extention.getThemeColor
import tech.torravel.fitapps_notification.data.NotificationChannelData
import tech.torravel.fitapps_notification.utils.NotificationChannelUtils
import tech.torravel.fitapps_step_tracker.IPedometerNotificationHelper
import tech.torravel.fitapps_step_tracker.domain.model.DailySteps

class PedometerNotificationHelper(
    private val context: Context,
) : IPedometerNotificationHelper {

    private val notificationManager by lazy { NotificationManagerCompat.from(context) }
    private lateinit var notificationBuilder: NotificationCompat.Builder

    /**
     * Tapping the notification opens SplashActivity. FLAG_IMMUTABLE is the mutability flag that
     * newer Android versions require.
     */
    private val contentIntent = PendingIntent.getActivity(
        context,
        1,
        Intent(context, SplashActivity::class.java),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    /**
     * The channel is created at construction so that it exists before the first notify.
     */
    init {
        NotificationChannelUtils.createChannel(context, pedometerChannelData) {
            setSound(null, null)
            enableVibration(false)
            setShowBadge(false)
        }
    }

    override suspend fun updateNotification(steps: DailySteps) {
        val goal = steps.stepGoal

        updateNotification { builder ->
            builder.setContentTitle("${steps.steps} ${context.getString(R.string.units_steps)}")
            // A goal of 0 skips the text and progress bar. For example, 4200 steps with a goal of
            // 10000 gives the goal as text and a bar at 42%.
            if (goal != 0) {
                builder.setContentText(goal.toString())

                builder.setProgress(goal, steps.steps, false)
            }
        }
    }

    override fun createNotification(): Notification = notificationBuilder.build()

    private suspend fun updateNotification(block: suspend (NotificationCompat.Builder) -> Unit) {
        // A fresh builder on each call keeps earlier content, such as a progress bar from a
        // non-zero goal, from carrying over.
        notificationBuilder = NotificationCompat.Builder(context, pedometerChannelData.id).apply {
            setSmallIcon(R.drawable.ic_notification)
            // Frequent step updates change the notification without sounding or vibrating again.
            setOnlyAlertOnce(true)
            setGroup("pedometer")
            setShowWhen(false)
            setCategory(NotificationCompat.CATEGORY_PROGRESS)
            setContentIntent(contentIntent)
            setGroupSummary(true)
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            setOngoing(true)
            // The accent color is set only when the theme resolves colorPrimary.
            context.getThemeColor(com.appsflyer.R.attr.colorPrimary)?.let {
                color = it.toInt()
            }
            block.invoke(this)
        }
        // The fixed id 909 makes each update replace the same notification.
        notificationManager.notify(909, notificationBuilder.build())
    }

    companion object {
        /**
         * The channel id is prefixed with the application id.
         */
        val pedometerChannelData = NotificationChannelData(
            id = "${BuildConfigHelper.APPLICATION_ID}.pedometer_channel",
            nameRes = R.string.notification_steps_channel,
            importance = NotificationManager.IMPORTANCE_LOW,
        )
    }
}
