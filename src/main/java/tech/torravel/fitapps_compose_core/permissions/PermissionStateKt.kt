package tech.torravel.fitapps_compose_core.permissions

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import tech.torravel.fitapps_core_android.extention.findActivity

/**
 * A wrapper over the notification permission request. The granted state is re-checked on
 * lifecycle events and updated with the result of the launched permission request.
 */
@Composable
fun rememberPermissionState(): MutablePermissionState {
    val context = LocalContext.current

    // Keyed by a constant, so the state is built once and keeps the first context and activity.
    val state = remember("android.permission.POST_NOTIFICATIONS") {
        MutablePermissionState(context, context.findActivity())
    }
    PermissionLifecycleCheckerEffect(state)

    // Granted and rationale values are written before resultFlow, so a resultFlow collector
    // reading isGranted sees the new value.
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
        onResult = { isGranted ->
            state.grantedState.value = isGranted
            state.rationaleState.value =
                ActivityCompat.shouldShowRequestPermissionRationale(state.activity, state.permission)
            state.requestedState.value = true
            state.resultFlow.value = isGranted
        },
    )

    // A new launcher instance attaches again; detaching on dispose stops the state from holding a
    // launcher that is gone.
    DisposableEffect(state, permissionLauncher) {
        state.attachLauncher(permissionLauncher)
        onDispose {
            state.attachLauncher(null)
        }
    }
    return state
}

/**
 * This will re-check the status of the [permissionState] when the [LocalLifecycleOwner]'s
 * lifecycle receives an [expectedEvent] and the permission is not granted yet.
 */
@Composable
fun PermissionLifecycleCheckerEffect(
    permissionState: MutablePermissionState,
    expectedEvent: Lifecycle.Event = Lifecycle.Event.ON_RESUME,
) {
    // expectedEvent is not a key, so the value from the first composition stays in use even if it
    // changes later.
    val observer = remember(permissionState) {
        LifecycleEventObserver { _, event ->
            if (event == expectedEvent) {
                // Once granted, no further rechecks run on later events.
                if (!permissionState.isGranted) {
                    permissionState.refreshGrantedState()
                }
            }
        }
    }

    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // A new lifecycle owner moves the observer onto the new lifecycle.
    DisposableEffect(lifecycle, observer) {
        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }
}
