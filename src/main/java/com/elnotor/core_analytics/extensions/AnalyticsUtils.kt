package com.elnotor.core_analytics.extensions

import android.content.Context
import androidx.core.app.NotificationManagerCompat

object AnalyticsUtils {
    /**
     * "allow" when the app may post notifications, else "deny".
     */
    fun pushAccessStatus(context: Context): String =
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) "allow" else "deny"

    /**
     * The push access label that day plan events carry.
     */
    fun analyticsLabel(context: Context): String = pushAccessStatus(context)
}
