package com.elnotor.util.common

import android.os.Build

object SdkVersion {
    fun isAndroidQOrLater(): Boolean {
        // Q is API level 29, so this is true on Android 10 and newer.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }

    /** Android 13 (API 33) and newer, where posting notifications needs a runtime permission. */
    fun isAtLeastTiramisu(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    fun isTiramisuOrHigher(): Boolean = isAtLeastTiramisu()

    /** POST_NOTIFICATIONS must be requested at runtime only from Android 13 on. */
    val isNotificationPermissionRequired: Boolean
        get() = isAtLeastTiramisu()
}
