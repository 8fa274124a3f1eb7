/*
 * Lets a screen opt into recoloring; both methods do nothing by default, so implementers override
 * only what they need.
 */
package com.elnotor.ui.base

import com.elnotor.domain.testania.ColorScheme

interface RepaintScreen {
    fun applyPrimaryTint() = Unit
    fun repaint(colorScheme: ColorScheme) = Unit
}
