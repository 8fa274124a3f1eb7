/*
 * Returns the Firebase Messaging registration token, or null when notification permission is
 * denied on Android 13 and later.
 */
package com.elnotor.domain.interactors.firebase_push_token

import android.Manifest
import com.google.firebase.messaging.FirebaseMessaging
import com.elnotor.util.common.SdkVersion
import kotlinx.coroutines.tasks.await
import tech.torravel.fitapps_core_android.utils.PermissionsManager

class GetFirebaseTokenInteractor(
    private val permissionsManager: PermissionsManager,
) {
    suspend fun getToken(): String? {
        // Before Tiramisu there is no runtime notification permission, so it counts as granted.
        val isNotificationPermissionGranted = if (SdkVersion.isAtLeastTiramisu()) {
            permissionsManager.hasPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
        } else {
            true
        }
        return if (isNotificationPermissionGranted) {
            // await suspends until the Firebase task completes and rethrows its exception if it
            // fails.
            FirebaseMessaging.getInstance().token.await()
        } else {
            null
        }
    }
}
