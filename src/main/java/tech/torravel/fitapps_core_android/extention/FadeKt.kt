package tech.torravel.fitapps_core_android.extention

import android.view.View

/*
 * Fades a view in or out over the short animation time, for screens that show and hide an overlay.
 */

/** Shows this view from transparent to opaque, then runs [onEnd]. */
fun View.fadeIn(onEnd: () -> Unit = {}) {
    animate().cancel()
    alpha = 0f
    visibility = View.VISIBLE
    animate()
        .alpha(1f)
        .setDuration(resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
        .withEndAction { onEnd() }
}

/**
 * Runs [onStart], fades this view out and hides it (GONE, opacity restored), then runs [onEnd].
 */
fun View.fadeOut(onStart: () -> Unit = {}, onEnd: () -> Unit = {}) {
    animate().cancel()
    animate()
        .alpha(0f)
        .setDuration(resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
        .withStartAction { onStart() }
        .withEndAction {
            visibility = View.GONE
            alpha = 1f
            onEnd()
        }
}
