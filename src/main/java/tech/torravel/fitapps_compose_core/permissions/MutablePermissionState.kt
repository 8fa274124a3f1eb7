/*
 * Holds Compose-observable state for the notification permission: whether it is granted, whether a
 * rationale should be shown, and whether a request has returned a result. Grant and rationale are
 * read from the platform at construction and again by refreshGrantedState, while the launcher
 * callback in rememberPermissionState writes all of them plus resultFlow.
 */
package tech.torravel.fitapps_compose_core.permissions

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.MutableStateFlow

@Stable
class MutablePermissionState(
    val context: Context,
    val activity: Activity
) : PermissionState {

    /**
     * Every check and launch in this class uses this one permission.
     */
    val permission = "android.permission.POST_NOTIFICATIONS"

    val resultFlow = MutableStateFlow<Boolean?>(null)

    private var launchPending = false

    /**
     * Null until attachLauncher supplies one, and null again once the effect detaches it.
     */
    private var launcher: ActivityResultLauncher<String>? = null

    fun attachLauncher(launcher: ActivityResultLauncher<String>?) {
        this.launcher = launcher
        if (launchPending) {
            resultFlow.value = null
            if (launcher != null) {
                launcher.launch(permission)
            } else {
                launchPending = true
            }
            launchPending = false
        }
    }

    fun refreshGrantedState() {
        // Any result other than PERMISSION_GRANTED counts as not granted.
        grantedState.value = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        rationaleState.value = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
    }

    /**
     * Reads Compose state, so composables reading isGranted recompose when grantedState changes.
     */
    override val isGranted: Boolean
        get() = grantedState.value

    val grantedState = mutableStateOf(
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    )
    val rationaleState = mutableStateOf(
        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
    )
    val requestedState = mutableStateOf(false)
}
