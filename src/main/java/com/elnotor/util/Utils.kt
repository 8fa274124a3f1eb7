/*
 * Reports exceptions to Firebase Crashlytics, optionally tagging screen and state first.
 */
package com.elnotor.util

import com.google.firebase.crashlytics.FirebaseCrashlytics

fun logToCrashlytics(tagScreen: String?, tagState: String?, e: Throwable) {
    tagScreen?.let { FirebaseCrashlytics.getInstance().setCustomKey("SCREEN_TAG", it) }
    tagState?.let { FirebaseCrashlytics.getInstance().setCustomKey("STATE_TAG", it) }
    FirebaseCrashlytics.getInstance().recordException(e)
}

/**
 * Extension shorthand that passes only a screen tag and skips the state key.
 */
fun Throwable.logThrowable(tagScreen: String? = null) = logToCrashlytics(tagScreen, null, this)
