package tech.torravel.fitapps_core_android.extention

import android.graphics.Canvas

/**
 * Runs [block] between save and restore, so its translate, clip and scale do not outlive it.
 */
inline fun <T> Canvas.withSaving(block: Canvas.() -> T): T {
    val checkpoint = save()
    try {
        return block()
    } finally {
        restoreToCount(checkpoint)
    }
}
