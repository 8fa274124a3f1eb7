/*
 * Hooks into activity creation to start a diet sync once a MainActivity appears, and to remember
 * which listed screen was created last. The sync runs in that MainActivity's lifecycleScope on
 * Dispatchers.IO, so destroying the activity cancels it. mealPlanInitialized is set only when
 * invoke returns normally, so later MainActivity creations skip the sync only after a completed
 * run.
 */
package com.elnotor.ui.meal_plan.initialize

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.elnotor.ui.auth.LoginActivity
import com.elnotor.ui.main.MainActivity
import com.elnotor.ui.onboarding.OnBoardingActivity
import com.elnotor.ui.onboarding.start.StartActivity
import com.elnotor.ui.share.ShareActivity
import com.elnotor.ui.splash.SplashActivity
import com.elnotor.ui.video.VideoPlayerActivity
import com.elnotor.util.ActivityCallbackAdapter
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tech.torravel.fitapps_meal_planner.domain.interactor.SyncDietsInteractor

@Singleton
class ActivityCallbackInitializer @Inject constructor(
    private val syncDietsInteractor: SyncDietsInteractor,
) : ActivityCallbackAdapter() {

    private val trackedActivities = listOf(
        StartActivity::class.java,
        OnBoardingActivity::class.java,
        MainActivity::class.java,
        LoginActivity::class.java,
        ShareActivity::class.java,
        VideoPlayerActivity::class.java,
        SplashActivity::class.java
    )

    private val initialActivities = arrayOf(
        SplashActivity::class.java,
        StartActivity::class.java,
        OnBoardingActivity::class.java,
        MainActivity::class.java,
        LoginActivity::class.java,
    )

    private var mealPlanInitialized = false

    /**
     * Class of the most recently created activity found in trackedActivities; creating any other
     * activity leaves it unchanged.
     */
    private var currentActivityClass: Class<*>? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val activityClass = activity::class.java
        // This is an exact class match, so a subclass of a listed activity is not tracked, unlike
        // the is check below.
        if (trackedActivities.contains(activityClass)) {
            currentActivityClass = activityClass
        }
        if (activity is MainActivity) {
            if (!mealPlanInitialized) {
                // Sync failures are swallowed; the flag stays unset so the sync runs again on the next MainActivity creation
                activity.lifecycleScope.launch (
                    CoroutineExceptionHandler { _, _ -> } + Dispatchers.IO
                ) {
                    syncDietsInteractor.invoke()
                    // Reached only when invoke completes, so a cancelled or failed run leaves the
                    // flag false.
                    mealPlanInitialized = true
                }
            }
        }
    }
}
