/*
 * Base receiver that calls onDateChanged once per calendar day change caused by date, time or
 * time-zone broadcasts. It remembers the last processed date to ignore repeats.
 */
package tech.torravel.fitapps_step_tracker.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.annotation.CallSuper
import java.time.LocalDate

abstract class DateTimeChangedReceiver : BroadcastReceiver() {

    /**
     * Must be assigned by the subclass before any matching broadcast, or reading it throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var lastProcessedDate: LocalDate

    @CallSuper
    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            Intent.ACTION_DATE_CHANGED, Intent.ACTION_TIME_CHANGED,
            Intent.ACTION_TIMEZONE_CHANGED -> {
                // Notifying only if the day has actually changed, then saving the processed date.
                if (lastProcessedDate.dayOfYear != LocalDate.now().dayOfYear) {
                    onDateChanged()
                    lastProcessedDate = LocalDate.now()
                }
            }
        }
    }

    protected abstract fun onDateChanged()

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
