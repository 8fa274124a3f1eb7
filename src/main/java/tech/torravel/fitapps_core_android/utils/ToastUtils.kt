/*
 * Shows toasts from a string resource or text with the platform's look, or as a padded label in
 * given colours; each call builds and shows a new toast.
 */
package tech.torravel.fitapps_core_android.utils

import android.content.Context
import android.widget.Toast
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StringRes

object ToastUtils {

    fun show(context: Context, @StringRes textRes: Int, duration: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(context, textRes, duration).show()
    }

    fun show(context: Context, text: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(context, text, duration).show()
    }

    /**
     * Shows text in textColor on a backgroundColor box.
     */
    fun show(
        context: Context,
        text: CharSequence,
        @ColorInt backgroundColor: Int,
        @ColorInt textColor: Int,
        duration: Int = Toast.LENGTH_SHORT,
    ) {
        // 12 dp on each side, cut to whole pixels by the screen density; at density 2.5 that is 30
        // px.
        val padding = (12 * context.resources.displayMetrics.density).toInt()
        val label = TextView(context).apply {
            this.text = text
            setTextColor(textColor)
            setBackgroundColor(backgroundColor)
            setPadding(padding, padding, padding, padding)
        }
        // The label replaces the toast's own view, so its colours and padding are all that shows.
        Toast(context).apply {
            this.duration = duration
            @Suppress("DEPRECATION")
            view = label
        }.show()
    }
}
