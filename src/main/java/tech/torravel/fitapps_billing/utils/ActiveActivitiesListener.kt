package tech.torravel.fitapps_billing.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Keeps a weak reference to the activity in the foreground, so the billing manager can launch the
 * store's purchase screen from it. Registered on the Application by
 * ActiveActivitiesListenerInitializer.
 */
class ActiveActivitiesListener {

    /** The last activity that was created or resumed; null once it is destroyed. */
    var activityReference: WeakReference<Activity>? = null
        private set

    val lifecycleCallbacks: Application.ActivityLifecycleCallbacks =
        object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = track(activity)
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityResumed(activity: Activity) = track(activity)
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) {
                if (activityReference?.get() === activity) {
                    activityReference = null
                }
            }
        }

    private fun track(activity: Activity) {
        activityReference = WeakReference(activity)
    }
}

/** The process-wide listener the billing startup registers. */
val activeActivitiesListener = ActiveActivitiesListener()
