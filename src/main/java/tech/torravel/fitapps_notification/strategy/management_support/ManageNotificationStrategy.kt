/*
 * Base for notification strategies whose settings are stored as JSON in shared preferences under
 * the strategy's name. getInfo reads and checks the stored settings, getInfoOrDefault falls back
 * to the subclass default, and setInfo writes them back. canShowNotification depends only on the
 * enabled flag of those settings. scheduleAlarm asks the subclass for a trigger time and registers
 * an RTC_WAKEUP alarm, returning that time with the strategy name.
 */
package tech.torravel.fitapps_notification.strategy.management_support

import android.app.AlarmManager
import android.app.PendingIntent
import android.os.Build
import android.util.Log
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import tech.torravel.fitapps_notification.data.NotificationPreferences
import tech.torravel.fitapps_notification.data.NotificationStrategyInfo
import tech.torravel.fitapps_notification.data.ScheduleInfo
import tech.torravel.fitapps_notification.data.serializer
import tech.torravel.fitapps_notification.strategy.NotificationStrategy

abstract class ManageNotificationStrategy<T : NotificationStrategyInfo>(
    private val preferences: NotificationPreferences,
    private val infoClass: Class<T>,
) : NotificationStrategy() {

    /**
     * Subclasses return false to get an inexact alarm even where exact alarms are permitted.
     */
    open fun isExact(): Boolean = true

    protected val mutex: Mutex = Mutex()

    override suspend fun canShowNotification(): Boolean = getInfoOrDefault().isEnabled

    final override suspend fun scheduleAlarm(
        alarmManager: AlarmManager,
        pendingIntent: PendingIntent
    ): ScheduleInfo? =
        getTriggerTimeMillis()
            .takeIf { timeInMillis -> timeInMillis != -1L }
            ?.also { timeInMillis ->
                if (isExact() && (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms())) {
                    // Exact only when wanted and either below Android 12, where no permission
                    // check applies, or canScheduleExactAlarms is true; the version check keeps
                    // that API 31 call from running on older devices.
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, timeInMillis, pendingIntent)
                } else {
                    // Inexact fallback, which the system may defer; a trigger time of -1 skips
                    // both branches and scheduleAlarm returns null.
                    alarmManager.set(AlarmManager.RTC_WAKEUP, timeInMillis, pendingIntent)
                }
            }?.let { timeInMillis -> ScheduleInfo.Exact(timeInMillis, getName()) }

    /** The settings used while none are stored; they must be of this strategy's info class. */
    abstract fun getDefaultInfo(): NotificationStrategyInfo

    // Returns -1 when no alarm should be scheduled.
    abstract suspend fun getTriggerTimeMillis(): Long

    suspend fun getInfo(): T? = withContext(Dispatchers.IO) {
        // Info is stored as JSON under name; no stored value yields null, so callers fall
        // back to getDefaultInfo().
        preferences.sharedPreferences.getString(getName(), null)?.let { value ->
            try {
                // Throws JsonSyntaxException on malformed JSON, which is caught below.
                serializer.deserialize(infoClass, value)
            } catch (e: JsonSyntaxException) {
                Log.e("NotificationPreferences", "Cannot deserialize strategy info", e)
                // Malformed data is logged and treated like no stored value, so the default is
                // used.
                null
            }.takeIf { info ->
                when (info) {
                    is NotificationStrategyInfo.Time -> info.time != null
                    is NotificationStrategyInfo.DayTime -> info.time != null && info.days != null
                    is NotificationStrategyInfo.Interval -> info.time != null && info.interval != null
                    else -> true
                }
            }
        }
    }

    /**
     * The cast throws ClassCastException if getDefaultInfo returns another info type.
     */
    suspend fun getInfoOrDefault(): T = getInfo() ?: infoClass.cast(getDefaultInfo())

    suspend fun setInfo(info: T) = withContext(Dispatchers.IO) {
        val data = serializer.serialize(info, infoClass)
        // apply updates the in-memory preferences at once and writes to disk in the background.
        preferences.sharedPreferences.edit()
            .putString(getName(), data)
            .apply()
    }

    companion object

}
