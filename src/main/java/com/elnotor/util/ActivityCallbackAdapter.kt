/*
 * Each of the seven callbacks ignores its arguments and returns Unit, so a subclass that overrides
 * none is still a complete listener.
 */
package com.elnotor.util

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Application.ActivityLifecycleCallbacks with empty bodies, so a subclass overrides only the
 * events it needs.
 */
abstract class ActivityCallbackAdapter : Application.ActivityLifecycleCallbacks {
    /**
     * savedInstanceState is null on a fresh start and holds the saved state when the activity is
     * re-created.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
