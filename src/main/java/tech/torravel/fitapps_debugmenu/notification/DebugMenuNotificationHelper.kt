/*
 * Holds a Context, a NotificationManagerCompat built lazily on first access, a settable target
 * class, and a mutable companion slot for sharing one instance.
 */
package tech.torravel.fitapps_debugmenu.notification

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import kotlin.reflect.KClass

class DebugMenuNotificationHelper(
    val context: Context,
) {
    companion object {
        var instance: DebugMenuNotificationHelper? = null
    }

    val notificationManager by lazy { NotificationManagerCompat.from(context) }

    @JvmField
    var targetClass: KClass<*>? = null
}
