/*
 * Shows toasts from string resources. Each public overload resolves its string, filling in format
 * arguments where they are given, and passes it to the private show. Without a background, show
 * uses the system toast. With one, it builds a white, centred text view on that background near
 * the top of the screen. Only the overload with the long flag can ask for the long duration; the
 * others always use the short one.
 */
package com.elnotor.util

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import elnotor.workout.home.gym.abs.loseweight.R

/**
 * Short toasts for results and errors. With a background drawable (the success or error
 * message bubble) the toast shows the text on it; without one it is the system toast.
 */
object ToastUtils {

    fun showToast(context: Context, @StringRes text: Int) {
        show(context, context.getString(text), null)
    }

    fun showToast(context: Context, @StringRes text: Int, @DrawableRes iconResId: Int?) {
        show(context, context.getString(text), iconResId)
    }

    fun showToast(
        context: Context,
        @StringRes message: Int,
        @DrawableRes iconResId: Int? = null,
        long: Boolean = false,
    ) {
        show(context, context.getString(message), iconResId, long)
    }

    /**
     * [formatArgs] fill the placeholders of [resTitle].
     */
    fun showToast(context: Context, @StringRes resTitle: Int, vararg formatArgs: String) {
        show(context, context.getString(resTitle, *formatArgs), null)
    }

    fun showSuccessToast(context: Context, @StringRes resTitle: Int) {
        // The success background sends this toast down the custom view path.
        show(context, context.getString(resTitle), R.drawable.bg_success_message)
    }

    fun show(context: Context, @StringRes message: Int) {
        show(context, context.getString(message), null)
    }

    fun show(context: Context, @StringRes message: Int, @DrawableRes leftIcon: Int?) {
        show(context, context.getString(message), leftIcon)
    }

    fun show(context: Context, @StringRes messageRes: Int, vararg formatArgs: String) {
        show(context, context.getString(messageRes, *formatArgs), null)
    }

    fun a(context: Context, @StringRes text: Int) = showToast(context, text)

    /**
     * The Toast.view setter is deprecated, and this suppression covers that assignment.
     */
    @Suppress("DEPRECATION")
    private fun show(context: Context, text: String, @DrawableRes background: Int?, long: Boolean = false) {
        val duration = if (long) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        if (background == null) {
            Toast.makeText(context, text, duration).show()
            return
        }
        // This is 16 dp in pixels; at density 2.0 it gives 32 px. It is used as the text padding,
        // and three times it (96 px at that density) is the distance from the top.
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val view = TextView(context).apply {
            this.text = text
            setTextColor(ContextCompat.getColor(context, android.R.color.white))
            setBackgroundResource(background)
            setPadding(padding, padding, padding, padding)
            gravity = Gravity.CENTER
        }
        Toast(context).apply {
            this.duration = duration
            this.view = view
            // The toast is anchored to the top and stretched across the width.
            setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, padding * 3)
        }.show()
    }
}
