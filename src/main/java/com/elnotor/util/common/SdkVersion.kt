package com.elnotor.util.common

import android.os.Build

object SdkVersion {
    fun isAndroidQOrLater(): Boolean {
        // Q is API level 29, so this is true on Android 10 and newer.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }
}
