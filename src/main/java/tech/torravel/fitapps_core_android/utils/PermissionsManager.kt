package tech.torravel.fitapps_core_android.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.Channel

/**
 * Checks and requests runtime permissions. A request is shown by the activity last given to
 * [initialize]; that activity hands the result back through [requestChannels] under the request
 * code.
 */
class PermissionsManager(private val context: Context) {

    private var activityRef: WeakReference<Activity>? = null

    private val nextRequestCode = AtomicInteger(REQUEST_CODE_BASE)

    /**
     * The open requests by request code; each takes the list of permissions that were granted.
     */
    val requestChannels: MutableMap<Int, Channel<List<String>>> = ConcurrentHashMap()

    fun initialize(activity: Activity) {
        activityRef = WeakReference(activity)
    }

    /**
     * Makes [activity] the one that shows the requests from now on, as [initialize] does; an
     * activity that opens on top of another calls it so that requests are not asked of the one below.
     */
    fun requestPermissions(activity: Activity) = initialize(activity)

    fun hasPermission(permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    fun hasPermissions(permissions: Array<String>): Boolean = permissions.all(::hasPermission)

    fun shouldShowRequestPermissionRationale(permission: String): Boolean {
        val activity = activityRef?.get() ?: return false
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
    }

    /**
     * Returns true at once when every permission is already granted. Otherwise asks the user,
     * calling [onRequest] as the dialog is shown and [onResult] with the outcome, and returns
     * whether all of them were granted. Without an activity nothing can be asked and the result is
     * false.
     */
    suspend fun requestPermissions(
        permissions: Array<String>,
        onRequest: (() -> Unit)? = null,
        onResult: ((Boolean) -> Unit)? = null,
    ): Boolean {
        if (hasPermissions(permissions)) return true
        val activity = activityRef?.get() ?: return false
        val requestCode = nextRequestCode.getAndIncrement()
        val channel = Channel<List<String>>(Channel.CONFLATED)
        requestChannels[requestCode] = channel
        return try {
            onRequest?.invoke()
            ActivityCompat.requestPermissions(activity, permissions, requestCode)
            val granted = channel.receive()
            val allGranted = permissions.all { it in granted }
            onResult?.invoke(allGranted)
            allGranted
        } finally {
            requestChannels.remove(requestCode)
        }
    }

    private companion object {
        // Request codes must fit in the lower 16 bits for fragment activities.
        const val REQUEST_CODE_BASE = 0x1000
    }
}
