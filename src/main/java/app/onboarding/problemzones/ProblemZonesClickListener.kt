package app.onboarding.problemzones

import android.view.View
import com.elnotor.ui.onboarding.OnBoardingActivity
import com.elnotor.ui.onboarding.problem_zones.ProblemZonesFragment

/**
 * Click listener of the problem zones screen; [kind] selects the action: 0 a male zone, 1 a female
 * zone, 2 continue. A zone click flips the zone and stores the selection, and the screen's user
 * collector then redraws the zones and the continue button from it.
 */
class ProblemZonesClickListener(
    private val fragment: ProblemZonesFragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0, 1 -> {
                v.isSelected = !v.isSelected
                val zones = fragment.getSelectedZones()
                (fragment.requireActivity() as OnBoardingActivity).userDataViewModel
                    .updateUser { it.copy(problemZones = zones) }
            }
            else -> fragment.continueClicked()
        }
    }
}
