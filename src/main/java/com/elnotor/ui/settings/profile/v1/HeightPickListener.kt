/*
 * Turns a two-part height picker result into a height in the user's unit system and passes it to
 * the view model.
 */
package com.elnotor.ui.settings.profile.v1

import com.elnotor.domain.model.enums.Units
import tech.torravel.fitapps_core.data.units.distance.Centimeter
import tech.torravel.fitapps_core.data.units.distance.Inch

internal class HeightPickListener(
    private val units: Units,
    private val fragment: ProfileFragment,
) : Function2<Int, Int, Unit> {
    override fun invoke(major: Int, minor: Int) {
        // Any unit value other than METRIC is read as feet and inches.
        if (units == Units.METRIC) {
            // Whole centimeters plus tenths
            val heightCm = major.toFloat() + minor.toFloat() / 10
            // For example, major 175 and minor 5 give 175.5 centimeters.
            fragment.viewModel.updateHeight(Centimeter(heightCm.toDouble()))
        } else {
            // Feet and inches to total inches
            val totalInches = (major * 12 + minor).toFloat().toDouble()
            // For example, 5 feet and 10 inches give 5 * 12 + 10 = 70 inches.
            fragment.viewModel.updateHeight(Inch(totalInches))
        }
    }
}
