/*
 * Hosts the streak info screen in a Hilt-injected fragment. The composable content reports user
 * actions as UiEvent values, which the fragment turns into back navigation or a move to the weekly
 * goal screen. A one-time analytics event records the source argument passed in.
 */
package com.elnotor.ui.streaks.about

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.fragment.findNavController
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.util.extention.argument
import com.elnotor.util.extention.navigateSafe
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_analytics.AnalyticsTracker

@AndroidEntryPoint
class AboutStreakFragment : Hilt_AboutStreakFragment() {

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * Read lazily from the fragment arguments under ARG_SOURCE, so whoever navigates here must
     * supply that key.
     */
    private val source: String by argument(ARG_SOURCE)

    @Composable
    override fun ScreenContent() {
        MbTheme {
            // Events other than back and edit-goal fall to the else branch and do nothing.
            AboutStreakScreenContent { event ->
                when (event) {
                    UiEvent.OnBackClicked -> findNavController().popBackStack()
                    UiEvent.OnEditGoalClicked ->
                        findNavController().navigateSafe(R.id.action_global_set_weekly_goal)
                    else -> Unit
                }
            }
            // Reports the screen load once, tagged with where the user came from
            LaunchedEffect(Unit) {
                analyticsTracker.sendEvent("streak_info__screen__load", mapOf("source" to source))
            }
        }
    }

    companion object {
        const val ARG_SOURCE = "about_streak_source"
    }
}
