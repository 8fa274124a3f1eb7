/*
 * Tags a semantics node with "target_area_" followed by the area name and sets its selected flag.
 * For example, areaName "legs" gives the testTag "target_area_legs".
 */
package com.elnotor.ui.workout.builder.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.testTag

class BigImageItemAreaSemantics(
    private val areaName: String,
    private val selected: Boolean
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(properties: SemanticsPropertyReceiver) {
        properties.testTag = "target_area_$areaName"
        properties.selected = selected
    }
}
