/*
 * Returns a size callback that stores only the reported height in sizeState and drops the width,
 * matching the contentHeightState shape playerSceneContentOffset reads.
 */
package com.elnotor.ui.home_player.training

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

fun playerSceneSizeReporter(sizeState: MutableState<Int>): (IntSize) -> Unit = { size ->
    sizeState.value = size.height
}
