/*
 * Holds a rest period's full and remaining seconds and derives how much has elapsed.
 */
package com.elnotor.ui.home_player.training.models

data class RestState(
    val timeSec: Int,
    val timeSecLeft: Int,
) {
    /**
     * A zero length yields 0 rather than dividing by zero; with 30 seconds total and 12 left,
     * progress is 1 - 12/30 = 0.6.
     */
    val progress = when (timeSec) {
        0 -> 0f
        else -> 1 - timeSecLeft / timeSec.toFloat()
    }
}
