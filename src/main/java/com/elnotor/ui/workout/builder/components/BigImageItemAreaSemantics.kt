package com.elnotor.ui.workout.builder.components

import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class BigImageItemAreaSemantics(
    private val areaName: String,
    private val selected: Boolean
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(properties: SemanticsPropertyReceiver) {
        // The id is "target_area_" followed by the area name. For example, "x" gives
        // "target_area_x".
        SemanticsPropertiesKt.n(properties, "target_area_$areaName")
        SemanticsPropertiesKt.m(properties, selected)
    }
}
