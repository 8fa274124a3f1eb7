/*
 * Routes a click on a plan screen view to one action, picked by the integer the listener was built
 * with. Each listener instance serves one view. Each branch runs in the scope of the given
 * PlanFragment, so it calls that fragment's view model and nav controller directly.
 */
package com.elnotor.ui.plan

import android.view.View
import androidx.navigation.fragment.findNavController
import com.elnotor.util.extention.navigateSafe
import elnotor.workout.home.gym.abs.loseweight.R

class PlanClickListener(
    private val fragment: PlanFragment,
    private val actionType: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
         // 0: settings, 1: recovery, 2..4: streak views, anything else: weekly goal
         when (actionType) {
            0 -> fragment.apply {
                // Clears the settings red dot before leaving the screen.
                planViewModel.hideRedDotPlanSettings()

                findNavController().navigateSafe(
                    resId = R.id.action_main_settings
                )
            }

            1 -> fragment.apply {
                // Clears the recovery red dot in the same way before opening the recovery screen.
                planViewModel.hideRedDotRecovery()

                findNavController().navigateSafe(R.id.action_menu_to_recovery_screen)
            }

            // Three action types share the same streaks handler.
            2,
            3,
            4,
            -> fragment.openStreaks()

            else -> fragment.apply {
                findNavController().navigateSafe(R.id.action_global_set_weekly_goal)
            }
        }
    }
}
