/*
 * Asks for the activity-recognition permission and reports the outcome as a one-shot UI effect and
 * through the _permissionGranted state.
 */
package com.elnotor.ui.timeframed_plan

import android.Manifest
import com.elnotor.util.common.SdkVersion

internal suspend fun TimeFramedPlanViewModel.requestStepTrackerPermission() {
    // Below Android Q nothing is asked and _permissionGranted keeps its previous value.
    if (!SdkVersion.isAndroidQOrLater()) return

    val permission = Manifest.permission.ACTIVITY_RECOGNITION
    val granted = permissionsManager.requestPermissions(arrayOf(permission), null, null)
    if (granted) {
        _effects.trySend(UiEffect.LaunchStepTrackerService)
        _permissionGranted.value = granted
    } else {
        // On a denial the rationale effect is sent only when shouldShowRationale returns false.
        if (!permissionsManager.shouldShowRationale(permission)) {
            _effects.trySend(UiEffect.ShowStepTrackerPermissionRationale)
        }
        _permissionGranted.value = granted
    }
}
