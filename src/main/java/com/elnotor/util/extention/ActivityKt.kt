package com.elnotor.util.extention

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import com.elnotor.domain.exception.isNoInternetConnection
import com.google.firebase.analytics.FirebaseAnalytics
import elnotor.workout.home.gym.abs.loseweight.R
import java.util.Locale

/**
 * Draws the content behind the system bars; screens pad themselves with the insets.
 */
fun ComponentActivity.applyEdgeToEdge() {
    enableEdgeToEdge()
}

/**
 * The common activity setup: portrait only, content drawn behind the system bars.
 */
@android.annotation.SuppressLint("SourceLockedOrientationActivity")
fun setupActivity(activity: ComponentActivity) {
    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    activity.applyEdgeToEdge()
}

fun configureActivity(activity: ComponentActivity) = setupActivity(activity)

fun ComponentActivity.setUpActivity() = setupActivity(this)

/**
 * Content goes under the status and navigation bars, which stay visible.
 */
fun Activity.fullScreen() {
    WindowCompat.setDecorFitsSystemWindows(window, false)
}

/**
 * Hides the system bars (they come back with a swipe) or shows them again.
 */
fun View.setFullscreen(fullscreen: Boolean) {
    val window = context.findActivity()?.window ?: return
    val controller = WindowCompat.getInsetsController(window, this)
    if (fullscreen) {
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        controller.hide(WindowInsetsCompat.Type.systemBars())
    } else {
        controller.show(WindowInsetsCompat.Type.systemBars())
    }
}

private fun Context.findActivity(): Activity? {
    var current: Context? = this
    while (current is ContextWrapper) {
        if (current is Activity) return current
        current = current.baseContext
    }
    return null
}

/**
 * The Firebase app instance id when it is already known, else null; this call never waits (the
 * suspending getAppInstanceIdOrNull fetches it).
 */
fun Context.getAppInstanceId(): String? {
    val task = FirebaseAnalytics.getInstance(this).appInstanceId
    return if (task.isComplete && task.isSuccessful) task.result else null
}

fun Context.isPackageInstalled(packageName: String): Boolean = try {
    packageManager.getPackageInfo(packageName, 0)
    true
} catch (e: PackageManager.NameNotFoundException) {
    false
}

fun Fragment.isPackageInstalled(packageName: String): Boolean = requireContext().isPackageInstalled(packageName)

fun Fragment.isAppInstalled(packageName: String): Boolean = isPackageInstalled(packageName)

/**
 * The text shown for this error, in [locale] (the app's current locale when null): the no-network
 * message for connection failures, the unexpected-error message otherwise.
 */
fun Throwable.getErrorMessage(context: Context, locale: Locale?): String {
    val localized = if (locale == null) {
        context
    } else {
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        context.createConfigurationContext(configuration)
    }
    val resId = if (isNoInternetConnection()) R.string.error_no_network else R.string.error_unexpected
    return localized.getString(resId)
}
