/*
 * Layout callback that writes the measured layout height into a shared MutableState.
 */
package com.elnotor.ui.home_player.training

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import tech.torravel.fitapps_core.extention.pxToDp

private class LayoutHeightRecorder(
    private val heightState: MutableState<Int>,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        // The pxToDp result is truncated by toInt, so 10.7 becomes 10.
        heightState.value = coordinates.size.height.pxToDp().toInt()
    }
}
