/*
 * Exposes an optional tooltip layout and switching tabs by BottomNavigationFragment.Type.
 */
package com.elnotor.ui.main

import com.elnotor.ui.widgets.tooltip.TooltipLayout

interface MainScreenRootFragment {
    val tooltipLayout: TooltipLayout?
    fun navigateToTab(type: BottomNavigationFragment.Type)
}
