/*
 * Maps a picked index to a unit option, records a units field click, and stores that option's API
 * key as the user's units.
 */
package com.elnotor.ui.settings.profile.v1

import com.elnotor.domain.model.enums.UserDataItem
import com.elnotor.domain.model.enums.Units

internal class UnitsPickListener(
    private val fragment: ProfileFragment,
    private val options: Array<Units>,
) : Function1<Int, Unit> {
    override fun invoke(pos: Int) {
        fragment.trackFieldClick("units")
        // The click is tracked even when pos is out of range, because options[pos] is read only
        // after tracking.
        fragment.viewModel.updateUserField(
            hashMapOf(
                UserDataItem.UNITS.apiKey to options[pos].apiKey
            )
        )
    }
}
