/*
 * Lists the two tooltip placements a caller can choose: top or bottom.
 */
package com.elnotor.ui.widgets.tooltip

enum class TooltipOrientation {
    TopTooltip, BottomTooltip
}
