/*
 * Combines the whole and tenths picker values into a weight in the given units and stores it as
 * the target weight.
 */
package com.elnotor.ui.settings.profile.v1

import com.elnotor.domain.model.enums.Units
import com.elnotor.domain.util.extension.toWeight

internal class TargetWeightPickListener(
    private val units: Units,
    private val fragment: ProfileFragment,
) : Function2<Int, Int, Unit> {
    override fun invoke(major: Int, minor: Int) {
        // For example, 70 and 3 give 70.3.
        val weight = toWeight(major + minor.toFloat() / 10, units)
        fragment.viewModel.updateTargetWeight(weight)
    }
}
