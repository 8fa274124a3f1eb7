/*
 * Holds two color ints, and isComplete is true only when both are nonzero.
 */
package com.elnotor.domain.testania

import java.io.Serializable

data class ColorScheme(
    val accentColor: Int,
    val onAccentColor: Int
) : Serializable {

    fun isComplete(): Boolean {
        return accentColor != 0 && onAccentColor != 0
    }

    companion object
}
