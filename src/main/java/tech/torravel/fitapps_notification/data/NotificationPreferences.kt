package tech.torravel.fitapps_notification.data

import android.content.Context
import android.content.SharedPreferences

/** Storage of the managed strategies' settings, one JSON entry per strategy name. */
class NotificationPreferences(context: Context) {

    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    private companion object {
        const val PREFS_NAME = "fitapps_notification_prefs"
    }
}
