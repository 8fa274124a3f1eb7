/*
 * Base for reminders scheduled by day and time, each bound to one NotificationType given at
 * construction. The notification id, channel and texts all come from that type and are fixed once
 * built. The shared NotificationHelper supplies both the login check and analytics. Building the
 * intent records a delivery event, and a click first runs the parent handling and then records an
 * open event.
 */
package com.elnotor.notification.common

import android.content.Context
import android.content.Intent
import android.os.Build
import com.elnotor.notification.model.NotificationType
import com.elnotor.ui.main.MainActivity
import tech.torravel.fitapps_notification.data.NotificationChannelData
import tech.torravel.fitapps_notification.data.NotificationPreferences
import tech.torravel.fitapps_notification.data.NotificationStrategyInfo
import tech.torravel.fitapps_notification.strategy.management_support.DayTimeNotificationStrategy

abstract class BaseDateTimeNotificationStrategy(
    prefs: NotificationPreferences,
    helper: NotificationHelper,
    type: NotificationType
) : DayTimeNotificationStrategy(prefs, NotificationStrategyInfo.DayTime::class.java) {

    private val notificationHelper: NotificationHelper = helper
    val notificationType: NotificationType = type
    private val notificationId = type.id
    /**
     * Channel data is created once here and then returned by every getChannelData call.
     */
    private val channelData = type.group.createChannelData()
    /**
     * Exact scheduling is requested only below API 34 (Android 14); on newer devices isExact
     * returns false.
     */
    private val isBeforeAndroid14 = Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE

    // Shown only to a logged-in user
    override suspend fun canShowNotification() =
        super.canShowNotification() && !notificationHelper.getAuthTokenInteractor().isNullOrEmpty()

    final override suspend fun onNotificationClicked(intent: Intent) {
        super.onNotificationClicked(intent)
        // A null strategy name is sent as an empty push_type rather than skipping the event.
        notificationHelper.trackPushOpened(intent, getName().orEmpty())
    }

    final override fun createIntent(context: Context): Intent {
        // The delivery event is recorded each time an intent is built, with no properties.
        notificationHelper.analyticsManager.trackProductEvent("push_delivered", null)
        return Intent(context, MainActivity::class.java)
    }

    final override fun getChannelData(): NotificationChannelData = channelData

    final override fun getNotificationId() = notificationId

    final override fun getTitle(context: Context) = context.getString(notificationType.messageRes)

    final override fun getText(context: Context) =
        if (notificationType.titleRes == 0) null else context.getString(notificationType.titleRes)

    final override fun isExact(): Boolean = isBeforeAndroid14

}
